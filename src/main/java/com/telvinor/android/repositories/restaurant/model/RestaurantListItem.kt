package com.telvinor.android.repositories.restaurant.model

import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.tracking.restaurant.TrackableRestaurant
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurant
import java.io.Serializable
import java.math.BigDecimal

/**
 * A restaurant as the restaurant list shows it, for the searched location. [deliveryCosts] is the
 * delivery cost of an order of [minimumAmount]; [freeDeliveryFrom] the order amount from which
 * delivery is free, when it is not free from the start. [cuisines] holds the cuisine names once
 * [RestaurantList.withCuisines] has run.
 */
data class RestaurantListItem(
    val id: String,
    val name: String,
    val branchName: String?,
    val logoImageUrl: String?,
    val headerImageUrl: String?,
    val headerImageType: Int,
    val orderMode: OrderMode,
    val address: RestaurantAddress,
    val rating: RestaurantRating?,
    val cuisineIds: List<Int>,
    val cuisines: List<String> = emptyList(),
    val deliveryOpeningStatus: OpeningStatus,
    val pickupOpeningStatus: OpeningStatus,
    val nextOpeningTime: String?,
    val minimumAmount: BigDecimal,
    val deliveryCosts: BigDecimal,
    val deliveryCostRanges: List<DeliveryCostRange>,
    val freeDeliveryFrom: BigDecimal?,
    val discount: RestaurantDiscount?,
    val isNew: Boolean,
    val containsStampCard: Boolean,
    val acceptsSodexo: Boolean,
    val supportsDineIn: Boolean,
    val polygonStatus: PolygonStatus,
    val distance: Double?,
    val isFavorite: Boolean = false,
    val dineInDistanceMetres: Int = Int.MAX_VALUE,
    val isDineInWithinRange: Boolean = false
) : TrackableRestaurant, Serializable {

    val ratingCount: Int
        get() = rating?.count ?: 0

    /**
     * The delivery cost of an order of the minimum amount.
     */
    val deliveryCostOrderAmount: Double
        get() = deliveryCosts.toDouble()

    fun getOpeningStatus(orderMode: OrderMode): OpeningStatus =
        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) pickupOpeningStatus else deliveryOpeningStatus

    override fun toTrackingRestaurant(
        orderMode: OrderMode,
        restaurantRank: Int,
        restaurantCount: Int,
        openRestaurantCount: Int
    ): TrackingRestaurant =
        TrackingRestaurant(
            id = id,
            name = name,
            cuisines = cuisines.joinToString(","),
            ratingStars = (rating?.starRating ?: 0f).toString(),
            ratingCount = ratingCount.toString(),
            openingStatus = getOpeningStatus(orderMode).name.lowercase(),
            headerImageType = mapHeaderImageType(headerImageType.takeIf { it in 0..5 } ?: 0),
            restaurantRank = restaurantRank,
            restaurantCount = restaurantCount,
            openRestaurantCount = openRestaurantCount,
            minimumOrderValue = minimumAmount.toPlainString()
        )
}
