package com.telvinor.android.activity.sidebar.login.reenterpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.AccessibilityUtils
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A social sign-in found an account with the same email but no link to the provider: the user
 * signs in to it once more with its password. Giving up signs out of the provider again.
 */
class ReenterPasswordViewModel @Inject constructor(
    private val authenticateUser: AuthenticateUser,
    private val logout: Logout,
    private val accessibilityUtils: AccessibilityUtils,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent()
    val twoFactorAuthenticationResult: LiveData<Int> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    /**
     * Whether the screen moves the focus to an error, so a screen reader reads it out.
     */
    val announceErrors: Boolean
        get() = accessibilityUtils.isScreenReaderEnabled()

    fun login(email: String, password: String) {
        launch {
            when (val result = authenticateUser.execute(AuthenticateUser.Parameters(email, password))) {
                is Result.Success -> when (val response = result.value) {
                    is LoginResponse.TwoFactorAuthentication -> {
                        if (response.emailSent) twoFactorAuthenticationResult.mutable().postValue(response.minutesToExpire)
                    }
                    is LoginResponse.Data -> {
                        response.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                        if (response.userInfo?.id != null) {
                            loginSuccess.mutable().postValue(response)
                        } else {
                            loginFailure.mutable().postValue(RequestError().apply { errorCode = "-1" })
                        }
                    }
                }
                is Result.Error -> {
                    result.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                    loginFailure.mutable().postValue(RequestError().apply { errorCode = result.message })
                }
            }
        }
    }

    /**
     * Signs out of the social provider the sign-in was started with.
     */
    fun cancel(socialType: UserSocialType) {
        launch {
            logout.execute(Logout.Parameters(socialType))
        }
    }
}
