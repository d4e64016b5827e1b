package com.telvinor.android.promotions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion
import com.telvinor.android.core.promotions.usecase.GetPromotions
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion
import com.telvinor.android.promotions.mapper.CampaignUiMapper
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A promotion campaign shown on a screen (banner, sheet or opt-in toggle). A campaign that doesn't
 * run, that the user dismissed, or a toggle for the newsletter the user already gets or opted into,
 * is an error state: the screen then shows what it shows without a campaign.
 */
class PromotionsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getPromotions: GetPromotions,
    private val getNewsletterSubscription: GetNewsletterSubscription,
    private val getNewsletterOptInState: GetNewsletterOptInState,
    private val getHasDismissedPromotion: GetHasDismissedPromotion,
    private val setHasDismissedPromotion: SetHasDismissedPromotion,
    private val campaignUiMapper: CampaignUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    val campaignUiModel: LiveData<UiState<PromotionUiModel>> = MutableLiveData()

    fun loadCampaignContent(contentName: String) {
        campaignUiModel.mutable().value = UiState.Loading()
        launch {
            val promotion = getPromotions.execute(contentName).successValue()
            val uiModel = promotion?.let(campaignUiMapper::map)
            val hidden = uiModel == null ||
                getHasDismissedPromotion.execute(uiModel.id).successValue() == true ||
                (uiModel.type == PromotionUiModel.ContentType.TOGGLE && isNewsletterChosen())
            campaignUiModel.mutable().postValue(if (hidden || uiModel == null) UiState.Error() else UiState.Success(uiModel))
        }
    }

    /**
     * Dismisses the campaign shown, until the app stops or for good, and hides it.
     */
    fun dismiss(permanently: Boolean) {
        val uiModel = (campaignUiModel.value as? UiState.Success)?.data ?: return
        launch {
            setHasDismissedPromotion.execute(SetHasDismissedPromotion.Parameters(uiModel.id, permanently))
            campaignUiModel.mutable().postValue(UiState.Error())
        }
    }

    fun trackHasSeenBanner(referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen) =
        trackBanner { trackingManager.trackHasSeenBanner(analyticsTitleManager.hasSeenBanner, referralScreen, it.bannerType, it.bannerMessage) }

    fun trackHasClickedBanner(referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen) =
        trackBanner { trackingManager.trackHasClickedBanner(analyticsTitleManager.hasClickedBanner, referralScreen, it.bannerType, it.bannerMessage) }

    fun trackHasClosedBanner(referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen) =
        trackBanner { trackingManager.trackHasClosedBanner(analyticsTitleManager.hasClosedBanner, referralScreen, it.bannerType, it.bannerMessage) }

    private inline fun trackBanner(track: (PromotionUiModel) -> Unit) {
        (campaignUiModel.value as? UiState.Success)?.data?.let(track)
    }

    /**
     * The newsletter is already chosen when the box is ticked or the (signed-in) user gets it.
     */
    private suspend fun isNewsletterChosen(): Boolean =
        getNewsletterOptInState.execute().successValue() == true ||
            getNewsletterSubscription.execute("").successValue()?.subscribed == true
}
