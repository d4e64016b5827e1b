/*
 * Turns one configuration request into a RequestResponse. request builds a Retrofit service from
 * FastlyRequestHelper, sends the parameters' lastModifiedDate and language ISO code, awaits the
 * Deferred and passes the HTTP answer to processWsResponse. Any failure other than coroutine
 * cancellation becomes a response with code -1 and a parsed request error, so callers get a result
 * instead of an exception.
 */
package com.telvinor.android.repositories.config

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
 * Fetches the configuration (countries and cuisines) through the cached GET call.
 */
class ConfigRemoteDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<ConfigParameters, ConfigResult>, DataSourceAbstract {

    override suspend fun request(params: ConfigParameters): RequestResponse<ConfigResult> =
        try {
            // The service is built anew on each call, and the helper is given ConfigResult as the
            // expected result class.
            val manager = requestHelper.createRetrofit(ConfigResult::class.java).create(ConfigRequestManager::class.java)
            processWsResponse(manager.getConfigurationAsync(params.lastModifiedDate, params.language.iso).await())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops; the catch-all below would
            // otherwise report it as an ordinary -1 error.
            throw e
        } catch (throwable: Throwable) {
            RequestResponse(-1, requestError = RequestErrorParser.parse(throwable))
        }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<ConfigResult> {
        val code = response.code()
        return if (response.isSuccessful) {
            val result = response.body()
            val requestError = result?.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result?.emergencyMessage?.let { convertEmergencyMessage(it) }
            // A body that carries a request error or an emergency message gives no ConfigResult,
            // and so does a body of another RequestResult type; only the error or message is
            // passed on.
            val configResult = (result as? ConfigResult)?.takeIf { requestError == null && emergencyMessage == null }
            RequestResponse(code, configResult, null, requestError, emergencyMessage, response.headers())
        } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            RequestResponse(code, headers = response.headers())
        } else {
            // Any other code keeps only the raw error body.
            RequestResponse(code, errorBody = response.errorBody())
        }
    }

    /**
     * The call's URL, also the key of its stored answer.
     */
    fun getFastlyUrl(languageIso: String): String =
        "${requestHelper.baseUrl}/ws/${FastlyRequestHelper.VERSION}/getconfiguration/$languageIso"
}
