/*
 * A hidden sheet that loads a promotion campaign through PromotionsViewModel and slides it up when
 * asked. onViewCreated starts the load. The observer keeps the latest successful campaign in
 * promotion and hides the sheet on any other state. The host passes a scrim with setViewScrim
 * before show for one to appear. show does nothing until both the view and a campaign exist.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.promotions.PromotionBannerFragment
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.promotions.bindPromotionModal
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

/**
 * The campaign's sheet on a phone: it sits hidden in the screen's sheet container and slides up
 * over a scrim when [show] is called; the scrim or its button closes it.
 */
class PromotionModalBottomSheetFragmentImpl : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(contentName: String, referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen) =
            PromotionModalBottomSheetFragmentImpl().apply {
                // This is the same bundle the banner uses, so the content name is read back at
                // initViewModel under ARGUMENT_CONTENT_NAME.
                arguments = PromotionBannerFragment.arguments(contentName, referralScreen)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: PromotionsViewModel? = null
    private var promotion: PromotionUiModel? = null
    private var scrim: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The sheet starts GONE, so nothing shows until show makes it visible.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_promotion_modal, container, false).apply { visibility = View.GONE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    /**
     * Loads the campaign again and follows it.
     */
    fun initViewModel() {
        // The view model is created once and cached, so the observer is registered only once. A
        // later call to initViewModel only reloads the campaign. The observer is tied to the
        // fragment's lifecycle, not the view's.
        val model = viewModel ?: ViewModelProviders.of(this, viewModelFactory).get(PromotionsViewModel::class.java)
            .also { created ->
                viewModel = created
                created.campaignUiModel.observe(this) { state ->
                    promotion = (state as? UiState.Success)?.data
                    // Loading, error or empty data clears promotion and hides a sheet that is
                    // already showing. A later show then returns early.
                    if (promotion == null) hide()
                }
            }
        model.loadCampaignContent(requireArguments().getString(PromotionBannerFragment.ARGUMENT_CONTENT_NAME).orEmpty())
    }

    fun setViewScrim(scrim: View) {
        this.scrim = scrim
    }

    /**
     * Slides the sheet up when there is a campaign to show.
     */
    fun show() {
        val view = view ?: return
        val shown = promotion ?: return
        view.bindPromotionModal(requireContext(), shown) { hide() }
        scrim?.apply {
            visibility = View.VISIBLE
            alpha = 1f
            setOnClickListener { hide() }
        }
        view.visibility = View.VISIBLE
        // If the view was never laid out, its height is 0, so it starts a full screen height
        // below, for example 1920 pixels, and animates up to 0.
        view.translationY = view.height.toFloat().takeIf { it > 0f } ?: resources.displayMetrics.heightPixels.toFloat()
        view.animate().translationY(0f).start()
    }

    fun hide() {
        scrim?.apply {
            setOnClickListener(null)
            visibility = View.GONE
        }
        // Hides at once without animation. promotion is kept, so show can bring the sheet back.
        view?.visibility = View.GONE
    }
}
