package com.telvinor.android.core.cart

import com.telvinor.android.common.TextProvider
import com.telvinor.android.deprecateddata.ActiveDiscount
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.deprecateddata.Voucher
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.discounts.CombinationDiscount
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.menu.model.discounts.DiscountCalculationType
import com.telvinor.android.repositories.menu.model.discounts.NthDiscount
import com.telvinor.android.repositories.menu.model.discounts.OrderDiscount
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.payment.PaymentMethod
import com.telvinor.android.repositories.restaurant.model.Restaurant
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The money of a basket: product totals, discounts, plastic bag, delivery and transaction costs,
 * voucher and pay-account allowances, and the order total they make.
 */
object CartTools {

    private val HUNDRED = BigDecimal(100)

    /**
     * [amount] rounded half up to cents.
     */
    @JvmStatic
    fun roundAmount(amount: BigDecimal): BigDecimal = amount.setScale(2, RoundingMode.HALF_UP)

    /**
     * The price of every product unit with its addons. With [excludeXfm], products and addons that
     * don't count toward the minimum order value are left out.
     */
    @JvmStatic
    fun calculateCartTotal(cart: Cart, orderMode: OrderMode, excludeXfm: Boolean): BigDecimal =
        cart.productList.fold(BigDecimal.ZERO) { total, product ->
            if (excludeXfm && product.isProductExcludeFromMinimum) {
                total
            } else {
                product.selectedChoices
                    .filterNot { excludeXfm && it.isExcludedFromMinimum }
                    .fold(total + product.getPrice(orderMode)) { sum, choice -> sum + choice.getPrice(orderMode) }
            }
        }

    /**
     * What the [discounts] that hold for [orderMode] take off the basket together. Each application
     * is added to [specialProductIDs] when given. An order discount needs its minimum amount only
     * with [applyDiscountMinimumOrderValue]. The plastic bag is never discounted.
     */
    @JvmStatic
    fun calculateAllDiscounts(
        basket: Cart,
        discounts: List<DiscountAbstract>,
        specialProductIDs: MutableList<ActiveDiscount>?,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        applyDiscountMinimumOrderValue: Boolean
    ): BigDecimal {
        var total = BigDecimal.ZERO
        discounts.filter { it.isValidFor(orderMode) }.forEach { discount ->
            calculateDiscount(basket, discount, orderMode, applyDiscountMinimumOrderValue).forEach { amount ->
                if (amount > BigDecimal.ZERO) {
                    total += amount
                    specialProductIDs?.add(ActiveDiscount(discount, amount))
                }
            }
        }
        return roundAmount(total)
    }

    /**
     * The amounts one discount takes off, one per application.
     */
    private fun calculateDiscount(
        basket: Cart,
        discount: DiscountAbstract,
        orderMode: OrderMode,
        applyMinimum: Boolean
    ): List<BigDecimal> {
        val units = basket.productList.filter { discount.appliesTo(it) }
        val prices = units.map { unitPrice(it, discount, orderMode) }
        return when (discount) {
            is OrderDiscount -> {
                val base = prices.fold(BigDecimal.ZERO, BigDecimal::add)
                if (units.isEmpty() || (applyMinimum && base < discount.minimumAmount)) {
                    emptyList()
                } else {
                    listOf(discountOf(discount, base))
                }
            }
            is NthDiscount -> {
                val nth = discount.productNumber.coerceAtLeast(1)
                prices.withIndex()
                    .filter { (index, _) -> (index + 1) % nth == 0 && (discount.repeat || index + 1 == nth) }
                    .map { (_, price) -> discountOf(discount, price) }
            }
            is CombinationDiscount -> {
                val groups = discount.productIdGroups.orEmpty()
                if (groups.isEmpty()) return emptyList()
                val remaining = basket.productList.toMutableList()
                val amounts = mutableListOf<BigDecimal>()
                while (true) {
                    val combination = groups.map { group ->
                        remaining.firstOrNull { it.matches(group) }?.also { remaining.remove(it) }
                    }
                    if (combination.any { it == null }) break
                    val base = combination.filterNotNull()
                        .fold(BigDecimal.ZERO) { sum, product -> sum + unitPrice(product, discount, orderMode) }
                    amounts.add(discountOf(discount, base))
                }
                amounts
            }
            else -> prices.map { discountOf(discount, it) }
        }
    }

    private fun DiscountAbstract.appliesTo(product: Product): Boolean =
        appliesTo(product.selectedSize.sizeid) || (product.id?.let { appliesTo(it) } ?: false)

    private fun Product.matches(group: List<String>): Boolean =
        selectedSize.sizeid in group || id in group

    private fun unitPrice(product: Product, discount: DiscountAbstract, orderMode: OrderMode): BigDecimal =
        if (discount.calculateAdditions) product.getPriceWithAdditions(orderMode) else product.getPrice(orderMode)

    /**
     * What the discount takes off [base]: a percentage of it, a fixed amount, or what lies above
     * the special price; never more than [base].
     */
    private fun discountOf(discount: DiscountAbstract, base: BigDecimal): BigDecimal {
        val amount = when (discount.calculationType) {
            DiscountCalculationType.PERCENTAGE -> base.multiply(discount.amount).divide(HUNDRED, 2, RoundingMode.HALF_UP)
            DiscountCalculationType.AMOUNT -> discount.amount
            DiscountCalculationType.SPECIAL_PRICE -> base - discount.amount
        }
        return amount.max(BigDecimal.ZERO).min(base)
    }

    /**
     * The price of the plastic bag, when the restaurant has one for [orderMode] and the basket holds
     * products.
     */
    @JvmStatic
    fun calculatePlasticBagCosts(
        productCount: Int,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        productsTotal: BigDecimal
    ): BigDecimal =
        if (plasticBag != null && plasticBag.appliesTo(orderMode) && productCount > 0 && productsTotal > BigDecimal.ZERO) {
            plasticBag.getPrice(orderMode)
        } else {
            BigDecimal.ZERO
        }

    /**
     * The delivery cost range an order of [amount] falls in; null when there is none.
     */
    @JvmStatic
    fun calculateDeliveryCost(deliveryCostRanges: List<DeliveryCostRange>?, amount: BigDecimal): DeliveryCostRange? =
        deliveryCostRanges?.firstOrNull { it.contains(amount) }

    /**
     * The delivery cost for an order of [totalPrice]; zero when no range holds it.
     */
    @JvmStatic
    fun calculateDeliveryCosts(deliveryCostRanges: List<DeliveryCostRange>?, totalPrice: BigDecimal): BigDecimal =
        calculateDeliveryCost(deliveryCostRanges, totalPrice)?.deliveryCost ?: BigDecimal.ZERO

    /**
     * What the voucher takes off an order of [price]: nothing below its minimum amount; a credit
     * voucher its remaining credit, a discount voucher its amount or percentage (of its product's
     * units, when it is for one product); never more than [price].
     */
    @JvmStatic
    fun calculateVoucherDiscountAmount(
        voucher: Voucher?,
        cart: Cart,
        price: BigDecimal,
        orderMode: OrderMode
    ): BigDecimal {
        if (voucher == null || price <= BigDecimal.ZERO || price < voucher.minimumAmount) return BigDecimal.ZERO
        val amount = when (voucher.type) {
            VOUCHER_TYPE_CREDIT -> voucher.currentCredit
            VOUCHER_TYPE_DISCOUNT -> {
                val base = voucher.productId?.let { productId ->
                    cart.productList
                        .filter { it.selectedSize.sizeid == productId || it.id == productId }
                        .fold(BigDecimal.ZERO) { sum, product -> sum + product.getPriceWithAdditions(orderMode) }
                } ?: price
                if (voucher.discountPercentage > BigDecimal.ZERO) {
                    base.multiply(voucher.discountPercentage).divide(HUNDRED, 2, RoundingMode.HALF_UP)
                } else {
                    voucher.discountAmount.min(base)
                }
            }
            else -> BigDecimal.ZERO
        }
        return roundAmount(amount.max(BigDecimal.ZERO).min(price))
    }

    /**
     * What the allowances pay of an order of [price]: their sum, never more than the price.
     */
    @JvmStatic
    fun calculateTakeawayPayDiscountAmount(allowances: List<TakeawayPayAllowance>, price: BigDecimal): BigDecimal =
        allowances.fold(BigDecimal.ZERO) { sum, allowance -> sum + allowance.amount }
            .min(price.max(BigDecimal.ZERO))

    /**
     * The transaction costs of the selected payment method for an order of [totalPrice]: its fixed
     * costs plus its percentage; zero for a method the restaurant doesn't list.
     */
    @JvmStatic
    fun calculateTransactionCosts(
        paymentMethodsAbstract: List<PaymentMethod>,
        selectedPaymentMethodId: Int,
        totalPrice: BigDecimal
    ): BigDecimal {
        val method = paymentMethodsAbstract.firstOrNull { it.id == selectedPaymentMethodId.toString() }
            ?: return BigDecimal.ZERO
        return roundAmount(method.costs + totalPrice.multiply(method.percentageCosts).divide(HUNDRED, 4, RoundingMode.HALF_UP))
    }

    /**
     * The amount to pay for the basket: products, plastic bag and (for delivery) delivery costs,
     * less discounts, voucher and allowances, plus the transaction costs of the selected method.
     */
    @JvmStatic
    fun calculateOrderTotal(
        restaurant: Restaurant?,
        selectedLocation: SelectedLocation?,
        basket: Cart,
        orderMode: OrderMode,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        applyMinimumOrderValue: Boolean,
        selectedPaymentId: Int
    ): BigDecimal = calculateOrderTotal(
        restaurant, selectedLocation, basket, orderMode, discounts, plasticBag,
        applyVoucher = true,
        applyTakeawayPay = true,
        applyTransactionCosts = true,
        selectedPaymentId = selectedPaymentId,
        applyMinimumOrderValue = applyMinimumOrderValue
    )

    /**
     * As above, with the voucher, the allowances and the transaction costs each left out when their
     * flag is off.
     */
    @JvmStatic
    @JvmOverloads
    fun calculateOrderTotal(
        restaurant: Restaurant?,
        selectedLocation: SelectedLocation?,
        basket: Cart,
        orderMode: OrderMode,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        applyVoucher: Boolean,
        applyTakeawayPay: Boolean,
        applyTransactionCosts: Boolean,
        selectedPaymentId: Int,
        applyMinimumOrderValue: Boolean = true
    ): BigDecimal {
        val cartTotal = calculateCartTotal(basket, orderMode, false)
        val discount = calculateAllDiscounts(basket, discounts, null, orderMode, plasticBag, applyMinimumOrderValue)
        val plasticBagCosts = calculatePlasticBagCosts(basket.size, orderMode, plasticBag, cartTotal)
        val deliveryCosts = if (orderMode == OrderMode.DELIVERY) {
            calculateDeliveryCosts(restaurant?.getDeliveryDetails(selectedLocation)?.deliveryCostRanges, cartTotal - discount)
        } else {
            BigDecimal.ZERO
        }
        var total = cartTotal + plasticBagCosts + deliveryCosts - discount
        if (applyVoucher) {
            total -= calculateVoucherDiscountAmount(basket.voucher, basket, total, orderMode)
        }
        if (applyTakeawayPay) {
            total -= calculateTakeawayPayDiscountAmount(basket.takeawayPayAllowance.orEmpty(), total)
        }
        if (applyTransactionCosts && total > BigDecimal.ZERO) {
            total += calculateTransactionCosts(
                CartProductsConverter.convertPaymentMethods(restaurant?.paymentMethods),
                selectedPaymentId,
                total
            )
        }
        return roundAmount(total)
    }

    /**
     * What each pay-account allowance of the basket pays of the order, as the order sends it: a
     * JSON array of `{"id": allowance id, "amount": "12.50"}`, the allowances taken in order, each
     * up to what is left of the total (the voucher applied, the allowances not); allowances left
     * with nothing to pay are left out. Null when the basket has no allowances.
     */
    @JvmStatic
    fun getTakeawayPayAllowanceSpecification(
        restaurant: Restaurant?,
        selectedLocation: SelectedLocation?,
        basket: Cart,
        orderMode: OrderMode,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        applyMinimumOrderValue: Boolean,
        selectedPaymentId: Int
    ): String? {
        val allowances = basket.takeawayPayAllowance.orEmpty()
        if (allowances.isEmpty()) return null
        var remaining = calculateOrderTotal(
            restaurant, selectedLocation, basket, orderMode, discounts, plasticBag,
            applyVoucher = true,
            applyTakeawayPay = false,
            applyTransactionCosts = false,
            selectedPaymentId = selectedPaymentId,
            applyMinimumOrderValue = applyMinimumOrderValue
        ).max(BigDecimal.ZERO)
        val specification = JSONArray()
        allowances.forEach { allowance ->
            val taken = roundAmount(allowance.amount.max(BigDecimal.ZERO).min(remaining))
            if (taken > BigDecimal.ZERO) {
                specification.put(JSONObject().put("id", allowance.id).put("amount", taken.toPlainString()))
                remaining -= taken
            }
        }
        return specification.toString()
    }

    /**
     * What a screen reader says for a basket button: the number of product units and [price], the
     * basket's total already formatted.
     */
    @JvmStatic
    fun getCartDescription(cart: Cart, price: String): String =
        TextProvider.get("accessibility", "menu", "basket_button")
            .replace("\$count", cart.size.toString())
            .replace("\$price", price)

    private const val VOUCHER_TYPE_CREDIT = "1"
    private const val VOUCHER_TYPE_DISCOUNT = "2"
}
