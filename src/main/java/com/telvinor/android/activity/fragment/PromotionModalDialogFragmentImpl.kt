/*
 * A dialog fragment that loads a promotion campaign through PromotionsViewModel once its view
 * exists, and binds each successful result into that view. Unlike the sheet, it keeps no campaign
 * of its own. A success is bound at once, an error closes a shown dialog, and any other state
 * leaves the dialog as it is.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.promotions.PromotionBannerFragment
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.promotions.bindPromotionModal
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

/**
 * The campaign as a dialog, on a tablet. Without a campaign to show it closes again.
 */
class PromotionModalDialogFragmentImpl : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(contentName: String, referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen) =
            PromotionModalDialogFragmentImpl().apply {
                arguments = PromotionBannerFragment.arguments(contentName, referralScreen)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: PromotionsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_promotion_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    /**
     * Loads the campaign again and shows it in the dialog.
     */
    fun initViewModel() {
        // The view model is cached, so the observer is added only once. Calling initViewModel
        // again only reloads the campaign.
        val model = viewModel ?: ViewModelProviders.of(this, viewModelFactory).get(PromotionsViewModel::class.java)
            .also { created ->
                viewModel = created
                created.campaignUiModel.observe(this) { state ->
                    val promotion = (state as? UiState.Success)?.data
                    val view = view
                    if (promotion != null && view != null) {
                        // Both the binding's close action and the error path use
                        // dismissAllowingStateLoss. This lets the dialog close even after the
                        // host's state has been saved.
                        view.bindPromotionModal(requireContext(), promotion) { dismissAllowingStateLoss() }
                    } else if (state is UiState.Error && showsDialog && dialog?.isShowing == true) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        // requireArguments throws when the fragment was made without arguments. newInstance always
        // sets them.
        model.loadCampaignContent(requireArguments().getString(PromotionBannerFragment.ARGUMENT_CONTENT_NAME).orEmpty())
    }
}
