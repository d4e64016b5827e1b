/*
 * Fetches Zendesk credentials and then personal details, maps them into a support UI model, and
 * posts it to a single-event LiveData. Any error along the way is logged and turns into
 * fallbackToEmail. The fragment can also call fallbackToEmail when the chat account or department
 * is offline. orderReference and referralScreen must be set by the fragment before
 * startCustomerSupport or any tracking call.
 */
package com.telvinor.support

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.ReferralScreen
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.SupportType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails
import com.telvinor.android.core.support.usecase.GetZendeskCredentials
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.support.mapper.CustomerSupportUiMapper
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactSupportViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getZendeskCredentials: GetZendeskCredentials,
    private val getPersonalDetails: GetPersonalDetails,
    private val customerSupportUiMapper: CustomerSupportUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed as read-only LiveData; writes go through mutable(), and the single-event type keeps
     * each result from being handled twice.
     */
    val customerSupportUiModel: LiveData<UiState<CustomerSupportUiModel>> = SingleLiveEvent()

    var orderReference: String? = null

    /**
     * Must be assigned before any tracking call, or reading it throws.
     */
    lateinit var referralScreen: ReferralScreen

    fun startCustomerSupport() {
        // Runs in a coroutine from BaseViewModel; postValue is used so updates are safe from any
        // thread.
        launch {
            customerSupportUiModel.mutable().postValue(UiState.Loading())
            val zendeskCredentialsResult = getZendeskCredentials.execute()

            // Credentials must succeed before personal details are requested.
            if (zendeskCredentialsResult is Result.Success) {
                val personalDetailsResult = getPersonalDetails.execute()
                if (personalDetailsResult is Result.Success) {
                    // The country comes from BaseViewModel.
                    val mappedModel = customerSupportUiMapper.mapToUiModel(
                        orderReference = orderReference,
                        zendeskCredentials = zendeskCredentialsResult.successValue(),
                        zendeskPersonalDetails = personalDetailsResult.successValue(),
                        country = this@ContactSupportViewModel.country
                    )
                    customerSupportUiModel.mutable().postValue(UiState.Success(mappedModel))
                } else if (personalDetailsResult is Result.Error) {
                    // A null error message is replaced with a fixed text; the message is both
                    // logged and tracked as the error value.
                    val errorMessage =
                        personalDetailsResult.message ?: "Unknown error fetching personal details"

                    TakeawayLog.log(errorMessage)
                    fallbackToEmail(errorMessage)
                }
            } else if (zendeskCredentialsResult is Result.Error) {
                val errorMessage =
                    zendeskCredentialsResult.message ?: "Unknown error fetching zendesk credentials"

                TakeawayLog.log(errorMessage)
                fallbackToEmail(errorMessage)
            }
        }
    }

    fun fallbackToEmail(errorMessage: String? = null) {
        // The mapper is called with no credentials or details, and the fragment treats the
        // non-chat result as an email model.
        val mappedModel = customerSupportUiMapper.mapToUiModel(
            orderReference = orderReference,
            zendeskCredentials = null,
            zendeskPersonalDetails = null,
            country = country
        )
        // Posted as Success so the observer opens the email chooser, then tracked as EMAIL with
        // any error reason.
        customerSupportUiModel.mutable().postValue(UiState.Success(mappedModel))
        trackHasClickedCustomerSupportLink(SupportType.EMAIL, errorMessage)
    }

    fun trackHasClickedCustomerSupportLink(supportType: SupportType, error: String? = null) {
        // A null orderReference is tracked as an empty order id.
        trackingManager.trackHasClickedCustomerSupportLink(
            analyticsEventTitle = analyticsTitleManager.hasClickedCustomerSupportLinkAtTippingInfo,
            orderId = orderReference.orEmpty(),
            referralScreen = referralScreen,
            supportType = supportType,
            errorValue = error
        )
    }
}
