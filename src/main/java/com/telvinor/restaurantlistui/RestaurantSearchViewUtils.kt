/*
 * Copies one RestaurantListCard.Restaurant onto a CompactRestaurantCard through its setters: logo,
 * name, cuisines, badge, rating, up to four detail rows and the content description. The badge
 * kind picks both the background drawable and the badge text. Each detail's icon enum is
 * translated to a drawable resource here.
 */
package com.telvinor.restaurantlistui

import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.widget.CompactRestaurantCard

fun CompactRestaurantCard.bindRestaurant(restaurant: RestaurantListCard.Restaurant) {
    setRestaurantLogo(restaurant.logoUrl)

    setRestaurantName(restaurant.name)

    setCuisines(restaurant.cuisineString)

    // Visibility follows nullness alone. A null badge still gets the primary background, and no
    // badge text is set for it.
    setBadgeVisible(restaurant.badge != null)
    setBadgeBackground(
        when (restaurant.badge) {
            RestaurantListCard.Restaurant.Badge.NEW -> R.drawable.background_rounded_corners_green
            else -> R.drawable.background_rounded_corners_primary
        },
    )
    // FAVORITE, NEW and TIP pass the same two leading strings and differ only in the third. A null
    // badge falls to the empty else.
    when (restaurant.badge) {
        RestaurantListCard.Restaurant.Badge.FAVORITE -> {
            setBadgeText(
                "restaurants",
                "restaurant",
                "favorite",
            )
        }
        RestaurantListCard.Restaurant.Badge.NEW -> {
            setBadgeText(
                "restaurants",
                "restaurant",
                "new",
            )
        }
        RestaurantListCard.Restaurant.Badge.TIP -> {
            setBadgeText(
                "restaurants",
                "restaurant",
                "tip",
            )
        }
        else -> {}
    }

    setRatingStars(restaurant.ratingStars)

    setTotalRatings(restaurant.totalRatings)

    (0..3).forEach { index ->
        restaurant.details.getOrNull(index)
            .let { detail ->
                if (detail == null) {
                    // The range 0..3 is inclusive, so slots 0 to 3 are bound. Two details fill
                    // slots 0 and 1 and hide 2 and 3, and details past index 3 are never shown.
                    setDetailView(index, visible = false)
                } else {
                    // Only a RED icon color makes the flag argument true; any other color,
                    // including null, passes false.
                    setDetailView(
                        index,
                        detail.text,
                        detail.iconColor == RestaurantListCard.Restaurant.Detail.Color.RED,
                        when (detail.icon) {
                            RestaurantListCard.Restaurant.Detail.Icon.CLOCK -> R.drawable.ic_clock_white
                            RestaurantListCard.Restaurant.Detail.Icon.BIKE -> R.drawable.ic_bike_white
                            RestaurantListCard.Restaurant.Detail.Icon.BAG -> R.drawable.ic_bag_white
                            RestaurantListCard.Restaurant.Detail.Icon.MARKER -> R.drawable.ic_marker_white
                            RestaurantListCard.Restaurant.Detail.Icon.ARROW -> R.drawable.ic_arrow_white
                            RestaurantListCard.Restaurant.Detail.Icon.BOXED_ARROW -> R.drawable.ic_promoted
                            RestaurantListCard.Restaurant.Detail.Icon.FREE_DELIVERY -> R.drawable.ic_free_delivery
                        },
                        true,
                    )
                }
            }
    }

    setContentDescription(restaurant.contentDescription)
}
