package com.telvinor.android.repositories.payment

interface PaymentRepository {

    /**
     * The name of the iDEAL bank chosen last, or null when none was chosen yet.
     */
    fun getRecentlyUsedIDealBank(): String?

    fun saveRecentlyUsedIDealBank(bankName: String)
}
