/*
 * Fetches the feature URL list through the Retrofit instance from RequestHelper and wraps the
 * outcome in a RequestResponse. request() builds the call, awaits it and passes the Response to
 * processWsResponse. That method keeps the parsed body only on HTTP success with no request error
 * and no emergency message. On HTTP failure it keeps just the status code and the raw error body.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

class FeatureUrlsDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract {

    suspend fun request(): RequestResponse<FeatureUrlsJson> {
        val featureUrls = requestHelper
            .retrofitFeatureUrlsInstance
            .create(ApiRequestManager::class.java)
            .getFeatureUrls()
        // Any exception other than cancellation from await(), or from processing the body, becomes status -1 with no body
        // or error.
        return try {
            processWsResponse(featureUrls.await())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops instead of seeing
            // status -1.
            throw e
        } catch (e: Exception) {
            RequestResponse(-1)
        }
    }

    private fun processWsResponse(
        response: Response<FeatureUrlsJson>
    ): RequestResponse<FeatureUrlsJson> {
        val statusCode: Int = response.code()

        if (response.isSuccessful) {
            // A null body makes this cast throw, and that exception reaches request()'s catch and
            // yields status -1.
            val successBody = response.body() as RequestResult
            val requestError =
                successBody.requestError?.let { convertRequestError(it) }

            val emergencyMessage =
                successBody.emergencyMessage?.let { convertEmergencyMessage(it) }

            // A successful body that carries a requestError or emergencyMessage yields a response
            // with those set and no successBody.
            val feature =
                if (requestError == null && emergencyMessage == null && successBody is FeatureUrlsJson) {
                    successBody as? FeatureUrlsJson
                } else null

            return RequestResponse(
                statusCode = statusCode,
                successBody = feature,
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            return RequestResponse(
                statusCode = statusCode,
                errorBody = response.errorBody()
            )
        }
    }
}
