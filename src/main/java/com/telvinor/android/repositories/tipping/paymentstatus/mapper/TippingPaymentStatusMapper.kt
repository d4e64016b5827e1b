/*
 * Turns the server's tip payment status text into the domain status, so callers always get an enum
 * value, even from a missing or unexpected answer.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.mapper

import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatusEnum
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject

/**
 * A status the app does not know, or none, counts as still pending.
 */
class TippingPaymentStatusMapper @Inject constructor() {

    fun map(result: TippingPaymentStatusResult): TippingPaymentStatus {
        // The text is trimmed and compared ignoring case, so " Pending " gives PENDING. Null,
        // blank or unknown text matches no name and falls back to PENDING.
        val status = TippingPaymentStatusEnum.values()
            .firstOrNull { it.name.equals(result.status?.trim(), ignoreCase = true) }
            ?: TippingPaymentStatusEnum.PENDING
        return TippingPaymentStatus(status)
    }
}
