package com.telvinor.android.deprecateddata

import java.io.Serializable
import java.math.BigDecimal

/**
 * A voucher added to the basket, as "checkvoucher" answered it. type "1" is a credit voucher
 * (initial and remaining credit), "2" a discount voucher (an amount or a percentage). A voucher
 * may need a minimum order amount, or apply to one product only (productId).
 */
class Voucher : Serializable {
    var voucherCode: String = ""
    var name: String = ""
    var type: String = ""
    var initialCredit: BigDecimal = BigDecimal.ZERO
    var currentCredit: BigDecimal = BigDecimal.ZERO
    var discountAmount: BigDecimal = BigDecimal.ZERO
    var discountPercentage: BigDecimal = BigDecimal.ZERO
    var minimumAmount: BigDecimal = BigDecimal.ZERO
    var productId: String? = null
}
