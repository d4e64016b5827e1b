/*
 * Converts a registration result from the data layer into the domain UserRegistrationData; only
 * the data-to-domain direction is implemented. Fields are copied and accountVerified becomes a
 * boolean.
 */
package com.telvinor.android.repositories.userregistration.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.userregistration.UserRegistrationData
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

import javax.inject.Inject

class UserRegistrationMapper
@Inject constructor() :
    DataMapper<UserRegistrationRequestResult, UserRegistrationData> {

    // Returns null after logging if building the domain object throws, for example when email is
    // null.
    override fun mapToDomain(data: UserRegistrationRequestResult): UserRegistrationData? {
        return try {
            // verifiedEmail is true only when accountVerified is exactly the string "1"; "0",
            // "true" or null give false.
            UserRegistrationData(
                id = data.id,
                firstName = data.firstName,
                lastName = data.lastName,
                email = data.email!!,
                token = data.token,
                verifiedEmail = data.accountVerified == "1"
            )
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            null
        }
    }

    override fun mapToData(domain: UserRegistrationData): UserRegistrationRequestResult {
        TODO("Not yet implemented")
    }
}
