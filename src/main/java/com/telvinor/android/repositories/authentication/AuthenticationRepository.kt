/*
 * Contract for signing in through the web service and for ending Facebook and Google sessions. The
 * logout methods are plain calls, not suspending ones.
 */
package com.telvinor.android.repositories.authentication

import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.requests.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.RequestResponse

interface AuthenticationRepository {

    suspend fun requestAuthentication(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult>

    fun logoutFromFacebook()

    fun logoutFromGoogle()
}
