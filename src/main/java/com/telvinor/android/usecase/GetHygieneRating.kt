/*
 * Gets a restaurant's food hygiene rating in two steps. First the restaurant is fetched by id in
 * the current language to learn its smiley id. That id, with the language and country ISO codes,
 * is then sent to the hygiene rating repository, and each Resource outcome is turned into a
 * Result. A missing country, a failed restaurant request or a restaurant without a smiley id each
 * stop the chain with an error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * The food hygiene rating of a restaurant (by its id), for restaurants that have one.
 */
class GetHygieneRating @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository,
    private val hygieneRatingRepository: HygieneRatingRepository
) : ResultUseCase<String, HygieneRatingDataModel>() {

    override suspend fun execute(params: String): Result<HygieneRatingDataModel> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        // One language value serves both requests, so the restaurant and the rating are asked for
        // in the same language.
        val language = languageRepository.currentLanguage
        val restaurantResponse = restaurantRepository.get(RestaurantParameters(params, language))
        val restaurant = restaurantResponse.successBody?.restaurant
            ?: return Result.Error("could not get restaurant with id $params", restaurantResponse.requestError)
        // A null smiley id means there is nothing to look up, so no second request is made.
        val smileyId = restaurant.smileyId ?: return Result.Error("restaurant $params has no hygiene rating")
        // With no else branch, this when covers every Resource subtype. Error keeps its throwable,
        // ClientError keeps only its code as text (503 becomes "503"), and NetworkError gives a
        // fixed message.
        return when (
            val resource = hygieneRatingRepository.fetch(
                HygieneRatingRequestParameters(smileyId, language.iso, country.isoCode)
            )
        ) {
            is Resource.Success -> Result.Success(resource.value)
            is Resource.Error -> Result.Error(resource.errorCode.toString(), resource.throwable)
            is Resource.ClientError -> Result.Error(resource.errorCode.toString())
            is Resource.NetworkError -> Result.Error("network error")
        }
    }
}
