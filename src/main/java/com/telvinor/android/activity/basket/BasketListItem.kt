package com.telvinor.android.activity.basket

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.transactionCostString
import com.telvinor.android.repositories.enums.OrderMode
import java.math.BigDecimal

/**
 * A row of the basket list.
 */
sealed class BasketListItem {

    /**
     * A line of products: one product with the same addons, [quantity] times. [price] is the
     * price of all units together.
     */
    data class Product(
        val product: com.telvinor.android.deprecateddata.Product,
        val sizeName: String?,
        val quantity: Int,
        val productNotesEnabled: Boolean,
        val showTimeRestricted: Boolean,
        val maxAgeRestriction: String?,
        val orderMode: OrderMode
    ) : BasketListItem() {
        val price: BigDecimal
            get() = product.getPriceWithAdditions(orderMode).multiply(BigDecimal(quantity))
        val count: Int
            get() = quantity
        val size: String?
            get() = sizeName
        val takeNote: Boolean
            get() = productNotesEnabled
        val isTimeRestricted: Boolean
            get() = showTimeRestricted
        val ageRestrictionLabel: String?
            get() = maxAgeRestriction
    }

    /**
     * A line of the price breakdown: its title and amount; the total is shown bold.
     */
    sealed class Info(val title: String, val price: BigDecimal, val boldStyle: Boolean = false) : BasketListItem() {
        class Subtotal(amount: BigDecimal) :
            Info(TextProvider.get("basket", "basket", "subtotal"), amount)

        class PlasticBag(amount: BigDecimal, name: String) : Info(name, amount)

        class TransactionCost(amount: BigDecimal, val methodId: Int, country: Country) :
            Info(country.transactionCostString.let { (page, section, key) -> TextProvider.get(page, section, key) }, amount)

        class DeliveryCost(price: BigDecimal, val message: String?) :
            Info(
                TextProvider.get("basket", "basket", "delivery_costs") + (message?.let { " ($it)" } ?: ""),
                price
            )

        class Discount(amount: BigDecimal, name: String?) :
            Info(name ?: TextProvider.get("basket", "basket", "discount"), amount)

        class Voucher(amount: BigDecimal, name: String) : Info(name, amount)

        class TakeawayPay(amount: BigDecimal) :
            Info(TextProvider.get("basket", "basket", "takeaway_pay"), amount)

        class Total(amount: BigDecimal) :
            Info(TextProvider.get("basket", "basket", "total"), amount, boldStyle = true)
    }

    class Space : BasketListItem()

    /**
     * Explains the mark of products that don't count toward the minimum order value.
     */
    class XfmMessage : BasketListItem()

    /**
     * The basket holds only products that don't count toward the minimum order value.
     */
    class XfmOnlyMessage : BasketListItem()

    /**
     * The minimum order value of [restaurant] is not reached yet: [toOrderable] is missing.
     */
    data class MovMessage(
        val restaurant: String,
        val toOrderable: BigDecimal,
        val mov: BigDecimal
    ) : BasketListItem() {
        val restaurantName: String
            get() = restaurant
        val remainingAmount: BigDecimal
            get() = toOrderable
        val minimumOrderValue: BigDecimal
            get() = mov
    }

    /**
     * The basket is for pickup or dine-in at a restaurant that also delivers.
     */
    sealed class Warning : BasketListItem() {
        object DineIn : Warning()
        object Pickup : Warning()

        /**
         * Pickup, where the selected location can also be delivered to; tapping switches to
         * delivery.
         */
        object PickupWithDeliverySwitch : Warning()
    }

    data class UnavailableItemWarning(val item: UnavailableItemUiModel) : BasketListItem()

    data class Message(val text: String) : BasketListItem()
}

/**
 * Product lines are the same item when they hold the same product and addons; other rows when they
 * are of the same kind and title.
 */
internal val basketDiffUtil = object : DiffUtil.ItemCallback<BasketListItem>() {
    override fun areItemsTheSame(oldItem: BasketListItem, newItem: BasketListItem): Boolean = when {
        oldItem is BasketListItem.Product && newItem is BasketListItem.Product ->
            oldItem.product.productAndChoicesIds == newItem.product.productAndChoicesIds
        oldItem is BasketListItem.Info && newItem is BasketListItem.Info ->
            oldItem.javaClass == newItem.javaClass && oldItem.title == newItem.title
        else -> oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(oldItem: BasketListItem, newItem: BasketListItem): Boolean = when {
        oldItem is BasketListItem.Product && newItem is BasketListItem.Product ->
            oldItem == newItem && oldItem.product.remark == newItem.product.remark
        oldItem is BasketListItem.Info && newItem is BasketListItem.Info ->
            oldItem.price.compareTo(newItem.price) == 0 && oldItem.boldStyle == newItem.boldStyle
        else -> oldItem == newItem
    }
}
