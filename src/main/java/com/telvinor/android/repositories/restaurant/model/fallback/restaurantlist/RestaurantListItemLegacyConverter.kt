/*
 * Maps one parsed list entry onto RestaurantListItem. It drops entries with no usable id or name,
 * turns numeric codes into enums and booleans, and flattens the address. Delivery costs are
 * derived from the cost ranges, which also go to the injected FreeDeliveryFromConverter.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantAddress
import com.telvinor.android.repositories.restaurant.model.RestaurantDiscount
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.RestaurantRating
import java.math.BigDecimal
import javax.inject.Inject

class RestaurantListItemLegacyConverter @Inject constructor(
    private val freeDeliveryFromConverter: FreeDeliveryFromConverter
) {

    /**
     * Null for an entry without an id or a name. A missing opening status counts as closed.
     */
    fun convert(legacy: RestaurantListItemLegacy): RestaurantListItem? {
        // A blank id such as "  " is rejected like a missing one. The id is checked before the
        // name.
        val id = legacy.id?.takeIf { it.isNotBlank() } ?: return null
        val name = legacy.name?.takeIf { it.isNotBlank() } ?: return null
        // Without "dcr" this is an empty list, so both cost lookups below find nothing and
        // deliveryCosts ends at zero.
        val ranges = legacy.deliveryCostRanges.orEmpty().map { DeliveryCostRange(it.from, it.to, it.cost) }
        // The street joins street and house number with a space and drops null or blank parts. For
        // example, "Kerkstraat" and "5" give "Kerkstraat 5", only "5" gives "5", and neither gives
        // "".
        val address = legacy.address
        // The rating is halved, so 9 gives 4.5. deliveryCosts takes the first range whose contains
        // accepts minimumAmount, else the range with the lowest minimumOrderValue, else zero. A
        // discount exists only for a percentage above 0.
        return RestaurantListItem(
            id = id,
            name = name,
            branchName = legacy.branchName,
            logoImageUrl = legacy.logoImageUrl,
            headerImageUrl = legacy.headerImageUrl,
            headerImageType = legacy.headerImageType,
            orderMode = when (legacy.orderMethod) {
                // A code of 1, any unlisted number or a missing "ah" falls through to DELIVERY.
                2 -> OrderMode.DELIVERY_AND_PICKUP
                3 -> OrderMode.PICKUP
                else -> OrderMode.DELIVERY
            },
            address = RestaurantAddress(
                street = listOfNotNull(address?.street, address?.houseNumber).filter { it.isNotBlank() }.joinToString(" "),
                postcode = address?.postcode.orEmpty(),
                city = address?.city.orEmpty(),
                latitude = address?.latitude,
                longitude = address?.longitude
            ),
            rating = legacy.rating?.let { RestaurantRating(it / 2f, legacy.ratingCount) },
            cuisineIds = legacy.cuisineIds.orEmpty(),
            deliveryOpeningStatus = OpeningStatus.fromCode(legacy.deliveryOpeningStatus) ?: OpeningStatus.CLOSED,
            pickupOpeningStatus = OpeningStatus.fromCode(legacy.pickupOpeningStatus) ?: OpeningStatus.CLOSED,
            nextOpeningTime = legacy.nextOpeningTime,
            minimumAmount = legacy.minimumAmount,
            deliveryCosts = ranges.firstOrNull { it.contains(legacy.minimumAmount) }?.deliveryCost
                ?: ranges.minByOrNull { it.minimumOrderValue }?.deliveryCost
                ?: BigDecimal.ZERO,
            deliveryCostRanges = ranges,
            freeDeliveryFrom = freeDeliveryFromConverter.convert(ranges),
            discount = legacy.discountPercentage.takeIf { it > 0 }?.let { RestaurantDiscount(it) },
            isNew = legacy.isNew == 1,
            containsStampCard = legacy.stampCards == 1,
            acceptsSodexo = legacy.sodexo == 1,
            supportsDineIn = legacy.dineIn == 1,
            polygonStatus = PolygonStatus.getByType(legacy.polygonStatus),
            distance = legacy.distance
        )
    }
}
