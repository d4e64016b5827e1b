/*
 * States of a polled tip payment, wrapped by TippingPaymentStatus.
 */
package com.telvinor.android.domain.tipping.paymentstatus.model

enum class TippingPaymentStatusEnum {
    SUCCESS,
    FAILED,
    CANCELLED,
    PENDING
}
