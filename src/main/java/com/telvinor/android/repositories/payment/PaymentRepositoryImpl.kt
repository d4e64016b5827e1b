/*
 * Passes the recently used iDEAL bank straight through to the injected data source, with no
 * caching or checks of its own.
 */
package com.telvinor.android.repositories.payment

import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val recentlyUsedIDealBankDataSource: RecentlyUsedIDealBankDataSource
) : PaymentRepository {

    override fun getRecentlyUsedIDealBank(): String? = recentlyUsedIDealBankDataSource.get()

    override fun saveRecentlyUsedIDealBank(bankName: String) = recentlyUsedIDealBankDataSource.save(bankName)
}
