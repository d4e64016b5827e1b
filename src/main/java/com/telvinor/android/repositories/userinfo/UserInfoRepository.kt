/*
 * Declares the account lookups: one returns the whole user info answer, the other only its saved
 * addresses.
 */
package com.telvinor.android.repositories.userinfo

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoResponse
import com.telvinor.android.repositories.userinfo.models.UserAddress

interface UserInfoRepository {

    /**
     * The saved addresses and pay-account allowances of the account.
     */
    suspend fun get(params: UserInfoParameters): RequestResponse<UserInfoResponse>

    /**
     * Same request as get, with the success body cut down to its address list.
     */
    suspend fun getAddresses(params: UserInfoParameters): RequestResponse<List<UserAddress>>
}
