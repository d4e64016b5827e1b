/*
 * Drives a personal-information screen's newsletter switch. init picks the email and login status;
 * setSubscription then writes a new choice, and getSubscription reads the current one for
 * logged-in users. Both go through request, which posts Loading at once, calls the remote data
 * source on an IO coroutine and posts the outcome to viewState. The last subscription state the
 * server returned is kept in isChecked so that an error can restore the switch. On success with a
 * customer id, that id may also become the stored client id.
 */
package com.telvinor.android.core.personalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.throwable.ConnectionError
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalInformationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val dataSource: NewsletterSubscriptionRemoteDataSource,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers), CoroutineScope {

    /**
     * Set in init from a non-blank logged-in email; it decides whether getSubscription sends
     * anything.
     */
    private var isUserLoggedIn: Boolean = false
    /**
     * Holds the last isSubscribed from a successful response. It stays false until one arrives and
     * is reported in Error as the state to revert to.
     */
    private var isChecked: Boolean = false
    private var loggedInEmail: String? = null
    private var loggedOffEmail: String? = null
    /**
     * Set only in init, so calling setSubscription or getSubscription before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userEmail: String

    val viewState: LiveData<PersonalInformationViewState> = MutableLiveData()

    /**
     * Each launch runs on IO under BaseViewModel's Job, which is cancelled when it is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = super.coroutineContext + Dispatchers.IO

    fun init(loggedInEmail: String, loggedOffEmail: String) {
        this.loggedInEmail = loggedInEmail
        this.loggedOffEmail = loggedOffEmail
        userEmail = if (loggedInEmail.isEmpty()) {
            loggedOffEmail
        } else {
            loggedInEmail
        }
        isUserLoggedIn = loggedInEmail.isNotBlank()
        mutable(viewState).value = PersonalInformationViewState.LoginStatusRetrieved(isUserLoggedIn)
    }

    /**
     * Sends a write with the given flag whatever the login status is.
     */
    fun setSubscription(subscribe: Boolean) {
        request(userEmail, isUserLoggedIn, subscribe)
    }

    /**
     * Does nothing for a logged-out user, so neither Loading nor a result is posted.
     */
    fun getSubscription() {
        if (isUserLoggedIn) request(userEmail, isUserLoggedIn)
    }

    /**
     * A null subscribe makes this a read; a non-null one asks the server to set that value.
     */
    private fun request(userEmail: String, isUserLoggedIn: Boolean, subscribe: Boolean? = null) {
        // Set with value on the calling thread before the coroutine starts, whereas the results
        // below use postValue because they arrive on IO.
        mutable(viewState).value = PersonalInformationViewState.Loading
        launch {
            val getRequest = NewsletterSubscriptionParameters(userEmail, isUserLoggedIn, subscribe, country, language)
            val requestState = dataSource.request(getRequest)

            // The error and the success body are checked independently; if neither is present,
            // Loading stays the last posted state.
            requestState.requestError?.let {
                mutable(viewState).postValue(PersonalInformationViewState.Error(ConnectionError(), isChecked))
            }
            requestState.successBody?.let {
                isChecked = it.isSubscribed
                mutable(viewState).postValue(
                    PersonalInformationViewState.NewsletterPreferenceRetrieved(
                        isChecked,
                        when (subscribe == null) {
                            // A read carries no message number, while a write passes on the
                            // response's newsletter field.
                            true -> null
                            false -> it.newsletter
                        }
                    )
                )
                // Use the customer id as client id when none is backed up for this country and no user is logged in
                val customerId = it.customerId
                if (customerId != null
                    && Prefs.Backup.getClientId(country.countryInternalCode, "").isEmpty()
                    && !userRepository.user.isLoggedIn
                ) {
                    clientIdsRepository.clientId = customerId
                }
            }
        }
    }
}
