/*
 * Fetches the iDEAL bank list over Retrofit and turns the HTTP outcome into a RequestResponse. The
 * Retrofit instance is built for the configured web-service version, then the API's deferred call
 * is awaited. A 2xx answer carries the headers and any converted service error or emergency
 * message, with the banks only when neither was sent. Other statuses keep just the error body, and
 * thrown errors become status -1 with a parsed error, except cancellation, which is rethrown.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * Fetches the iDEAL banks through the web service call "getidealmobielbanks".
 */
class IdealBanksRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<IdealBanksRequestParameters, IdealBanksResult>, DataSourceAbstract {

    override suspend fun request(params: IdealBanksRequestParameters): RequestResponse<IdealBanksResult> =
        try {
            val response = requestHelper
                .getRetrofitBanksInstance(requestHelper.takeawayConfiguration.webServiceVersion)
                .create(ApiRequestManager::class.java)
                .deferred
                .await()
            val code = response.code()
            if (response.isSuccessful) {
                // Unlike the reverse-geocode source there is no !!: a 2xx answer with no body
                // gives a response with no banks, no error and no emergency message instead of an
                // exception.
                val result = response.body()
                val requestError = result?.requestError?.let { convertRequestError(it) }
                val emergencyMessage = result?.emergencyMessage?.let { convertEmergencyMessage(it) }
                // A body of another RequestResult type, or one carrying an error or emergency
                // message, gives null banks.
                val banks = (result as? IdealBanksResult)?.takeIf { requestError == null && emergencyMessage == null }
                // Positional arguments in order: status code, success body, a third argument left
                // null, error, emergency message, headers.
                RequestResponse(code, banks, null, requestError, emergencyMessage, response.headers())
            } else {
                RequestResponse(code, errorBody = response.errorBody())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            // Unlike ReverseGeocodeDataSource, the throwable goes straight to the parser without
            // being logged.
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }
}
