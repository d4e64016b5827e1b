/*
 * Retrofit endpoint that posts the current access and refresh tokens as form fields and returns a
 * TokenResponse. Unlike the other BFF services, it takes no header map.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.bff.api.v1.responses.TokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenRefreshService {

    @FormUrlEncoded
    @POST("auth/token/refresh")
    suspend fun refreshAccessToken(
        @Field("accessToken") accessToken: String,
        @Field("refreshToken") refreshToken: String
    ): TokenResponse
}
