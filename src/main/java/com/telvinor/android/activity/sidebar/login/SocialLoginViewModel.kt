/*
 * Completes sign-in with a token from a social provider and reports the outcome through LiveData
 * that the screen observes. shouldSupportGoogleLogin uses the application id to decide whether
 * Google sign-in is offered. authenticateUser stores the social type, calls AuthenticateSocialUser
 * on a coroutine, and sends a Data response to onSuccess or an error to onError. Both handlers
 * forward any emergency message first. Whenever a result can't be used as a login, the social
 * session is logged out through the Logout use case before the error is posted.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.applicationtype.ApplicationPackage
import com.telvinor.android.core.authentication.AuthenticateSocialUser
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SocialLoginViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateSocialUser,
    private val logout: Logout
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Set on each authenticateUser call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialType: UserSocialType
    val supportGoogleLogin: LiveData<Boolean> = MutableLiveData()
    /**
     * Posted for any successful response before the Data check, so successes that are not Data
     * still count as a valid sign-in.
     */
    val validSignIn: LiveData<AnalyticsLoginVerificationLinkType> = MutableLiveData()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val passwordDialog: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginError: LiveData<RequestError> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    // Google login is disabled for these application packages
    fun shouldSupportGoogleLogin(applicationId: String) {
        // The four listed application ids get false and every other id gets true.
        if (applicationId == ApplicationPackage.TAKEAWAY_RO.id ||
            applicationId == ApplicationPackage.BGMENU_COM.id ||
            applicationId == ApplicationPackage.LIEFERHELD_DE.id ||
            applicationId == ApplicationPackage.PIZZA_DE.id
        ) {
            supportGoogleLogin.mutable().postValue(false)
        } else {
            supportGoogleLogin.mutable().postValue(true)
        }
    }

    fun authenticateUser(socialToken: String, socialType: UserSocialType, linkType: AnalyticsLoginVerificationLinkType) {
        this.socialType = socialType
        val parameters = AuthenticateSocialUser.Parameters(socialToken, socialType)
        launch {
            when (val result = authenticateUser.execute(parameters)) {
                is Result.Success -> {
                    validSignIn.mutable().postValue(linkType)
                    // Success values other than LoginResponse.Data are dropped, so no login,
                    // dialog or error event follows them.
                    when (val successResponse = result.value) {
                        is LoginResponse.Data -> onSuccess(successResponse, socialType)
                        else -> Unit
                    }
                }
                is Result.Error -> onError(result, socialType)
            }
        }
    }

    private suspend fun onSuccess(successResponse: LoginResponse.Data, socialType: UserSocialType) {
        successResponse.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
        when {
            // A message of "4" takes precedence over user info, so the response goes to
            // passwordDialog even when userInfo is present.
            successResponse.message == "4" -> passwordDialog.mutable().postValue(successResponse)
            successResponse.userInfo != null -> loginSuccess.mutable().postValue(successResponse)
            else -> {
                // Logout is suspended on and finishes before the -1 error is posted, so observers
                // see the failure only after the session is cleared.
                logout(socialType)
                loginError.mutable().postValue(
                    RequestError().apply {
                        errorCode = "-1"
                    }
                )
            }
        }
    }

    private suspend fun onError(e: Result.Error, socialType: UserSocialType) {
        e.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
        logout(socialType)
        // Codes "1", "2" and "3" are replaced by fixed key strings for the readable text. For
        // example, "2" gives errorCode "2" and errorMessage "social_expired". Any other message is
        // used as both code and text.
        val errorMessage = when (e.message) {
            "1" -> "social_default_error"
            "2" -> "social_expired"
            "3" -> "social_missing_info"
            else -> e.message
        }
        loginError.mutable().postValue(
            RequestError().apply {
                errorCode = e.message
                this.errorMessage = errorMessage
            }
        )
    }

    /**
     * Suspends until the Logout use case finishes for the given social type, which keeps the
     * callers' logout-then-post order.
     */
    private suspend fun logout(socialType: UserSocialType) {
        logout.execute(Logout.Parameters(socialType))
    }
}
