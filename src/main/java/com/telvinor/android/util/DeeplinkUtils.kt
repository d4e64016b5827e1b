/*
 * Builds a menu deep link for a restaurant at the given coordinates and stores it on the injected
 * DeepLinkRepository. It then launches RestaurantListActivity. The link is stored before the
 * activity starts, so it is already in the repository when the launch happens.
 */
package com.telvinor.android.util

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import javax.inject.Inject

class DeeplinkUtils @Inject constructor(
    val deepLinkRepository: DeepLinkRepository
){

    fun startDeeplinkToMenu(activity: AppCompatActivity, latitude: Double, longitude: Double, restaurantId: String){
        // The parameter map mixes value types: a String restaurant id, a location built only from
        // latitude and longitude (blank first argument, nulls elsewhere), and an order mode fixed
        // to DELIVERY.
        val deepLink = DeepLink(
            DeepLinkType.MENU,
            mutableMapOf(
                "restaurant_id" to restaurantId,
                "restaurantlist_location" to LatLonRestaurantListLocation("", null, latitude, longitude, null),
                "ordermode" to OrderMode.DELIVERY
            )
        )

        deepLinkRepository.deepLink = deepLink
        val intent = Intent(activity, RestaurantListActivity::class.java).apply {
            // If RestaurantListActivity is already in the task, the activities above it are
            // finished instead of a new copy being stacked on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        activity.startActivity(intent)
    }

    companion object{
        const val validLatitude = 52.373084
        const val validLongitude = 13.458829
        const val validRestaurantId = "OR0RPRPN"
        const val invalidLatitude = 44.059466
        const val invalidLongitude = 11.588613
        const val invalidRestaurantId = "UNKNOWN_REST_ID"
    }
}
