package com.telvinor.android.repositories.payment

import java.math.BigDecimal

/**
 * A restaurant's payment method as the basket and checkout use it: the id as text, and the fixed
 * and percentage transaction costs.
 */
data class PaymentMethod(
    val id: String,
    val costs: BigDecimal,
    val percentageCosts: BigDecimal
) {
    companion object {
        private const val PAGE = "checkout"
        private const val SECTION = "payment"

        /**
         * The text keys (page, section, key) of a payment method's name. Without a method, and for
         * a method without a name of its own, the name of cash (0) is used.
         */
        @JvmStatic
        fun getName(paymentMethodId: Int?): Triple<String, String, String> {
            val key = when (paymentMethodId) {
                2 -> "mobile_pin"
                3 -> "ideal"
                4 -> "mobile_creditcard"
                6 -> "creditcard"
                9 -> "mealvoucher"
                13, 34 -> "voucher"
                15 -> "sofort"
                16 -> "mrcash"
                17 -> "cheque"
                18 -> "paypal"
                20 -> "mobile_bancontact"
                26 -> "post_finance"
                30 -> "android_pay"
                31 -> "payu"
                36 -> "sodexo"
                else -> "cash"
            }
            return Triple(PAGE, SECTION, key)
        }
    }
}

/**
 * iDEAL (3) and Bancontact (16) hand over to a banking app, which a Custom Tab cannot do, so
 * their payment pages open in a full browser. Every other method can use a Custom Tab.
 */
fun doesPaymentMethodSupportCustomTabs(paymentMethodId: Int): Boolean =
    paymentMethodId != 3 && paymentMethodId != 16
