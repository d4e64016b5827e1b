/*
 * Declares the request that sends the account verification email again and returns the raw
 * response of the web service.
 */
package com.telvinor.android.repositories.verifyaccount

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult

interface ResendVerificationEmailRepository {
    suspend fun resendVerificationEmail(params: ResendVerificationEmailRequestParameter): RequestResponse<ResendVerificationEmailRequestResult>
}
