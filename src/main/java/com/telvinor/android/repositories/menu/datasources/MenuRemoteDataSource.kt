/*
 * Fetches a restaurant's data with its menu in a language and sends the last-modified date from
 * the parameters, so a 304 answer is handled apart. The XML answer is cast to MenuResultLegacy,
 * and the two converters turn it into a MenuResponse of restaurant and menu. Failures are logged
 * and returned with status -1, except cancellation, which goes on to the caller. getFastlyUrl
 * builds the URL of the same call.
 */
package com.telvinor.android.repositories.menu.datasources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter
import com.telvinor.android.repositories.menu.model.fallback.MenuResultLegacy
import com.telvinor.android.repositories.restaurant.datasources.RestaurantDataRequestManager
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Fetches a restaurant with its menu through the cached restaurant data call.
 */
class MenuRemoteDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper,
    private val restaurantDataCheckoutLegacyConverter: RestaurantDataCheckoutLegacyConverter,
    private val menuLegacyConverter: MenuLegacyConverter
) : CoroutineDataSource<MenuParameters, MenuResponse>, DataSourceAbstract {

    override suspend fun request(params: MenuParameters): RequestResponse<MenuResponse> =
        try {
            // MenuResultLegacy, the type handed to createRetrofit, is the type the body is later
            // cast to.
            val manager = requestHelper.createRetrofit(MenuResultLegacy::class.java)
                .create(RestaurantDataRequestManager::class.java)
            processWsResponse(
                manager.getRestaurantDataAsync(params.lastModifiedDate, params.restaurantId, params.language.iso).await()
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine ends it instead of being reported as a
            // failed request.
            throw e
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }

    /**
     * An answer without a restaurant, or whose menu cannot be read, gives no body.
     */
    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<MenuResponse> {
        val code = response.code()
        return if (response.isSuccessful) {
            val result = response.body()
            // result may be null for a 2xx answer without a body; then requestError and
            // emergencyMessage are null and the failed cast leaves the body null too.
            val requestError = result?.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result?.emergencyMessage?.let { convertEmergencyMessage(it) }
            // A failed cast, an error, an emergency message or a missing restaurant each leave the
            // body null while the status stays 2xx.
            val menuResponse = (result as? MenuResultLegacy)
                ?.takeIf { requestError == null && emergencyMessage == null }
                ?.let { legacy ->
                    val restaurantLegacy = legacy.restaurant ?: return@let null
                    MenuResponse(
                        restaurantDataCheckoutLegacyConverter.convertRestaurant(restaurantLegacy),
                        menuLegacyConverter.convertMenu(legacy)
                    )
                }
            RequestResponse(code, menuResponse, null, requestError, emergencyMessage, response.headers())
        } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // 304 means nothing changed since lastModifiedDate, so only the status and headers are
            // returned, with no body.
            RequestResponse(code, headers = response.headers())
        } else {
            // Any other status carries just its error body.
            RequestResponse(code, errorBody = response.errorBody())
        }
    }

    /**
     * The call's URL, also the key of its stored answer.
     */
    fun getFastlyUrl(restaurantId: String, languageIso: String): String =
        "${requestHelper.baseUrl}/ws/${FastlyRequestHelper.VERSION}/getrestaurantdata/$restaurantId/$languageIso"
}
