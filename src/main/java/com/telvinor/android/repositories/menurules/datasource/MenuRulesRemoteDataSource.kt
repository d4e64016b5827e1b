/*
 * Fetches the menu rules of one restaurant through MenuRulesService, passing the request's country
 * ISO code as the X-Country-Code header and the restaurant id as its own argument.
 */
package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import javax.inject.Inject

class MenuRulesRemoteDataSource @Inject constructor(
    private val service: MenuRulesService,
) : ApiRequest {

    /**
     * The service call runs inside requestResource from ApiRequest, which turns its outcome into a
     * Resource.
     */
    suspend fun request(params: MenuRulesRequestParameters): Resource<MenuRulesDataModel> = requestResource {
        service.getMenuRules(
            headers = mapOf(
                "X-Country-Code" to params.countryIsoCode,
            ),
            restaurantId = params.restaurantId,
        )
    }
}
