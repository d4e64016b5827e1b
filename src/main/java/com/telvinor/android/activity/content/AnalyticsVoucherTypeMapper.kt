package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsVoucherType
import javax.inject.Inject

/**
 * The kind of voucher voucher events report for a voucher's type: "1" is a credit voucher, any
 * other type a discount voucher.
 */
class AnalyticsVoucherTypeMapper @Inject constructor() {

    fun map(voucherType: String?): AnalyticsVoucherType =
        AnalyticsVoucherType(if (voucherType == CREDIT_VOUCHER_TYPE) CREDIT else DISCOUNT)

    companion object {
        private const val CREDIT_VOUCHER_TYPE = "1"
        const val CREDIT = "Credit"
        const val DISCOUNT = "Discount"
    }
}
