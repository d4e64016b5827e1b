/*
 * Holds a request's status code together with either a success body or the error details, plus the
 * response headers.
 */
package com.telvinor.android.repositories.service

import java.net.HttpURLConnection
import okhttp3.Headers
import okhttp3.ResponseBody

data class RequestResponse<T>(
    val statusCode: Int,
    val successBody: T?=null,
    val errorBody: ResponseBody?=null,
    val requestError: RequestError?=null,
    val emergencyMessage: EmergencyMessage?=null,
    val headers: Headers?=null
) {

    /**
     * For example, 304 with a body and no errors counts as successful, but 200 with a null
     * successBody does not.
     */
    val isSuccessful: Boolean
        get() = (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_NOT_MODIFIED)
                && errorBody == null && requestError == null && successBody != null
}
