/*
 * Suspend contract for reading a user's pay-account allowance overview, wrapped in a
 * RequestResponse.
 */
package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.service.RequestResponse

interface AllowanceRepository {
    suspend fun get(params: AllowanceParameters): RequestResponse<TApayAllowanceData>
}
