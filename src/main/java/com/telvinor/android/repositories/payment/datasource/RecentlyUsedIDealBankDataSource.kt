package com.telvinor.android.repositories.payment.datasource

/**
 * Remembers the name of the iDEAL bank chosen last.
 */
interface RecentlyUsedIDealBankDataSource {

    /**
     * The stored bank name, or null when none was chosen yet.
     */
    fun get(): String?

    fun save(bankName: String)
}
