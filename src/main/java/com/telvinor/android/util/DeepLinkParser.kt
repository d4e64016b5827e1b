/*
 * Parses a menu deep link URI: its one path segment is the restaurant slug and the lat and lng
 * query parameters give a location. Anything else yields an Error result.
 */
package com.telvinor.android.util

import android.net.Uri
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkResult
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation

object DeepLinkParser {
    private const val EXPECTED_NUMBER_PATH = 2

    fun parseDeepLinkToMenu(intentData: Uri?): DeepLinkResult<DeepLink> {
        try {
            // A path like /slug splits into an empty string and the slug, size 2; /a/b gives size
            // 3 and is rejected, and a null Uri counts as 0.
            val pathSize = intentData?.path?.split("/")?.size ?: 0
            if(pathSize > EXPECTED_NUMBER_PATH)
                return DeepLinkResult.Error(null)

            val slug = intentData?.path?.drop(1) ?: ""
            if(slug == "")
                return DeepLinkResult.Error(null)

            // Non-numeric values throw and end in the catch; a missing one becomes 0.0, which the
            // check below rejects.
            val latitude = intentData?.getQueryParameter("lat")?.toDouble() ?: 0.0
            val longitude = intentData?.getQueryParameter("lng")?.toDouble() ?: 0.0

            if(slug == "" || latitude == 0.0 || longitude == 0.0)
                return DeepLinkResult.Error(null)

            val data = mutableMapOf<String, Any>()
            data["restaurant_id"] = slug
            data["restaurantlist_location"] = LatLonRestaurantListLocation("", null, latitude, longitude, null)
            data["ordermode"] = OrderMode.DELIVERY

            return DeepLinkResult.Success(DeepLink(DeepLinkType.MENU, data))
        } catch (exception: Exception){
            return DeepLinkResult.Error(null)
        }
    }
}
