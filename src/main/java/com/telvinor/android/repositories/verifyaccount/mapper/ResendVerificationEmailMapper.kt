/*
 * Maps the resend answer to domain data: "1" gives success true, any other value gives false, and
 * a missing value gives null instead of data.
 */
package com.telvinor.android.repositories.verifyaccount.mapper

import com.telvinor.android.domain.verifyaccount.model.ResendVerificationEmailData
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import javax.inject.Inject

class ResendVerificationEmailMapper @Inject constructor() {

    fun mapToDomain(result: ResendVerificationEmailRequestResult): ResendVerificationEmailData? =
        result.success?.let { ResendVerificationEmailData(success = it == "1") }
}
