/*
 * Fetches order details over Retrofit and turns the HTTP result into a RequestResponse. request
 * builds a service through RequestHelper from the parameters, awaits its deferred call and passes
 * the Retrofit response to processWsResponse. A CancellationException is rethrown so that
 * coroutine cancellation still propagates. A successful HTTP response may still carry a request
 * error or emergency message; in that case those are reported and no details body is produced.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.result.OrderDetailsResult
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

class OrderDetailsRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<OrderDetailsRequestParameters, OrderDetails> {

    override suspend fun request(params: OrderDetailsRequestParameters): RequestResponse<OrderDetails> {
        // The email, the token or client id, the customer-id flag and the country codes all come
        // from the parameters' derived properties.
        val deferred = requestHelper.getRetrofitOrderDetailsInstance(
            params.orderId, params.email, params.tokenOrClientId,
            params.country.countryInternalCode, params.country.sitecode.toString(),
            params.useCustomerId
        ).create(ApiRequestManager::class.java).deferred
        // Any throwable other than cancellation from awaiting or handling the response is logged
        // and mapped to code -1 with a parsed error.
        return try {
            return processWsResponse(params, deferred.await())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            RequestResponse(-1, requestError = RequestErrorParser.parse(t))
        }
    }

    private fun processWsResponse(
        params: OrderDetailsRequestParameters,
        wsResponse: Response<RequestResult>
    ): RequestResponse<OrderDetails> {
        val code = wsResponse.code()

        return if (wsResponse.isSuccessful) {
            // body() is asserted non-null, so a 2xx response with no body throws here, and the
            // catch in request turns that into a logged -1 response.
            wsResponse.body()!!.let {

                val requestError = it.requestError
                var errorParsed = requestError?.let { error -> convertRequestError(error) }

                val emergencyMessage = it.emergencyMessage
                var messageParsed = emergencyMessage?.let { message -> convertEmergencyMessage(message) }

                var bodyValue: OrderDetailsResult? = null

                // Details are taken only when no error or emergency message was parsed and the
                // body is the order-details subtype. For example, a 200 response with an emergency
                // message yields a null successBody plus the parsed message.
                if (errorParsed == null && messageParsed == null && it is OrderDetailsResult) {
                    bodyValue = wsResponse.body() as OrderDetailsResult
                }

                RequestResponse(
                    statusCode = code,
                    successBody = bodyValue?.resolve(params.orderId),
                    errorBody = wsResponse.errorBody(),
                    requestError = errorParsed,
                    emergencyMessage = messageParsed
                )
            }

        } else {
            // A non-2xx response carries only the status code and raw error body; no request error
            // is parsed.
            RequestResponse(code, null, wsResponse.errorBody())
        }
    }

}
