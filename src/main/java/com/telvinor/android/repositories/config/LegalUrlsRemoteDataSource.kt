/*
 * Fetches a country's legal page URLs. RequestHelper builds a Retrofit instance from the app
 * version and the parameters' country code, the ApiRequestManager's deferred call is awaited, and
 * the answer becomes a RequestResponse of LegalUrls. Unlike the configuration call, no
 * If-Modified-Since date is sent, and every unsuccessful code keeps only the error body.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * Fetches a country's legal page URLs through the web service call "geturls".
 */
class LegalUrlsRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<LegalUrlsParameters, LegalUrls>, DataSourceAbstract {

    override suspend fun request(params: LegalUrlsParameters): RequestResponse<LegalUrls> =
        try {
            // The call itself takes no arguments; the app version and country code go into the
            // Retrofit instance.
            val response = requestHelper
                .getRetrofitLegalUrlsInstanceWS(requestHelper.takeawayConfiguration.appVersion, params.countryCode)
                .create(ApiRequestManager::class.java)
                .deferred
                .await()
            val code = response.code()
            if (response.isSuccessful) {
                val result = response.body()
                val requestError = result?.requestError?.let { convertRequestError(it) }
                val emergencyMessage = result?.emergencyMessage?.let { convertEmergencyMessage(it) }
                // A body with a request error or an emergency message, or a body of another type,
                // gives no LegalUrls, and only the error or message is reported.
                val legalUrls = (result as? LegalUrls)?.takeIf { requestError == null && emergencyMessage == null }
                RequestResponse(code, legalUrls, null, requestError, emergencyMessage, response.headers())
            } else {
                RequestResponse(code, errorBody = response.errorBody())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of being reported as a -1 error.
            throw e
        } catch (throwable: Throwable) {
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }
}
