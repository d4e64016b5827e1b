package com.telvinor.android.repositories.voucher.fallback

import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Answer to "checkvoucher": the voucher the code stands for. A credit voucher (type 1) carries its
 * initial and remaining credit, a discount voucher (type 2) an amount or a percentage, and either
 * may need a minimum amount or be bound to one product.
 */
@Root(name = "vo", strict = false)
class VoucherLegacy : RequestResult() {

    @field:Element(name = "vc", required = false)
    var voucherCode: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "tp", required = false)
    var type: String? = null

    @field:Element(name = "ic", required = false)
    var initialCredit: BigDecimal? = null

    @field:Element(name = "cc", required = false)
    var currentCredit: BigDecimal? = null

    @field:Element(name = "da", required = false)
    var discountAmount: BigDecimal? = null

    @field:Element(name = "dp", required = false)
    var discountPercentage: BigDecimal? = null

    @field:Element(name = "ma", required = false)
    var minimumAmount: BigDecimal? = null

    @field:Element(name = "pi", required = false)
    var productId: String? = null
}
