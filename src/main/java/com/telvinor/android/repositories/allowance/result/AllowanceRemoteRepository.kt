/*
 * Network-backed AllowanceRepository that passes the parameters straight to AllowanceDataSource
 * and returns its RequestResponse unchanged. Failures arrive inside that response instead of being
 * thrown.
 */
package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class AllowanceRemoteRepository @Inject constructor(
    private val allowanceDataSource: AllowanceDataSource
) : AllowanceRepository {

    override suspend fun get(params: AllowanceParameters): RequestResponse<TApayAllowanceData> =
        allowanceDataSource.request(params)
}
