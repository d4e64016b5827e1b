/*
 * Fetches a restaurant by id in the current language, then asks it for the delivery details of the
 * selected location.
 */
package com.telvinor.android.core.restaurantinfo

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * What the restaurant charges for delivery to the selected location; null when it doesn't deliver
 * there.
 */
class GetDeliveryDetails @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository
) : ResultUseCase<String, DeliveryDetails?>() {

    override suspend fun execute(params: String): Result<DeliveryDetails?> {
        // The id comes from params and the language is read on each call, so a language change
        // takes effect on the next request.
        val response = restaurantRepository.get(
            RestaurantParameters(params, languageRepository.currentLanguage),
            CachePolicy(CachePolicy.Type.ALWAYS)
        )
        // A missing success body, or a body without a restaurant, ends in an Error that carries
        // the response's request error.
        val restaurant = response.successBody?.restaurant
            ?: return Result.Error("could not get restaurant with id $params", response.requestError)
        // The selected location is read only after the fetch and is passed even when it is null.
        return Result.Success(restaurant.getDeliveryDetails(selectedLocationRepository.selectedLocation))
    }
}
