package com.telvinor.android.repositories.tipping.paymentstatus.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer to "tippingpaymentstatus": the state of a tip payment, one of SUCCESS, FAILED, CANCELLED
 * or PENDING.
 */
@Root(name = "tps", strict = false)
class TippingPaymentStatusResult : RequestResult() {

    @field:Element(name = "st", required = false)
    var status: String? = null
}
