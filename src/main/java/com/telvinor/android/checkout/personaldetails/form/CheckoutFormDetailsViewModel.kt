/*
 * Builds the state of the checkout form page from the order mode and the sign-in state, then posts
 * it to uiModel. loadData recomputes everything on every call, including calls through
 * onAuthenticationChanged.
 */
package com.telvinor.android.checkout.personaldetails.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsLoggedIn
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The full checkout form page: its title, whether it holds the delivery address form (delivery
 * only) and whether it offers signing in (guests only).
 */
class CheckoutFormDetailsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val isLoggedIn: IsLoggedIn,
    private val getOrderMode: GetOrderMode
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed read-only and written through mutable(). It holds no value until the first loadData
     * finishes, so observers see nothing before then.
     */
    val uiModel: LiveData<CheckoutFormDetailsUiModel> = MutableLiveData()

    fun loadData() {
        launch {
            // Anything other than a DELIVERY success value, null included, counts as pickup and
            // hides the address form.
            val isDelivery = getOrderMode.execute().successValue() == OrderMode.DELIVERY
            // A null success value counts as a guest, so the sign-in offer shows unless being
            // signed in is confirmed.
            val isGuest = isLoggedIn.execute().successValue() != true
            // postValue hands the model to the main thread. If two loads post before that thread
            // runs, only the later model is delivered.
            uiModel.mutable().postValue(
                CheckoutFormDetailsUiModel(
                    title = TextProvider.get("checkout2", "checkout_form", if (isDelivery) "title_delivery" else "title_pickup"),
                    showDeliveryAddress = isDelivery,
                    showSignIn = isGuest,
                    signInTitle = TextProvider.get("checkout2", "checkout_form", "sign_in_title"),
                    signInButtonText = TextProvider.get("checkout2", "checkout_form", "sign_in_button")
                )
            )
        }
    }

    /**
     * After signing in or out the page is built again.
     */
    fun onAuthenticationChanged() = loadData()
}

data class CheckoutFormDetailsUiModel(
    val title: String,
    val showDeliveryAddress: Boolean,
    val showSignIn: Boolean,
    val signInTitle: String,
    val signInButtonText: String
)
