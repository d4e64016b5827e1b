/*
 * Loads account info from the remote data source and offers a second view of it that keeps only
 * the addresses. getAddresses goes through get, so both make the same request.
 */
package com.telvinor.android.repositories.userinfo

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.datasources.UserInfoResponse
import com.telvinor.android.repositories.userinfo.models.UserAddress
import javax.inject.Inject

class UserInfoRepositoryImpl @Inject constructor(
    private val remoteDataSource: UserInfoRemoteDataSource
) : UserInfoRepository {

    override suspend fun get(params: UserInfoParameters): RequestResponse<UserInfoResponse> =
        remoteDataSource.request(params)

    override suspend fun getAddresses(params: UserInfoParameters): RequestResponse<List<UserAddress>> {
        val response = get(params)
        // Status, error body, request error, emergency message and headers are copied as they are;
        // only the success body is swapped. When the call failed and has no success body, the
        // addresses are null too.
        return RequestResponse(
            statusCode = response.statusCode,
            successBody = response.successBody?.addresses,
            errorBody = response.errorBody,
            requestError = response.requestError,
            emergencyMessage = response.emergencyMessage,
            headers = response.headers
        )
    }
}
