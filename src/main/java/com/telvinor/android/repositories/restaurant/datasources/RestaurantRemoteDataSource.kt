/*
 * Fetches one restaurant's data over Retrofit and turns the reply into a RequestResponse that may
 * carry a RestaurantResponse. request builds the call interface from the helper's Retrofit on
 * every call, passes the parameters' lastModifiedDate, restaurant id and language ISO code, awaits
 * the reply and hands it to processWsResponse. Cancellation is rethrown; any other failure is
 * logged and becomes code -1 with a parsed request error. getFastlyUrl builds the same request
 * path from the helper's base URL.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Fetches a restaurant (without its menu) through the cached restaurant call.
 */
class RestaurantRemoteDataSource(
    private val requestHelper: FastlyRequestHelper,
    private val converter: RestaurantDataCheckoutLegacyConverter = RestaurantDataCheckoutLegacyConverter()
) : CoroutineDataSource<RestaurantParameters, RestaurantResponse>, DataSourceAbstract {

    override suspend fun request(params: RestaurantParameters): RequestResponse<RestaurantResponse> =
        try {
            val manager = requestHelper.createRetrofit(MenuResultLegacy::class.java)
                .create(RestaurantDataRequestManager::class.java)
            processWsResponse(
                manager.getRestaurantAsync(params.lastModifiedDate, params.restaurantId, params.language.iso).await()
            )
        } catch (e: CancellationException) {
            // Rethrown rather than logged, so the cancelled coroutine ends instead of receiving a
            // failed response.
            throw e
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            // -1 stands in the code slot because the failure left no HTTP status to report.
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<RestaurantResponse> {
        val code = response.code()
        return if (response.isSuccessful) {
            val result = response.body()
            val requestError = result?.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result?.emergencyMessage?.let { convertEmergencyMessage(it) }
            // A restaurant is kept only when the body parsed as MenuResultLegacy, carries neither
            // a request error nor an emergency message, and converts to a restaurant with a
            // non-empty id; otherwise the response still has the code, errors and headers but no
            // RestaurantResponse.
            val restaurant = (result as? MenuResultLegacy)
                ?.takeIf { requestError == null && emergencyMessage == null }
                ?.restaurant
                ?.let { converter.convertRestaurant(it) }
                ?.takeIf { it.id.isNotEmpty() }
            RequestResponse(code, restaurant?.let { RestaurantResponse(it) }, null, requestError, emergencyMessage, response.headers())
        } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            RequestResponse(code, headers = response.headers())
        } else {
            RequestResponse(code, errorBody = response.errorBody())
        }
    }

    /**
     * The call's URL, also the key of its stored answer.
     */
    fun getFastlyUrl(restaurantId: String, languageIso: String): String =
        "${requestHelper.baseUrl}/ws/${FastlyRequestHelper.VERSION}/getrestaurant/$restaurantId/$languageIso"
}
