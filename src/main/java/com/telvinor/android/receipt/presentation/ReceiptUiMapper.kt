/*
 * Turns an order's details into a ReceiptUiModel.Success. The order's products are split into
 * plastic-bag lines and the rest. The rest are grouped into counted lines and summed into the
 * subtotal, which heads a fixed list of cost lines. All labels come from TextProvider, and amounts
 * are formatted for the given country and language.
 */
package com.telvinor.android.receipt.presentation

import androidx.annotation.DrawableRes
import com.telvinor.android.R
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.timeZone
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.payment.PaymentMethod
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the detailed receipt of an order: its products (equal products on one line, the plastic
 * bag among the costs), the costs and deductions, the total and the payment method.
 */
class ReceiptUiMapper @Inject constructor() {

    fun map(
        orderDetails: OrderDetails,
        plasticBag: PlasticBag?,
        country: Country,
        language: Language,
        newOrder: () -> Unit
    ): ReceiptUiModel {
        // With no plastic bag, every product stays here and bags is empty. With one, each of its
        // lines goes to bags and none stays here.
        val products = orderDetails.products.filter { it.productId != plasticBag?.id }
        val bags = orderDetails.products.filter { plasticBag != null && it.productId == plasticBag.id }

        // distinct() and count() use the product type's equals, so only products equal in every
        // compared field share a line. For example, three equal products at 4.50 give one line
        // with quantity 3 and price 13.50.
        val items = products.distinct().map { product ->
            val quantity = products.count { it == product }
            ReceiptItemUiModel(
                quantity = quantity,
                name = product.productName,
                additions = product.additions.joinToString(separator = ", ") { it.name }.takeIf { it.isNotEmpty() },
                note = product.remark,
                price = product.totalPrice.multiply(BigDecimal.valueOf(quantity.toLong())).asCurrencyString(country, language)
            )
        }

        // The subtotal leaves out the bags, which get their own cost line below.
        val subtotal = products.fold(BigDecimal.ZERO) { sum, product -> sum + product.totalPrice }
        // Null entries are dropped, so a zero delivery cost, transaction cost or deduction gives
        // no line, and an order without bags gives no bag line; the subtotal is always present.
        // The bag line takes the first bag's name and the sum of all bag lines, e.g. two bags at
        // 0.10 give 0.20. Deductions go through abs().negate(), so a discount stored as 2.00 or as
        // -2.00 both show as -2.00.
        val costItems = listOfNotNull(
            cost(TextProvider.get("order_details", "receipt", "subtotal"), subtotal, country, language),
            bags.takeIf { it.isNotEmpty() }?.let { bag ->
                cost(bag.first().productName, bag.fold(BigDecimal.ZERO) { sum, it -> sum + it.totalPrice }, country, language)
            },
            orderDetails.deliveryCost.takeIf { it.signum() != 0 }
                ?.let { cost(TextProvider.get("order_details", "receipt", "delivery_costs"), it, country, language) },
            orderDetails.transactionCost.takeIf { it.signum() != 0 }
                ?.let { cost(TextProvider.get("order_details", "receipt", "transaction_costs"), it, country, language) },
            orderDetails.discount.takeIf { it.signum() != 0 }
                ?.let { cost(TextProvider.get("order_details", "receipt", "discount"), it.abs().negate(), country, language) },
            orderDetails.voucher.takeIf { it.signum() != 0 }
                ?.let { cost(TextProvider.get("order_details", "receipt", "voucher"), it.abs().negate(), country, language) },
            orderDetails.takeawayPay.takeIf { it.signum() != 0 }
                ?.let { cost(TextProvider.get("order_details", "receipt", "takeaway_pay"), it.abs().negate(), country, language) }
        )

        // Destructures the three TextProvider keys that name the payment method, used for
        // paymentLabel below.
        val (page, section, key) = PaymentMethod.getName(orderDetails.paymentMethodReference)
        // The date is formatted with the language's locale in the country's time zone, so the same
        // order time shows the same whatever the device's time zone.
        return ReceiptUiModel.Success(
            toolbarTitle = TextProvider.get("order_details", "receipt", "title"),
            restaurantName = orderDetails.restaurantName,
            date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale(language.iso))
                .apply { timeZone = country.timeZone }
                .format(orderDetails.date),
            items = items,
            costItems = costItems,
            totalLabel = TextProvider.get("order_details", "details", "total"),
            totalAmount = orderDetails.totalPrice.asCurrencyString(country, language),
            paymentLabel = TextProvider.get(page, section, key),
            paymentIcon = paymentIcon(orderDetails.paymentMethodReference, country),
            newOrder = ReceiptUiModel.Success.ReceiptNewOrderUiModel(
                label = TextProvider.get("order_details", "receipt", "new_order"),
                actionLabel = TextProvider.get("order_details", "receipt", "new_order_action"),
                action = newOrder
            )
        )
    }

    /**
     * Keeps the sign of amount, so deductions arrive here already negative.
     */
    private fun cost(label: String, amount: BigDecimal, country: Country, language: Language) =
        ReceiptUiModel.Success.ReceiptCostUiModel(label, amount.asCurrencyString(country, language))

    /**
     * The icon of a payment method, as the restaurant info shows them; cash for a method without
     * one.
     */
    @DrawableRes
    private fun paymentIcon(paymentMethodId: Int, country: Country): Int = when (paymentMethodId) {
        26 -> R.drawable.ic_payment_post_finance
        2 -> R.drawable.payment_pin_home_new
        4 -> R.drawable.payment_creditcard_home_new
        // The only payment method whose icon also depends on the country.
        6 -> if (country.countryInternalCode == "180") R.drawable.payment_creditcard_pl else R.drawable.payment_credit_card_new
        3 -> R.drawable.payment_ideal_new
        20 -> R.drawable.payment_bancontactathome_new
        16 -> R.drawable.payment_bancontact_new
        18 -> R.drawable.payment_paypal_new
        15 -> R.drawable.payment_klarna_new
        9 -> R.drawable.ic_payment_meal_voucher
        13, 34 -> R.drawable.payment_voucher_new
        30 -> R.drawable.payment_googlepay_new
        31 -> R.drawable.payment_payu_new
        36 -> R.drawable.ic_payment_sodexo_white
        17 -> R.drawable.ic_payment_cheque
        else -> R.drawable.payment_cash_new
    }
}
