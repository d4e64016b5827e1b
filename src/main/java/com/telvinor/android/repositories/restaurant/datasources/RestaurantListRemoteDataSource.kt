/*
 * Fetches the restaurant list from the web service and turns it into a RestaurantListResponse.
 * request builds a Retrofit instance for the parameters and runs the call through tracedRequest;
 * any thrown error becomes a response with code -1. processWsResponse maps the HTTP answer, and
 * toResponse converts a list result into the searched address, the converted restaurants, the
 * subareas and an optional banner.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.resolve
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListBannerMessage
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import retrofit2.Response

/**
 * Fetches the restaurant list through the web service call "getrestaurants".
 */
class RestaurantListRemoteDataSource(
    private val requestHelper: RequestHelper,
    override val traceKey: String = "getrestaurants",
    private val converter: RestaurantListItemLegacyConverter
) : CoroutineDataSource<RestaurantListParameters, RestaurantListResponse>, DataSourceAbstract,
    TraceableDataSource<RestaurantListParameters, RestaurantListResponse> {

    override suspend fun request(params: RestaurantListParameters): RequestResponse<RestaurantListResponse> =
        try {
            // The search key, coordinates, country code, language and open-now flag all go into
            // the Retrofit instance, because the deferred call made from it takes no arguments.
            val retrofit = requestHelper.getRetrofitRestaurantListInstance(
                params.searchKey,
                params.location.longitude,
                params.location.latitude,
                params.country.countryInternalCode,
                params.language.iso,
                params.openNow
            )
            tracedRequest(retrofit.create(ApiRequestManager::class.java).deferred, params)
        } catch (throwable: Throwable) {
            // Any Throwable, including one thrown while building Retrofit, is returned as code -1
            // with the parsed error rather than thrown.
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }

    override fun processWsResponse(
        response: Response<RequestResult>,
        params: RestaurantListParameters
    ): RequestResponse<RestaurantListResponse> {
        val code = response.code()
        // Any non-2xx status stops here, with only the code and the raw error body.
        if (!response.isSuccessful) {
            return RequestResponse(code, errorBody = response.errorBody())
        }
        val result = response.body()
        val requestError = result?.requestError?.let { convertRequestError(it) }
        val emergencyMessage = result?.emergencyMessage?.let { convertEmergencyMessage(it) }
        // The body is used only when it is a RestaurantListResult that came without a request
        // error. Otherwise the data is null, but the error and the emergency message are still
        // returned.
        val listResult = (result as? RestaurantListResult)?.takeIf { requestError == null }
        return RequestResponse(code, listResult?.let { toResponse(it, params) }, null, requestError, emergencyMessage, response.headers())
    }

    private fun toResponse(result: RestaurantListResult, params: RestaurantListParameters): RestaurantListResponse {
        val searched = result.searchedLocation
        // A non-blank delivery area id from the server wins. Otherwise the searchKey that was sent
        // is used, for example the area id derived from a searched postcode.
        val deliveryAreaId = searched?.deliveryAreaId?.takeIf { it.isNotBlank() } ?: params.searchKey
        // Each part is null when absent. Items the converter returns null for are dropped, and
        // subareas that resolve to an empty list become null.
        return RestaurantListResponse(
            searchedLocation = searched?.let { RestaurantListAddress(it.street, it.city, deliveryAreaId) },
            restaurantsList = result.restaurants?.let { items -> RestaurantList(items.mapNotNull { converter.convert(it) }) },
            subareas = result.subareas?.resolve(deliveryAreaId)?.takeIf { it.isNotEmpty() },
            bannerMessage = result.bannerMessage?.let { banner ->
                val id = banner.id
                val text = banner.text
                // A banner needs both an id and a text; if either is blank, the whole banner is
                // dropped.
                if (id.isNullOrBlank() || text.isNullOrBlank()) {
                    null
                } else {
                    RestaurantListBannerMessage(
                        id = id,
                        text = text,
                        orderMode = when (banner.orderMethod) {
                            // orderMethod 1 means delivery and 3 means pickup; any other value
                            // leaves the banner without an order mode.
                            1 -> OrderMode.DELIVERY
                            3 -> OrderMode.PICKUP
                            else -> null
                        },
                        link = banner.link
                    )
                }
            }
        )
    }
}
