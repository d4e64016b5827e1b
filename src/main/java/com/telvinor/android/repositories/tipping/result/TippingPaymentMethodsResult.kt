package com.telvinor.android.repositories.tipping.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The payment methods a tip can be paid with in a country: for each its name, its payment method
 * id and, for bank transfers, the banks to choose from.
 */
@Root(name = "tpm", strict = false)
class TippingPaymentMethodsResult : RequestResult() {

    @field:ElementList(inline = true, required = false, entry = "pm")
    var paymentMethods: ArrayList<TippingPaymentMethodResult>? = null
}

@Root(name = "pm", strict = false)
class TippingPaymentMethodResult {

    @field:Element(name = "tx", required = false)
    var text: String? = null

    @field:Element(name = "vl", required = false)
    var value: String? = null

    @field:ElementList(name = "bks", entry = "bk", required = false)
    var banks: ArrayList<TippingBankResult>? = null
}

@Root(name = "bk", strict = false)
class TippingBankResult {

    @field:Element(name = "tx", required = false)
    var text: String? = null

    @field:Element(name = "vl", required = false)
    var value: String? = null
}
