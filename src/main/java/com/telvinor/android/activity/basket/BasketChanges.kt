package com.telvinor.android.activity.basket

import android.os.Parcelable
import com.telvinor.android.deprecateddata.Product
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * A basket line removed by a swipe, kept so the removal can be undone: the product, the position
 * of its line and how many units it held.
 */
data class Undoable(val product: Product, val index: Int, val quantity: Int)

/**
 * What switching the basket to delivery would change: prices that differ and products that can't
 * be delivered.
 */
data class PickupWarningMessage(
    val productPriceChanges: List<ProductPriceChange>,
    val productAvailabilityChanges: List<ProductAvailabilityChange>
)

@Parcelize
data class ProductPriceChange(
    val productName: String,
    val oldPrice: BigDecimal,
    val newPrice: BigDecimal
) : Parcelable

@Parcelize
data class ProductAvailabilityChange(val productName: String) : Parcelable
