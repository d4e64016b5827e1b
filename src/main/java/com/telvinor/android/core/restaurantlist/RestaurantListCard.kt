/*
 * Turns a restaurant list into the rows of the list screen. toCardList splits the restaurants by
 * their opening status in the given order mode, turns each into a card with toCard, and puts the
 * closed ones after the others under a section header. toCard builds the card's detail lines in a
 * fixed order: the opening-status line, then the line or lines for the order mode (a dine-in
 * distance, a pickup distance, or the delivery cost and minimum amount), then any discount. The
 * same detail texts also go into the card's content description.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.asCurrencyString
import com.telvinor.android.asDistanceString
import com.telvinor.android.asRating
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import java.math.BigDecimal

/**
 * A row of the restaurant list: a restaurant card, a section header, or a placeholder shown while
 * loading.
 */
sealed class RestaurantListCard {

    /**
     * Details are ordered as toCard adds them. ratingStars is empty when the restaurant has no
     * rating.
     */
    data class Restaurant(
        val id: String,
        val name: String,
        val headerImageUrl: String?,
        val logoUrl: String?,
        val cuisineString: String,
        val badge: Badge?,
        val isClosed: Boolean,
        val ratingStars: String,
        val totalRatings: String,
        val details: List<Detail>,
        val contentDescription: String
    ) : RestaurantListCard() {

        enum class Badge { FAVORITE, NEW, TIP }

        /**
         * One line of the card's details; colors left null use the card's default colors.
         */
        data class Detail(
            val text: String,
            val icon: Icon,
            val textColor: Color? = null,
            val iconColor: Color? = null
        ) {
            enum class Color { RED, GREEN }

            enum class Icon { CLOCK, BIKE, BAG, MARKER, ARROW, BOXED_ARROW, FREE_DELIVERY }
        }
    }

    data class SectionHeader(val title: String) : RestaurantListCard()

    /**
     * The view model's loading state shows one SkeletonHeader followed by five of these.
     */
    object Skeleton : RestaurantListCard()

    object SkeletonHeader : RestaurantListCard()
}

/**
 * The cards of the list in its order: the restaurants that take orders (now or for later), then,
 * under a header, the closed ones. With [enabledDeliveryFrom] the delivery cost reads "from" the
 * lowest cost of the restaurant's cost ranges.
 */
fun RestaurantList.toCardList(
    country: Country,
    language: Language,
    orderMode: OrderMode,
    cuisine: String?,
    enabledDeliveryFrom: Boolean
): List<RestaurantListCard> {
    // partition puts the matching items first, so closed comes first here. Both halves keep the
    // order of the list.
    val (closed, open) = partition { it.getOpeningStatus(orderMode) == OpeningStatus.CLOSED }
    // The element type is widened to RestaurantListCard so the section header can be added to the
    // same list.
    val cards = open.map { it.toCard(country, language, orderMode, enabledDeliveryFrom) }.toMutableList<RestaurantListCard>()
    // A list with no closed restaurants gets no header at all.
    if (closed.isNotEmpty()) {
        val title = TextProvider["restaurants", "restaurant", "closed_restaurants"]
        // With a cuisine chosen, the header reads the closed title followed by ": " and the
        // cuisine.
        cards.add(RestaurantListCard.SectionHeader(cuisine?.let { "$title: $it" } ?: title))
        cards.addAll(closed.map { it.toCard(country, language, orderMode, enabledDeliveryFrom) })
    }
    return cards
}

private fun RestaurantListItem.toCard(
    country: Country,
    language: Language,
    orderMode: OrderMode,
    enabledDeliveryFrom: Boolean
): RestaurantListCard.Restaurant {
    // Computed once and used both for the status line and for isClosed.
    val openingStatus = getOpeningStatus(orderMode)
    val details = mutableListOf<RestaurantListCard.Restaurant.Detail>()
    when (openingStatus) {
        OpeningStatus.CLOSED -> details.add(
            RestaurantListCard.Restaurant.Detail(
                TextProvider["restaurants", "restaurant", "closed"],
                RestaurantListCard.Restaurant.Detail.Icon.CLOCK,
                RestaurantListCard.Restaurant.Detail.Color.RED,
                RestaurantListCard.Restaurant.Detail.Color.RED
            )
        )
        // listOfNotNull drops a null nextOpeningTime, so the line is then just the preorder text.
        OpeningStatus.PREORDER -> details.add(
            RestaurantListCard.Restaurant.Detail(
                listOfNotNull(TextProvider["restaurants", "restaurant", "preorder"], nextOpeningTime).joinToString(" "),
                RestaurantListCard.Restaurant.Detail.Icon.CLOCK
            )
        )
        OpeningStatus.OPEN -> Unit
    }
    when (orderMode) {
        // A distance of Int.MAX_VALUE is taken as unknown and gives no line. Otherwise metres
        // become kilometres, for example 1500 becomes 1.5. The arrow turns green when the
        // restaurant is within dine-in range.
        OrderMode.DINE_IN -> if (supportsDineIn && dineInDistanceMetres != Int.MAX_VALUE) {
            details.add(
                RestaurantListCard.Restaurant.Detail(
                    (dineInDistanceMetres / 1000.0).asDistanceString(language),
                    RestaurantListCard.Restaurant.Detail.Icon.ARROW,
                    iconColor = if (isDineInWithinRange) RestaurantListCard.Restaurant.Detail.Color.GREEN else null
                )
            )
        }
        // A pickup restaurant with a null distance gets no distance line.
        OrderMode.PICKUP -> distance?.let {
            details.add(RestaurantListCard.Restaurant.Detail((it / 1000).asDistanceString(language), RestaurantListCard.Restaurant.Detail.Icon.MARKER))
        }
        else -> {
            // This is null when the restaurant has no delivery cost ranges.
            val lowestCost = deliveryCostRanges.minOfOrNull { it.deliveryCost }
            // For example, with ranges costing 2.50 and 0.99 and the flag on, 0.99 is shown; with
            // the flag off, or with no ranges, deliveryCosts is shown.
            val cost = if (enabledDeliveryFrom && lowestCost != null) lowestCost else deliveryCosts
            // compareTo is used rather than equals because BigDecimal equals also compares scale,
            // so 0.00 would not equal ZERO.
            if (cost.compareTo(BigDecimal.ZERO) == 0) {
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        TextProvider["restaurants", "restaurant", "delivery_free"],
                        RestaurantListCard.Restaurant.Detail.Icon.FREE_DELIVERY,
                        RestaurantListCard.Restaurant.Detail.Color.GREEN,
                        RestaurantListCard.Restaurant.Detail.Color.GREEN
                    )
                )
            } else {
                // The "from" prefix is added under the same condition that chose the lowest cost.
                val costText = cost.asCurrencyString(country, language)
                details.add(
                    RestaurantListCard.Restaurant.Detail(
                        if (enabledDeliveryFrom && lowestCost != null) {
                            "${TextProvider["restaurants", "restaurant", "from"]} $costText"
                        } else {
                            costText
                        },
                        RestaurantListCard.Restaurant.Detail.Icon.BIKE
                    )
                )
            }
            // Every order mode other than dine-in and pickup gets the minimum amount line after
            // the cost line.
            details.add(
                RestaurantListCard.Restaurant.Detail(
                    "${TextProvider["restaurants", "restaurant", "min_amount"]} ${minimumAmount.asCurrencyString(country, language)}",
                    RestaurantListCard.Restaurant.Detail.Icon.BAG
                )
            )
        }
    }
    // A zero or negative percentage adds nothing; 15 gives "-15%".
    discount?.takeIf { it.percentage > 0 }?.let {
        details.add(RestaurantListCard.Restaurant.Detail("-${it.percentage}%", RestaurantListCard.Restaurant.Detail.Icon.BOXED_ARROW))
    }
    // This is an empty string when there is no rating.
    val ratingStars = rating?.starRating?.asRating(language).orEmpty()
    val totalRatings = ratingCount.toString()
    val cuisineString = cuisines.joinToString(", ")
    // The content description joins the name, cuisines, stars, "(count)" when there are any
    // ratings, and every detail text. Blank parts are dropped first, so an unrated restaurant adds
    // no empty separators.
    return RestaurantListCard.Restaurant(
        id = id,
        name = name,
        headerImageUrl = headerImageUrl,
        logoUrl = logoImageUrl,
        cuisineString = cuisineString,
        badge = when {
            // A favorite gets the favorite badge even if it is also new.
            isFavorite -> RestaurantListCard.Restaurant.Badge.FAVORITE
            isNew -> RestaurantListCard.Restaurant.Badge.NEW
            else -> null
        },
        isClosed = openingStatus == OpeningStatus.CLOSED,
        ratingStars = ratingStars,
        totalRatings = totalRatings,
        details = details,
        contentDescription = listOf(name, cuisineString, ratingStars, if (ratingCount > 0) "($ratingCount)" else "")
            .plus(details.map { it.text })
            .filter { it.isNotBlank() }
            .joinToString(", ")
    )
}
