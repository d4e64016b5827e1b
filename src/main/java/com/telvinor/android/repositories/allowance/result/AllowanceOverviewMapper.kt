package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.util.Result
import javax.inject.Inject

class AllowanceOverviewMapper @Inject constructor() {

    /**
     * The allowance overview of the answer, or an error with the call's status and request error
     * when there is none.
     */
    fun map(response: RequestResponse<TApayAllowanceData>): Result<TApayAllowanceData> =
        response.successBody?.let { Result.Success(it) }
            ?: Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
}
