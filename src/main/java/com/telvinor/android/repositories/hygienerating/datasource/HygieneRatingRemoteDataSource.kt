/*
 * Turns one set of request parameters into a single hygiene-rating service call. The language and
 * country codes go in a header map, the smiley id goes as a separate argument, and requestResource
 * wraps the result as a Resource.
 */
package com.telvinor.android.repositories.hygienerating.datasource

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import javax.inject.Inject

class HygieneRatingRemoteDataSource @Inject constructor(
    private val service: HygieneRatingService
) : ApiRequest {

    /**
     * The id is not checked here; HygieneRatingRepository.fetch rejects blank ids before calling
     * this.
     */
    suspend fun get(parameters: HygieneRatingRequestParameters): Resource<HygieneRatingDataModel> =
        requestResource {
            service.getHygieneRating(
                mapOf(
                    "accept-language" to parameters.languageIso,
                    "x-country-code" to parameters.countryIso
                ),
                parameters.restaurantSmileyId
            )
        }
}
