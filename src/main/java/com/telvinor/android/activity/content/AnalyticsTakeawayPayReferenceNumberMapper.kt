package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumber
import javax.inject.Inject

/**
 * The pay-account reference number order events report: the number the user entered, only when a
 * pay-account allowance pays part of the order; empty otherwise.
 */
class AnalyticsTakeawayPayReferenceNumberMapper @Inject constructor() {

    fun map(isTakeawayPayUsed: Boolean, referenceNumber: String?): AnalyticsTakeawayPayReferenceNumber =
        AnalyticsTakeawayPayReferenceNumber(if (isTakeawayPayUsed) referenceNumber?.trim().orEmpty() else "")
}
