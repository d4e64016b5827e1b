/*
 * Models the two outcomes of a login: a data result with user details and optional messages, or a
 * two-factor step reporting whether an email was sent and its expiry minutes.
 */
package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.user.User
import com.telvinor.android.repositories.user.UserInfo

sealed class LoginResponse {
    data class Data (val message: String? = null, val userInfo: UserInfo?, val emergencyMessage: EmergencyMessage? = null) : LoginResponse() {
        /**
         * Recomputed on each read; a null userInfo falls back to a default User.
         */
        val user get() = transformUser(userInfo)

        companion object {
            private fun transformUser(info: UserInfo?) : User {
                return info?.toUser() ?: User()
            }
        }
    }

    data class TwoFactorAuthentication(val emailSent: Boolean, val minutesToExpire: Int) : LoginResponse()
}
