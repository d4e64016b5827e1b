package com.telvinor.android.deprecateddata

import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import com.telvinor.android.repositories.enums.OrderMode
import java.io.Serializable
import java.util.Calendar

/**
 * The basket of one restaurant: the product units in the order they were added (a line of the
 * basket is every unit with the same product and addons), the voucher and pay-account allowances
 * applied, and the payment method chosen.
 */
open class Cart(val restaurantId: String) : Serializable {

    var productList: ArrayList<Product> = ArrayList()
    var voucher: Voucher? = null
    var takeawayPayAllowance: List<TakeawayPayAllowance>? = null
    var paymentMethodId: Int? = null
    var isMinimumOrderValueReached: Boolean = false

    val size: Int
        get() = productList.size

    val isEmpty: Boolean
        get() = productList.isEmpty()

    /**
     * The size ids of the products, each once and comma-separated, as a voucher check sends them
     * (a voucher may hold for one product only).
     */
    val voucherProductIds: String
        get() = productList.map { it.selectedSize.sizeid }.distinct().joinToString(",")

    /**
     * True when the basket has products and none of them counts toward the minimum order value.
     */
    fun hasOnlyXfmProducts(): Boolean = productList.isNotEmpty() && productList.all { it.isProductExcludeFromMinimum }

    /**
     * A basket with the same values and copies of the product units, so editing the copy leaves
     * this one as it is.
     */
    fun copy(): Cart = Cart(restaurantId).also { copy ->
        copy.productList = ArrayList(productList.map { it.copy() })
        copy.voucher = voucher
        copy.takeawayPayAllowance = takeawayPayAllowance
        copy.paymentMethodId = paymentMethodId
        copy.isMinimumOrderValueReached = isMinimumOrderValueReached
    }

    /**
     * The products that can't be ordered for [deliveryTime] (or for [serverTime] when that is
     * later), each once, with the times they can be ordered on that day.
     */
    fun checkProductWithinDeliveryTimeList(serverTime: Calendar, deliveryTime: Calendar): List<UnavailableProduct> {
        val time = if (deliveryTime.before(serverTime)) serverTime else deliveryTime
        return productList
            .distinctBy { it.productAndChoicesIds }
            .mapNotNull { product ->
                val availability = product.availability?.takeUnless { it.isEmpty } ?: return@mapNotNull null
                if (availability.isAvailable(time, OrderMode.DELIVERY)) return@mapNotNull null
                UnavailableProduct(
                    name = product.name,
                    time = availability.getOpeningTimes(time, OrderMode.DELIVERY)
                        .joinToString(", ") { (start, end) -> "$start - $end" }
                )
            }
    }

    data class UnavailableProduct(val name: String, val time: String) : Serializable
}
