/*
 * Runs email-and-password sign-in on a coroutine and turns the outcome into LiveData streams that
 * the screen observes. authenticateUser passes the credentials to the AuthenticateUser use case
 * and records a valid sign-in on any success. It then routes a two-factor response, a full login
 * or an error to separate outputs. Any emergency message from either a success or an error goes to
 * its own holder. The two private helpers report to trackingManager and analyticsTitleManager,
 * which this class uses but does not declare.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateUser,
    private val loginTypeMapper: AnalyticsLoginTypeMapper,
    private val analyticsReferralConverter: AnalyticsReferralConverter
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Outputs are typed as read-only LiveData and the class posts into them through mutable(), so
     * observers only read.
     */
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent()
    /**
     * Carries the minutes until the two-factor code expires, and only when the verification email
     * was sent.
     */
    val twoFactorAuthenticationResult: LiveData<Int> = SingleLiveEvent()
    /**
     * A plain MutableLiveData, unlike the event outputs, so the last posted message is kept for
     * any later observer.
     */
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    fun authenticateUser(
        email: String,
        password: String,
        linkType: AnalyticsLoginVerificationLinkType,
        referralScreenName: AnalyticsScreenName,
        deliveryType: String?
    ) {

        val parameters = AuthenticateUser.Parameters(email, password)
        // Results arrive inside this coroutine, which is why every output is written with
        // postValue rather than setValue.
        launch {
            when (val result = authenticateUser.execute(parameters)) {

                is Result.Success -> {
                    // Tracked for every success, including two-factor responses that have not yet
                    // logged the user in.
                    trackHasValidSignIn(linkType, deliveryType)
                    when (val successResponse = result.value) {
                        is LoginResponse.TwoFactorAuthentication -> {
                            // If emailSent is false nothing is posted, so the screen receives no
                            // result for this attempt.
                            if (successResponse.emailSent) twoFactorAuthenticationResult.mutable()
                                .postValue(successResponse.minutesToExpire)
                        }
                        is LoginResponse.Data -> {
                            // The emergency message is posted before the success or failure event,
                            // whether or not user info is present.
                            successResponse.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                            val userInfo = successResponse.userInfo
                            val userId = userInfo?.id
                            // Both userInfo and its id are required: a Data response missing
                            // either is reported as a failure with error code -1, and no login
                            // tracking happens.
                            if (userInfo != null && userId != null) {
                                trackLogin(userId, loginTypeMapper.map(userInfo.socialType), referralScreenName)

                                loginSuccess.mutable().postValue(successResponse)
                            } else {
                                loginFailure.mutable().postValue(
                                    RequestError().apply {
                                        errorCode = "-1"
                                    }
                                )
                            }
                        }
                    }
                }
                is Result.Error -> {
                    result.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                    loginFailure.mutable().postValue(
                        RequestError().apply {
                            errorCode = result.message
                            // result.message becomes the error code; the readable message is taken
                            // only when the cause is the service-layer RequestError, otherwise it
                            // stays null.
                            errorMessage = (result.cause as? com.telvinor.android.repositories.service.RequestError)?.message
                        }
                    )
                }
            }
        }
    }

    /**
     * Records the user id, then the login event with its method and referring screen, then the
     * login status, all on the same tracking manager.
     */
    private fun trackLogin(userId: String, authMethod: AnalyticsAuthMethod, referralScreenName: AnalyticsScreenName) {
        with(trackingManager) {
            trackUserId(userId)
            trackLogin(analyticsTitleManager.login, authMethod, referralScreenName)
            setLoginStatus(authMethod)
        }
    }

    /**
     * Example: a link type that converts to CHECKOUT is sent with checkout type V2, while any
     * other screen gets NOT_APPLICABLE. A null deliveryType is sent as an empty string.
     */
    private fun trackHasValidSignIn(analyticsLoginVerificationLinkType: AnalyticsLoginVerificationLinkType, deliveryType: String?) {
        val screenName = analyticsReferralConverter.convert(analyticsLoginVerificationLinkType)
        val checkoutType = when (screenName) {
            AnalyticsScreenName.CHECKOUT -> AnalyticsCheckoutType.V2
            else -> AnalyticsCheckoutType.NOT_APPLICABLE
        }
        trackingManager.trackHasValidSignIn(analyticsTitleManager.hasValidSignIn, screenName, deliveryType.orEmpty(), checkoutType)
    }
}
