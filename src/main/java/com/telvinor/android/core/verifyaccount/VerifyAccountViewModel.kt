/*
 * Asks the resend use case to send a verification email and reports the outcome to observers as a
 * one-shot Boolean event. verifyAccount starts a coroutine through the base view model's launch,
 * and the UI watches verificationMailStatus.
 */
package com.telvinor.android.core.verifyaccount

import androidx.lifecycle.LiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.ResendVerificationEmail
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyAccountViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val resendVerificationEmail: ResendVerificationEmail,
): BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed as read-only LiveData but backed by a SingleLiveEvent, so only this class writes it,
     * through mutable().
     */
    val verificationMailStatus: LiveData<Boolean> = SingleLiveEvent<Boolean>()

    fun verifyAccount(emailAddress: String) {
        launch {
            // On Success the posted flag comes from the returned value's own success field, so a
            // successful call can still post false.
            when(val verificationResultStatus = resendVerificationEmail.execute(emailAddress)) {
                is Result.Success -> {mutable(verificationMailStatus).postValue(verificationResultStatus.value.success)}
                else -> {
                   // Any result other than Success posts false; postValue can be called from a
                   // background thread.
                   mutable(verificationMailStatus).postValue(false)
                }
            }
        }
    }
}
