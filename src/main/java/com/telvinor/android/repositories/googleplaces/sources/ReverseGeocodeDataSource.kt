/*
 * Asks the web service which postcode a latitude and longitude belong to, and wraps the answer in
 * a RequestResponse. request builds a Retrofit client from the coordinates and language, awaits
 * the API's deferred call and hands the HTTP response to processWsResponse. Any thrown error
 * except cancellation is logged and turned into a response with status -1. processWsResponse keeps
 * the HTTP code and converts any error or emergency message the service sent.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Reverse geocoding through the web service (getdatafromgeolocation), which answers with the
 * postcode the service delivers by.
 */
class ReverseGeocodeDataSource(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<ReverseGeocodeParams, ReverseGeocodeResult>, DataSourceAbstract {

    override suspend fun request(params: ReverseGeocodeParams): RequestResponse<ReverseGeocodeResult> {
        return try {
            // The coordinates and language are passed to the Retrofit builder, not to the call
            // itself; the API's deferred property is then awaited.
            val deferred = requestHelper.getRetrofitReverseGeocode(params.lat, params.lng, params.language)
                .create(ApiRequestManager::class.java)
                .deferred
            processWsResponse(deferred.await())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops; without this the catch-all
            // below would swallow it and return an error response.
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // -1 marks a failure with no HTTP answer, such as any exception thrown while awaiting
            // or processing; the cause is parsed by RequestErrorParser.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<ReverseGeocodeResult> {
        // A non-2xx status keeps only the HTTP code and the raw error body, with no parsing and no
        // success body.
        if (!response.isSuccessful) {
            return RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
        // The !! throws on a 2xx answer with no body; processWsResponse runs inside the try in
        // request, so this becomes a -1 response.
        val result = response.body()!!
        val requestError = result.requestError?.let { convertRequestError(it) }
        val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
        // The address is handed on only when the service reported neither an error nor an emergency message.
        val body = (result as? WSReverseGeocodeResult)
            ?.takeIf { requestError == null && emergencyMessage == null }
            ?.resolve()
        return RequestResponse(
            statusCode = response.code(),
            successBody = body,
            requestError = requestError,
            emergencyMessage = emergencyMessage
        )
    }
}
