/*
 * Closed set of states the personal-information screen reacts to, from loading through to results.
 */
package com.telvinor.android.core.personalinformation

sealed class PersonalInformationViewState {
    object Loading : PersonalInformationViewState()
    /**
     * previousSwitchState lets the view revert its switch after a failed request.
     */
    data class Error(val reason: Throwable?, val previousSwitchState: Boolean) : PersonalInformationViewState()
    data class LoginStatusRetrieved(val isUserLoggedIn: Boolean) : PersonalInformationViewState()
    data class NewsletterPreferenceRetrieved(val isSubscribed: Boolean, val messageNumber: Int?) : PersonalInformationViewState()
}
