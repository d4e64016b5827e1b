/*
 * Fetches a restaurant's impressum data over Retrofit and turns the HTTP reply into a
 * RequestResponse. request sends the last-modified date and restaurant id, and processWsResponse
 * then maps the reply. A 2xx reply carries its body only when it has no request error or emergency
 * message. A 304 carries only the status, and any other code carries the error body. getFastlyUrl
 * builds the URL that the repository uses as its database cache key.
 */
package com.telvinor.android.repositories.impressum

import android.util.Log
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class ImpressumDataSource @Inject constructor(
    val requestHelper: FastlyRequestHelper
): CoroutineDataSource<ImpressumRequestParameters, ImpressumResult>, DataSourceAbstract {

    override suspend fun request(params: ImpressumRequestParameters): RequestResponse<out ImpressumResult> {
        // A new service instance is created on every request from the helper's impressum Retrofit
        // setup.
        val manager = requestHelper.getRestaurantImpressumRequest().create(FastlyRequestManager::class.java)
        return try {
            val call = manager.getRestaurantImpressum(params.lastModifiedDate, params.restaurantId)
            processWsResponse(call.await())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates and isn't
            // reported as status -1.
            throw e
        } catch (throwable: Throwable) {
            // Any failure other than cancellation, including one in processWsResponse, becomes
            // status -1 with a parsed error instead of propagating.
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<ImpressumResult> {
        val status = response.code()
        return when{
            response.isSuccessful -> {
                // A null body fails this cast, and request's catch turns that into status -1.
                val result = response.body() as RequestResult
                val convertedRequestError = result.requestError?.let { convertRequestError(it) }
                val convertedEmergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
                // Only a clean response without error or emergency message carries a result
                val extractedResult = if (convertedRequestError == null && convertedEmergencyMessage == null && result is ImpressumResult) result else null
                Log.d("impressum", "url: ${response}")
                RequestResponse(status, extractedResult, null, convertedRequestError, convertedEmergencyMessage, response.headers())
            }
            // Retrofit counts only 200..299 as successful, so a 304 skips the first branch and
            // reaches this one with no body.
            status == 304 -> RequestResponse<ImpressumResult>(status)

            else -> RequestResponse(status, null, response.errorBody())
        }
    }

    /**
     * Both the database lookup and the insert in the repository use this exact string, so any
     * change here orphans the existing cache entries.
     */
    internal fun getFastlyUrl(restaurantId: String): String = "${requestHelper.baseUrl}/ws/6.0.8/getimpressumdata/${restaurantId}"
}
