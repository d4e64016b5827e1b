package com.telvinor.android.repositories.payment.datasource

import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

/**
 * Keeps the last chosen iDEAL bank in the payment preferences.
 */
class RecentlyUsedIDealBankLocalDataSource @Inject constructor(
    private val prefs: Prefs.Payment
) : RecentlyUsedIDealBankDataSource {

    override fun get(): String? = prefs.recentlyUsedIDealBankName.getOrNull()

    override fun save(bankName: String) = prefs.recentlyUsedIDealBankName.save(bankName)
}
