/*
 * Keeps one client id per country, reading through an in-memory cache backed by backup preferences
 * keyed by the country's internal code. The clientId property looks up the current country from
 * configRepository on every access and hands off to the per-country read or write. Each write also
 * notifies the backup manager.
 */
package com.telvinor.android.repositories.user

import android.app.backup.BackupManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

class ClientIdsRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val backupManager: BackupManager
) : ClientIdsRepository {

    /**
     * Holds only non-empty ids, so a country with no stored id is looked up in prefs again on
     * every read.
     */
    private val cache = mutableMapOf<Country, String>()

    override fun getClientId(country: Country): String? {
        cache[country]?.let { return it }
        // An empty stored value is treated as missing and returned as null.
        val keyValue = Prefs.Backup.getClientId(country.countryInternalCode, "").takeIf { it.isNotEmpty() }
        keyValue?.let { cache[country] = it }
        return keyValue
    }

    override var clientId: String?
        get() = readClientId()
        set(value) {
            writeClientId(value)
        }

    private fun getCurrentCountry(): Country? {
        return configRepository.getCountry()
    }

    private fun readClientId(): String? {
        return getCurrentCountry()?.let { getClientId(it) }
    }

    private fun writeClientId(id: String?) {
        // With no current country the write is dropped, and a null id also changes nothing.
        val country = getCurrentCountry() ?: return
        id?.let {
            cache[country] = it
            Prefs.Backup.setClientId(country.countryInternalCode, it)
            requestBackup()
        }
    }

    private fun requestBackup() {
        backupManager.dataChanged()
    }
}
