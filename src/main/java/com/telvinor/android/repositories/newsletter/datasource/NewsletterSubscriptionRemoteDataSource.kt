/*
 * Sends a newsletter preference request through Retrofit, awaits it and turns the outcome into a
 * RequestResponse. request encodes the parameters as the strings and numbers the call takes, then
 * processWsResponse sorts the answer: an HTTP failure keeps its code and error body, and a success
 * keeps the parsed preference only when neither an error nor an emergency message came with it.
 * Any other throwable is logged and becomes status -1 with a parsed error, while coroutine
 * cancellation is passed on.
 */
package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Reads or changes the newsletter preference of an email address through the web service call
 * preferences.
 */
class NewsletterSubscriptionRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData>, DataSourceAbstract {

    override suspend fun request(params: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionData> {
        return try {
            val deferred = requestHelper.getRetrofitPersonalInformationInstanceWS(
                params.email,
                params.country.countryInternalCode,
                when (params.subscribe) {
                    // A null subscribe means read, so the field is sent empty; true and false are
                    // sent as "1" and "0".
                    null -> ""
                    true -> "1"
                    false -> "0"
                },
                if (params.isLoggedIn) "1" else "0",
                params.language.ordinal,
                params.country.sitecode.toString()
            ).create(ApiRequestManager::class.java).deferred
            // await suspends until the call finishes and throws when it failed, which lands in the
            // catch blocks below.
            processWsResponse(deferred.await())
        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch, so a cancelled coroutine stops instead of being
            // reported as a failed request.
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // Status -1 marks a request that produced no HTTP answer, unlike the real codes set in
            // processWsResponse.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<NewsletterSubscriptionData> {
        if (!response.isSuccessful) {
            return RequestResponse(statusCode = response.code(), errorBody = response.errorBody())
        }
        // A successful response without a body makes this throw, and request's catch then turns it
        // into status -1.
        val result = response.body()!!
        val requestError = result.requestError?.let { convertRequestError(it) }
        val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
        // The preference is handed on only when the service reported neither an error nor an emergency message.
        val body = (result as? NewsletterSubscriptionData)?.takeIf { requestError == null && emergencyMessage == null }
        return RequestResponse(
            statusCode = response.code(),
            successBody = body,
            requestError = requestError,
            emergencyMessage = emergencyMessage
        )
    }
}
