/*
 * Fetches one page of a restaurant's reviews through the Fastly request helper and turns each
 * Retrofit response into a RequestResponse. request builds the service call from the parameters
 * and maps every emitted response through processWsResponse. processWsResponse splits the result
 * into success, not-modified and other HTTP failures.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.net.ssl.HttpsURLConnection

import retrofit2.Response

import rx.Observable

class RestaurantReviewsRemoteDataSource(val requestHelper: FastlyRequestHelper) : DataSourceAbstract,
    IDataSource<RestaurantReviewsParameters, RestaurantReviews> {

    override fun request(params: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews>> {
        // lastModifiedDate is not declared in RestaurantReviewsParameters; it is inherited from
        // FastlyRequestParameters and is passed before the id and page number.
        return requestHelper.getRestaurantReviewsRequest().create(FastlyRequestManager::class.java).getRestaurantReviews(params.lastModifiedDate, params.restaurantId, params.pageNr)
            .map { response -> processWsResponse(response) }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<RestaurantReviews> {
        val httpStatus = response.code()

        return if (response.isSuccessful) {
            // A successful response is expected to carry a body; !! throws otherwise, and inside
            // map that exception reaches the subscriber as onError.
            val requestResult = response.body()!!
            val requestError = requestResult.requestError?.let(::convertRequestError)
            val emergencyMessage = requestResult.emergencyMessage?.let(::convertEmergencyMessage)

            // The body becomes the data only when there is no request error and no emergency
            // message, and the body is a RestaurantReviews; otherwise data is null and the
            // converted error or message is passed instead.
            RequestResponse(
                httpStatus,
                response.body()?.takeIf { requestError == null && emergencyMessage == null && requestResult is RestaurantReviews } as RestaurantReviews?,
                null,
                requestError,
                emergencyMessage,
                response.headers()
            )
        } else {
            // A 304 gives a response with no data and no error body. Any other failure carries the
            // raw errorBody in the third slot. Neither branch passes headers.
            if (httpStatus == HttpsURLConnection.HTTP_NOT_MODIFIED) RequestResponse(httpStatus, null, null, null, null) else RequestResponse(httpStatus, null, response.errorBody(), null, null)
        }
    }

    /**
     * Example: restaurant "abc", page "2" gives baseUrl + "/ws/6.0.8/restaurantreviews/abc/2".
     */
    fun getFastlyUrl(restaurantId: String, pageNr: String): String = "${requestHelper.baseUrl}/ws/6.0.8/restaurantreviews/$restaurantId/$pageNr"
}
