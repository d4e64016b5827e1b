/*
 * Fetches additives and allergens for a product or an addon through a Fastly-backed Retrofit
 * service and wraps the outcome in a RequestResponse. request picks the service call from the
 * concrete parameter subtype, awaits it and passes the response to processWsResponse. That method
 * keeps the typed result only when the body has no request error and no emergency message. Two
 * helpers build the matching URLs from the helper's base URL.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class AdditivesAllergensDataSource @Inject constructor(
    val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<AdditivesAllergensRequestParameters, AdditivesAllergensResult>,
    DataSourceAbstract {

    override suspend fun request(
        params: AdditivesAllergensRequestParameters
    ): RequestResponse<out AdditivesAllergensResult> {
        val managerAdditivesAllergens = requestHelper.additivesAllergensRequest
            .create(FastlyRequestManager::class.java)

        // Any throwable other than cancellation from creating or awaiting the call becomes
        // httpCode -1 with a parsed RequestError.
        return try {
            // This when has no else branch, so it compiles only because these two subtypes cover
            // every case. A product lookup sends productId and an addon lookup sends additionId.
            val deferred = when (params) {
                is ProductAdditivesAllergensRequestParameters ->
                    managerAdditivesAllergens.getProductInformationAsync(
                        params.restaurantId,
                        params.productId
                    )
                is AdditionAdditivesAllergensRequestParameters ->
                    managerAdditivesAllergens.getAddonInformationAsync(
                        params.restaurantId,
                        params.additionId
                    )
            }
            processWsResponse(deferred.await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResponse(
                statusCode = -1,
                requestError = RequestErrorParser.parse(e)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun processWsResponse(
        response: Response<RequestResult>
    ): RequestResponse<AdditivesAllergensResult> {
        val code = response.code()
        return if (response.isSuccessful) {
            // A null body on a successful response throws NullPointerException. The catch in
            // request turns that into statusCode -1.
            val result = response.body()!!
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            // Example: a 200 body that carries an emergency message gives code 200, a null result
            // and the converted message. A body that is not an AdditivesAllergensResult also gives
            // a null result.
            val resultCasted = (result as? AdditivesAllergensResult).takeIf {
                requestError == null && emergencyMessage == null
            }

            RequestResponse(code, resultCasted, null, requestError, emergencyMessage, response.headers())
        } else {
            // A 304 Not Modified response keeps only its status code. Any other unsuccessful code
            // also carries the error body.
            if (code != HttpURLConnection.HTTP_NOT_MODIFIED) {
                RequestResponse(statusCode = code, errorBody = response.errorBody())
            } else {
                RequestResponse(statusCode = code)
            }
        }
    }

    /**
     * Builds the product URL under the helper's base URL, ending in a slash. The addon URL below
     * differs only in the getaddoninfo segment and its id.
     */
    internal fun getFastlyProductUrl(restaurantId: String, productId: String): String {
        return "${requestHelper.baseUrl}/ws/6.0.8/getproductinfo/$restaurantId/$productId/"
    }

    internal fun getFastlyAdditionUrl(restaurantId: String, additionId: String): String {
        return "${requestHelper.baseUrl}/ws/6.0.8/getaddoninfo/$restaurantId/$additionId/"
    }
}
