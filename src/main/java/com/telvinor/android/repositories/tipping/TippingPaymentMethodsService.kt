package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The cached GET call for the tipping payment methods of a country:
 * `<base>/ws/6.0.8/gettippingpaymentmethods/<internal country code>`, answered with `<tpm>`.
 */
interface TippingPaymentMethodsService {

    @GET("ws/6.0.8/gettippingpaymentmethods/{countryCode}")
    fun getTippingPaymentMethodsAsync(@Path("countryCode") countryCode: String): Deferred<Response<RequestResult>>
}
