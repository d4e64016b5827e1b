/*
 * Keeps the restaurant and product of the current consent popup and records tracking events for
 * showing, closing and accepting it. showConsentPopup must be called first, because it stores both
 * ids that the later calls read. It then posts the popup model to consentRequired. confirmConsent
 * passes the accepted details on through consentConfirmed.
 */
package com.telvinor.android.ageverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject

class AgeVerificationViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    internal val consentRequired: LiveData<ConsentRequiredUiModel> = MutableLiveData()
    val consentConfirmed: LiveData<AgeVerificationDetailsUiModel> = SingleLiveEvent()

    /**
     * Set only in showConsentPopup. Calling cancelConsent or confirmConsent before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var restaurantId: String
    private lateinit var productId: String


    fun showConsentPopup(consent: ConsentRequiredUiModel) {
        restaurantId = consent.details.restaurantId
        productId = consent.details.restrictedProductId
        trackingManager.trackRestrictionPopup(
            analyticsTitleManager.hasSeenRestrictionPopup,
            restaurantId,
            productId
        )
        // postValue allows calls from any thread, and observers receive the model later on the
        // main thread.
        consentRequired.mutable().postValue(consent)
    }

    internal fun cancelConsent() {
        trackingManager.trackRestrictionPopup(
            analyticsTitleManager.hasClosedRestrictionPopup,
            restaurantId,
            productId
        )
    }

    internal fun confirmConsent(details: AgeVerificationDetailsUiModel) {
        trackingManager.trackRestrictionPopup(
            analyticsTitleManager.hasAcceptedRestrictionPopup,
            restaurantId,
            productId
        )
        // The details come from the confirm click, not from the stored ids.
        consentConfirmed.invoke(details)
    }

}
