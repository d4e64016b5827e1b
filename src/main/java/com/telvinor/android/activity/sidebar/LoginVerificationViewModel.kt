/*
 * Runs a login verification screen where a time-limited two-factor code is entered or a new one is
 * requested. `init` records the start time and the validity window. `startTimer` then posts
 * `CODE_VALID` and launches a coroutine that switches to `CODE_EXPIRED` when the window runs out,
 * or posts expired at once if it already has. `login` and `resendCode` cancel that countdown and
 * call `sendCode`, which authenticates with the stored email and password and routes the result.
 * The result becomes a login success, a new expiry window, or an expired, invalid or
 * generic-failure state. `init` must run first: without it email and password stay null, so
 * `sendCode` does nothing, and analytics calls are skipped while the link type is null.
 */
package com.telvinor.android.activity.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTwoFactorStatus
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse.EXPIRED
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse.GENERIC_FAILURE
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse.WRONG_CODE
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.SystemClock
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginVerificationViewModel @Inject constructor(
    private val systemClock: SystemClock,
    internal val authenticateUser: AuthenticateUser,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed as read-only `LiveData` while backed by mutable types, so only this class posts
     * values through `mutable()`.
     */
    val viewState: LiveData<ViewState> = MutableLiveData<ViewState>()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<AuthenticationErrorResponse> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData<EmergencyMessage>()

    /**
     * Holds the expiry countdown; `startTimer` returns early while it is active, so repeated calls
     * never run two countdowns at once.
     */
    private var timerJob: Job? = null
    private var email: String? = null
    private var password: String? = null
    internal var startTime: Long = 0L
    internal var timerDuration: Long = 0L
    private var analyticsLinkType: AnalyticsLoginVerificationLinkType? = null
    /**
     * Last state shown, compared before posting so the "seen code" and "seen resend" analytics
     * fire only on entering a state, not on every repost.
     */
    private var currentView: ViewState? = null

    fun init(duration: Int, email: String?, password: String?, linkType: AnalyticsLoginVerificationLinkType) {
        startTime = systemClock.elapsedRealtime()
        // Minutes become milliseconds, e.g. 5 gives 5 * 60 * 1000 = 300000; converting to `Long`
        // first keeps the product out of `Int` arithmetic.
        timerDuration = duration.toLong() * 60 * 1000
        analyticsLinkType = linkType
        this.email = email
        this.password = password
    }

    fun startTimer() {
        if (timerJob?.isActive == true) {
            return
        }

        val time = systemClock.elapsedRealtime()
        // Example: with `startTime` 1000, `timerDuration` 300000 and `time` 250000, the elapsed
        // 249000 is under 300000, so the code is still valid and the coroutine waits the remaining
        // 51000 ms.
        if (time - startTime < timerDuration) {
            showCodeValidView()
            // Switch to the expired state once the remaining validity time has passed
            timerJob = launch {
                // Remaining time is recomputed inside the coroutine, measured from the same
                // `startTime`, so a restarted countdown never extends the original window.
                val elapsed = systemClock.elapsedRealtime() - startTime
                val millis = timerDuration - elapsed
                delay(millis)
                showCodeExpiredView()
            }
        } else {
            showCodeExpiredView()
        }
    }

    private fun showCodeValidView() {
        viewState.mutable().postValue(ViewState.CODE_VALID)
        if (currentView != ViewState.CODE_VALID) {
            trackHasSeenVerificationCode()
        }
        currentView = ViewState.CODE_VALID
    }

    internal fun showCodeExpiredView() {
        viewState.mutable().postValue(ViewState.CODE_EXPIRED)
        if (currentView != ViewState.CODE_EXPIRED) {
            trackHasSeenResendCode()
        }
        currentView = ViewState.CODE_EXPIRED
    }

    internal fun showCodeInvalidView() {
        viewState.mutable().postValue(ViewState.CODE_INVALID)
        // No analytics here, but updating `currentView` means a later switch back to valid or
        // expired counts as a new state and is tracked again.
        currentView = ViewState.CODE_INVALID
    }

    internal fun showGenericErrorView(hasSubmitted2FA: Boolean) {
        // A resend sends an empty code, so a generic failure from it is not reported as a 2FA
        // submission.
        if (hasSubmitted2FA) {
            trackHasSubmitted2FA(AnalyticsTwoFactorStatus.UNKNOWN)
        }
        loginFailure.mutable().postValue(GENERIC_FAILURE)
    }

    fun login(code: String) {
        trackHasClickedSubmitVerificationCode()
        cancelTimerJob()
        sendCode(code)
    }

    fun resendCode() {
        trackHasClickedResendCode()
        cancelTimerJob()
        sendCode()
    }

    /**
     * An empty code marks a resend request; `has2FACode` carries that distinction to the
     * generic-error path.
     */
    private fun sendCode(code: String = "") {
        val has2FACode = code.isNotEmpty()
        // If email or password is null nothing is sent and no state is posted, while the countdown
        // stays cancelled by the caller.
        email?.let { email ->
            password?.let { password ->
                val parameters = AuthenticateUser.Parameters(email = email, password = password, `2FACode` = code)
                launch {
                    val result = authenticateUser.execute(parameters)
                    if (result is Result.Success) {
                        when (val response = result.value) {
                            is LoginResponse.Data -> {
                                // Any emergency message is posted before the success event, on
                                // both success and error paths.
                                response.emergencyMessage?.let {
                                    emergencyMessage.mutable().postValue(it)
                                }
                                trackHasSubmitted2FA(AnalyticsTwoFactorStatus.SUCCESS)
                                loginSuccess.mutable().postValue(response)
                                trackLogin(response.user.id)
                            }
                            is LoginResponse.TwoFactorAuthentication -> {
                                // This response carries a fresh validity window in minutes, which
                                // restarts the countdown from now.
                                resetTimerOnResendCode(response.minutesToExpire)
                            }
                        }
                    } else if (result is Result.Error) {
                        result.emergencyMessage?.let {
                            emergencyMessage.mutable().postValue(it)
                        }
                        // The error's message string is matched against the known error codes;
                        // anything unrecognised falls to the generic failure.
                        when (result.message) {
                            EXPIRED.errorCode -> {
                                showCodeExpiredView()
                                trackHasSubmitted2FA(AnalyticsTwoFactorStatus.EXPIRED)
                            }
                            WRONG_CODE.errorCode -> {
                                // `login` cancelled the countdown, so it is restarted here. The
                                // window is still measured from the old `startTime`, then the
                                // invalid state is posted after the valid or expired one.
                                startTimer()
                                showCodeInvalidView()
                                trackHasSubmitted2FA(AnalyticsTwoFactorStatus.INVALID)
                            }
                            else -> {
                                showGenericErrorView(has2FACode)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets both the start time and the duration before restarting, so the whole new window
     * applies. The countdown started by `startTimer` is the one that expires it.
     */
    internal fun resetTimerOnResendCode(duration: Int) {
        startTime = systemClock.elapsedRealtime()
        timerDuration = duration.toLong() * 60 * 1000
        startTimer()
    }

    private fun cancelTimerJob() {
        // The cancelled job stays referenced but inactive, which lets the next `startTimer` call
        // pass its active check.
        timerJob?.cancel()
    }

    private fun trackHasSeenVerificationCode() {
        analyticsLinkType?.let { type ->
            trackingManager.trackHasSeenVerificationCode(analyticsTitleManager.hasSeenVerificationCode, type)
        }
    }

    private fun trackHasClickedSubmitVerificationCode() {
        analyticsLinkType?.let { type ->
            trackingManager.trackHasClickedSubmitVerificationCode(analyticsTitleManager.hasClickedSubmitVerificationCode, type)
        }
    }

    internal fun trackHasSubmitted2FA(errorStatus: AnalyticsTwoFactorStatus) {
        analyticsLinkType?.let { type ->
            trackingManager.trackHasSubmitted2FA(analyticsTitleManager.hasSubmitted2FA, errorStatus, type)
        }
    }

    private fun trackHasSeenResendCode() {
        analyticsLinkType?.let { type ->
            trackingManager.trackHasSeenResendCode(analyticsTitleManager.hasSeenResendCode, type)
        }
    }

    private fun trackHasClickedResendCode() {
        analyticsLinkType?.let { type ->
            trackingManager.trackHasClickedResendCode(analyticsTitleManager.hasClickedResendCode, type)
        }
    }

    internal fun trackLogin(userId: String?) {
        // A null user id skips all login tracking, including the user id, login event and login
        // status.
        userId?.let {
            trackingManager.apply {
                trackUserId(userId)
                trackLogin(analyticsEventTitle = analyticsTitleManager.login, authMethod = AnalyticsAuthMethod.EMAIL, screenName = AnalyticsScreenName.LOGIN)
                setLoginStatus(authMethod = AnalyticsAuthMethod.EMAIL)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending countdown so it cannot post `CODE_EXPIRED` after the ViewModel is
        // cleared.
        cancelTimerJob()
    }
}
