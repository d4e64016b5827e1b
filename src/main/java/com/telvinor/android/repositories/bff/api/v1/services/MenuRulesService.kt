/*
 * Retrofit BFF endpoint that fetches a restaurant's menu rules with per-call headers. A non-2xx
 * answer surfaces as a thrown HttpException.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface MenuRulesService {

    @GET("menu-rules/{restaurantId}")
    suspend fun getMenuRules(
        @HeaderMap headers: Map<String, String>,
        @Path("restaurantId") restaurantId: String
    ): MenuRulesDataModel
}
