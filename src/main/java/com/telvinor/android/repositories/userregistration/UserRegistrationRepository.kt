/*
 * Declares account creation as one suspending request that returns the raw response, holding
 * either the new account or the error.
 */
package com.telvinor.android.repositories.userregistration

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

interface UserRegistrationRepository {
    suspend fun register(params: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult>
}
