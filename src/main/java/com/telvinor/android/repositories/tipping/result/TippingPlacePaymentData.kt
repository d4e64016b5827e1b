package com.telvinor.android.repositories.tipping.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer to "tippingplacepayment": the invoice key of the tip payment and, when the payment has to
 * be finished on a payment page, that page's link. Without a link the tip was paid directly.
 */
@Root(name = "tpp", strict = false)
class TippingPlacePaymentData : RequestResult() {

    @field:Element(name = "ik", required = false)
    var invoiceKey: String? = null

    @field:Element(name = "pl", required = false)
    var paymentLink: String? = null
}
