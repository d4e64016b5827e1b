/*
 * Loads and stores the newsletter opt-in state for checkout and reports each change to analytics.
 * getSubscription and getOptInState run their use cases in coroutines and publish the results
 * through LiveData, which they write internally via mutable(). setOptedIn tracks the change with
 * the current screenName and order mode, then persists it. Results are delivered with postValue,
 * so they can be set from any thread, and observers see only the latest value.
 */
package com.telvinor.android.checkout.newsletteroptin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NewsletterOptInViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getNewsletterSubscription: GetNewsletterSubscription,
    private val getNewsletterOptInState: GetNewsletterOptInState,
    private val setNewsletterOptInState: SetNewsletterOptInState,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, so only this class writes them;
     * none has an initial value, so each reads null until its first post.
     */
    val isSubscribed: LiveData<Boolean> = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = MutableLiveData<Boolean>()
    val isOptedIn: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Assigned by the fragment's setter and read when tracking runs, so an event uses whatever
     * value is current at that moment.
     */
    var screenName: AnalyticsScreenName = AnalyticsScreenName.CHECKOUT

    fun getSubscription(email: String) {
        launch {
            // Loading is set to true before the lookup and back to false after the result is
            // posted.
            isLoading.mutable().postValue(true)

            val subscription = getNewsletterSubscription.execute(email).successValue()

            // Any non-success result is published as not subscribed.
            if (subscription != null) {
                isSubscribed.mutable().postValue(subscription.subscribed)
            } else {
                isSubscribed.mutable().postValue(false)
            }

            isLoading.mutable().postValue(false)
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the work; the fragment ignores it and
     * passes no consent message.
     */
    fun setOptedIn(optedIn: Boolean, consentMessage: AnalyticsPromotionCampaign.ConsentMessage?): Job =
        launch {
            // Tracking runs before persisting, so the event is sent whatever the outcome of the
            // store.
            trackHasUpdatedMarketingSubscription(optedIn, consentMessage)
            setNewsletterOptInState.execute(optedIn)
        }

    fun getOptInState(): Job = launch {
        val optedIn = getNewsletterOptInState.execute().successValue()

        // Only a success is posted; otherwise isOptedIn keeps its previous value and the switch
        // stays as it was.
        if (optedIn != null) {
            isOptedIn.mutable().postValue(optedIn)
        }
    }

    private fun trackHasUpdatedMarketingSubscription(
        state: Boolean,
        consentMessage: AnalyticsPromotionCampaign.ConsentMessage?
    ) {
        val string = if (state) "yes" else "no"
        // Waits synchronously for the order mode, which is then mapped to an analytics delivery
        // type.
        val deliveryMode = runBlocking { (getOrderMode.execute() as Result.Success<OrderMode>).value }
        // The checkout type is fixed at V2; a true state is reported as "yes" and a false one as
        // "no".
        trackingManager.trackHasUpdatedMarketingSubscription(
            analyticsTitleManager.hasUpdatedMarketingSubscription,
            screenName,
            string,
            deliveryTypeMapper.map(deliveryMode),
            AnalyticsCheckoutType.V2,
            consentMessage
        )
    }
}
