/*
 * Creates an account by passing the registration parameters to the data source and returning its
 * response as it is, without caching or mapping any errors.
 */
package com.telvinor.android.repositories.userregistration

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult
import javax.inject.Inject

class UserRegistrationRepositoryImpl @Inject constructor(
    private val dataSource: UserRegistrationDataSource
) : UserRegistrationRepository {

    override suspend fun register(params: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult> =
        dataSource.request(params)
}
