/*
 * Gathers the country, the restaurant and the selected location, and hands them with the typed
 * postcode to PostcodeValidator, which makes the decision. Only a missing country ends in
 * Result.Error. Any other outcome is Success carrying the validator's verdict.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.model.Postcode
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Validates a postcode against the country's format and the restaurant's delivery areas. A
 * restaurant that can't be loaded is left out of the check.
 */
class IsValidPostcode @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val postcodeValidator: PostcodeValidator
) : ResultUseCase<IsValidPostcode.Parameters, PostcodeValidator.Validation>() {

    override suspend fun execute(params: Parameters): Result<PostcodeValidator.Validation> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        // Loaded in the current language with CachePolicy ALWAYS. When the call yields no success
        // body, the restaurant is null and the validator receives null.
        val restaurant = restaurantRepository.get(
            RestaurantParameters(params.restaurantId, languageRepository.currentLanguage),
            CachePolicy(CachePolicy.Type.ALWAYS)
        ).successBody?.restaurant

        // The selected location is read at call time and passed on even when it is null.
        return Result.Success(
            postcodeValidator.validate(
                postcode = params.postcode,
                country = country,
                restaurant = restaurant,
                selectedLocation = selectedLocationRepository.selectedLocation
            )
        )
    }

    /**
     * restaurantId picks the restaurant loaded in execute, while the postcode is passed to the
     * validator unchanged.
     */
    data class Parameters(val postcode: Postcode, val restaurantId: String)
}
