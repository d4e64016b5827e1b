/*
 * Drives account creation: legal URLs load once at construction, and registerUser runs
 * registration in a coroutine. A failed registration posts an error code. A successful one whose
 * email is unverified may subscribe to the newsletter before posting the email to proceed. All
 * three LiveData fields are read-only to observers and written through mutable(...).
 */
package com.telvinor.android.core.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.usecase.RegisterUser
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class CreateAccountViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val setNewsletterSubscription: SetNewsletterSubscription,
    private val getLegalInfo: GetLegalInfo,
    private val registerUser: RegisterUser
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Gets the registered email only after registration and any newsletter call have finished.
     */
    val proceed: LiveData<String> = SingleLiveEvent()
    /**
     * Null when legal info could not be fetched, so observers must handle the missing case.
     */
    val legalUrls: LiveData<LegalUrls?> = MutableLiveData<LegalUrls?>()
    /**
     * Null when the failure cause is not a RequestError.
     */
    val registrationError: LiveData<Int?> = MutableLiveData<Int?>()

    private fun fetchLegalUrls() {
        launch {
            val result = getLegalInfo.execute()
            if (result is Result.Success) {
                mutable(legalUrls).postValue(result.value)
            } else {
                mutable(legalUrls).postValue(null)
            }
        }
    }

    fun registerUser(
        email: String,
        password: String,
        name: String,
        newsletterSubscribed: Boolean
    ) {
        val paramsReg = RegisterUser.Parameters(email, password, name)
        launch {
            val resultReg = registerUser.execute(paramsReg)
            if (resultReg is Result.Success) {
                // If the returned email is already verified, nothing is posted, so proceed does
                // not fire.
                if (resultReg.value.verifiedEmail.not()) {
                    onCreateAccountSuccess(resultReg.value.email, newsletterSubscribed)
                }
            } else if (resultReg is Result.Error) {
                mutable(registrationError).postValue(
                    (resultReg.cause as? RequestError)?.errorCode
                )
            }
        }
    }

    fun onCreateAccountSuccess(email: String, withNewsletter: Boolean) {
        if (withNewsletter) {
            launch {
                // Proceed is posted once this call returns, without checking its result.
                setNewsletterSubscription.execute(SetNewsletterSubscription.Params(email, true))
                mutable(proceed).postValue(email)
            }
        } else {
            mutable(proceed).postValue(email)
        }
    }

    init {
        // Starts loading as soon as the view model is created.
        fetchLegalUrls()
    }
}
