/*
 * Fetches a user's saved addresses and pay allowances from a remote service and turns the HTTP
 * reply into a RequestResponse carrying a UserInfoResponse. request builds a Retrofit client from
 * the parameters' email, token and country codes, stores the country ISO code, and passes the
 * deferred call to tracedRequest. processWsResponse reads that stored code when mapping addresses,
 * so request must run first or the lateinit field throws. Errors thrown while creating the API or
 * running the traced request are logged and returned as status -1.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.addresses.model.TakeawayPayAllowance
import com.telvinor.android.repositories.userinfo.fallback.TakeawayPayAllowanceConverter
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.repositories.userinfo.models.UserAddress

import retrofit2.Response

class UserInfoRemoteDataSource(
    private val requestHelper: RequestHelper,
    private val userAddressMapper: UserAddressMapper,
    override val traceKey: String = ""
) : DataSourceAbstract, CoroutineDataSource<UserInfoParameters, UserInfoResponse>, TraceableDataSource<UserInfoParameters, UserInfoResponse> {

    /**
     * Set by request and read by processWsResponse, so it ties the two calls together.
     */
    private lateinit var countryIso: String

    override suspend fun request(params: UserInfoParameters): RequestResponse<UserInfoResponse> {
        countryIso = params.country.isoCode

        val retrofit = requestHelper.getRetrofitUserInfo(
            params.emailAddress,
            params.token,
            params.country.countryInternalCode,
            params.country.sitecode
        )

        return try {

            val request = retrofit.create(ApiRequestManager::class.java)

            tracedRequest(request.deferred, params)

        } catch (t: Throwable) {
            TakeawayLog.log(t)
            // -1 marks a failure that never produced an HTTP status code.
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(t))
        }
    }

    override fun processWsResponse(
        response: Response<RequestResult>,
        params: UserInfoParameters
    ): RequestResponse<UserInfoResponse> {

        val responseCode = response.code()

        if (response.isSuccessful) {

            val result: RequestResult = response.body() as RequestResult

            // A service-level error or emergency message can arrive inside a successful HTTP
            // reply.
            var requestError = result.requestError?.let { convertRequestError(it) }
            var message = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            var addresses = emptyList<UserAddress>()
            var takeawayPay = emptyList<TakeawayPayAllowance>()

            // When either is present, both lists stay empty but the HTTP status and the converted
            // error or message are still returned.
            if (requestError == null && message == null) {

                // Only UserInfoLegacy results carry addresses and allowances; any other result
                // type yields empty lists.
                if (result is UserInfoLegacy) {

                    val userAddresses = userAddressMapper.mapAddresses(result.addresses, countryIso)

                    // A null from the mapper leaves the empty default in place rather than a null
                    // list.
                    if (userAddresses != null) {
                        addresses = userAddresses
                    }

                    // Every allowance gets an empty company name.
                    takeawayPay = TakeawayPayAllowanceConverter.convert(
                        result.takeawayPayAllowance,
                        EMPTY_COMPANY_NAME
                    )
                }
            }

            return RequestResponse(
                statusCode = responseCode,
                successBody = UserInfoResponse(
                    takeawayPay = takeawayPay,
                    addresses = addresses
                ),
                errorBody = null,
                requestError = requestError,
                emergencyMessage = message

            )

        } else {
            // Non-2xx replies return only the status and raw error body, with no successBody.
            return RequestResponse(
                statusCode = responseCode,
                errorBody = response.errorBody()
            )
        }
    }

    companion object {
        const val EMPTY_COMPANY_NAME = ""
    }
}
