/*
 * Binds a RestaurantListCard.Restaurant onto the full-size RestaurantCard: header and logo images,
 * name, cuisines, badge, closed-state scrim, rating and detail rows. Unlike the compact binder,
 * FAVORITE shows a separate icon instead of badge text. Each detail row gets separate text and
 * icon color resources resolved from the model's Color values.
 */
package com.telvinor.restaurantlistui

import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.widget.RestaurantCard

/**
 * The detail loop below uses this as its bound and visits indexes 0 through this value inclusive.
 */
internal const val TOTAL_RESTAURANT_DETAIL_VIEWS = 4

fun RestaurantCard.bindRestaurant(restaurant: RestaurantListCard.Restaurant) {
    headerImageUrl = restaurant.headerImageUrl

    restaurantLogoImage = restaurant.logoUrl

    restaurantName = restaurant.name

    setCuisines(restaurant.cuisineString)

    setTextBadgeVisible(restaurant.badge != null)
    setBadgeBackground(
        when (restaurant.badge) {
            RestaurantListCard.Restaurant.Badge.NEW -> R.drawable.background_rounded_corners_white
            else -> R.drawable.background_rounded_corners_primary
        },
    )
    // The icon is reset before the badge switch so that only the FAVORITE branch leaves it
    // visible. Without this, a card bound earlier as a favorite would keep the icon.
    setFavoriteIconVisible(false)
    when (restaurant.badge) {
        RestaurantListCard.Restaurant.Badge.FAVORITE -> {
            // This overrides the text-badge visibility set above, so a favorite shows only the
            // icon even though its badge is non-null.
            setFavoriteIconVisible(true)
            setTextBadgeVisible(false)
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
    setHeaderScrimEnabled(restaurant.isClosed)

    rating = restaurant.ratingStars

    totalRatings = restaurant.totalRatings

    (0 until TOTAL_RESTAURANT_DETAIL_VIEWS + 1).forEach { index ->
        restaurant.details.getOrNull(index)
            .let { detail ->
                if (detail == null) {
                    // With a bound of 4 the range is 0 until 5, so indexes 0 to 4 are visited. Any
                    // index without a detail is hidden; for example, three details fill 0 to 2 and
                    // hide 3 and 4.
                    setDetailView(index, visible = false)
                } else {
                    setDetailView(
                        index,
                        detail.text,
                        when (detail.textColor) {
                            // Text and icon colors fall back differently. Anything other than RED
                            // or GREEN, including null, gives brownish_grey for text but
                            // brown_grey for the icon.
                            RestaurantListCard.Restaurant.Detail.Color.RED -> R.color.light_red
                            RestaurantListCard.Restaurant.Detail.Color.GREEN -> R.color.green
                            else -> R.color.brownish_grey
                        },
                        when (detail.iconColor) {
                            RestaurantListCard.Restaurant.Detail.Color.RED -> R.color.light_red
                            RestaurantListCard.Restaurant.Detail.Color.GREEN -> R.color.green
                            else -> R.color.brown_grey
                        },
                        when (detail.icon) {
                            // This when has no else, so it must name every Icon constant. A new
                            // constant needs a branch here and in the compact binder.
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
