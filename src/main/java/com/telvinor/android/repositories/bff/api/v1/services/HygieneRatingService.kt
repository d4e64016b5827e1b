/*
 * Retrofit BFF endpoint that GETs a restaurant's hygiene rating by its smiley id with
 * caller-supplied headers. Non-2xx answers throw.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface HygieneRatingService {

    @GET("hygiene-rating/{restaurantSmileyId}")
    suspend fun getHygieneRating(
        @HeaderMap headers: Map<String, String>,
        @Path("restaurantSmileyId") restaurantSmileyId: String
    ): HygieneRatingDataModel
}
