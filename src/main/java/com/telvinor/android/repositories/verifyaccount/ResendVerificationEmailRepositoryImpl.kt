/*
 * Sends the verification email again by handing the parameters to the data source and returning
 * its response untouched. The repository adds no state, retries or error mapping of its own.
 */
package com.telvinor.android.repositories.verifyaccount

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import javax.inject.Inject

class ResendVerificationEmailRepositoryImpl @Inject constructor(
    private val dataSource: ResendVerificationEmailDataSource
) : ResendVerificationEmailRepository {

    override suspend fun resendVerificationEmail(
        params: ResendVerificationEmailRequestParameter
    ): RequestResponse<ResendVerificationEmailRequestResult> = dataSource.request(params)
}
