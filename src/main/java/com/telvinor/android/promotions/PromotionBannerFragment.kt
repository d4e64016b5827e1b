/*
 * Shows a promotion campaign as a banner whose root view is visible only while
 * PromotionsViewModel's campaignUiModel holds a Success state. The fragment asks the view model to
 * load the campaign named in its arguments and binds each Success it observes. Taps, closes and
 * first sightings go back to the view model together with the referral screen. Subclasses must set
 * viewModelFactory before viewModel is first read.
 */
package com.telvinor.android.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.analytics.AnalyticsPromotionCampaign
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.uimodel.UiState

/**
 * A banner with the campaign the app runs under a content name, shown only while there is one.
 * Tapping it opens an outside link itself and tells the screen of every tap; a campaign that may
 * be dismissed gets a close button.
 */
abstract class PromotionBannerFragment : Fragment() {

    companion object {
        const val ARGUMENT_CONTENT_NAME = "content_name"
        const val ARGUMENT_REFERRAL_SCREEN = "referral_screen"

        /**
         * The keys written here are the ones that contentName and referralScreen read back.
         */
        @JvmStatic
        fun arguments(contentName: String, referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen) = Bundle().apply {
            putString(ARGUMENT_CONTENT_NAME, contentName)
            putSerializable(ARGUMENT_REFERRAL_SCREEN, referralScreen)
        }
    }

    abstract var viewModelFactory: ViewModelProvider.Factory

    private var onPromotionalBannerClicked: ((PromotionUiModel) -> Unit)? = null

    /**
     * Created on first read with the subclass's factory and kept by ViewModelProviders for this
     * fragment, so it survives a configuration change together with its last state.
     */
    protected val viewModel: PromotionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PromotionsViewModel::class.java)
    }

    private val contentName: String
        get() = requireArguments().getString(ARGUMENT_CONTENT_NAME).orEmpty()

    /**
     * A missing or mistyped argument falls back to SERVICE, so tracking always gets a screen.
     */
    private val referralScreen: AnalyticsPromotionCampaign.BannerReferralScreen
        get() = requireArguments().getSerializable(ARGUMENT_REFERRAL_SCREEN) as? AnalyticsPromotionCampaign.BannerReferralScreen
            ?: AnalyticsPromotionCampaign.BannerReferralScreen.SERVICE

    fun setOnPromotionalBannerClicked(listener: ((PromotionUiModel) -> Unit)?) {
        onPromotionalBannerClicked = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_promotion_banner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading and Error both hide the whole root view. A recreated view gets the last state
        // again from the LiveData.
        viewModel.campaignUiModel.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) showBanner(view, state.data) else view.visibility = View.GONE
        }
        // Loads only on first creation; after recreation the retained view model already holds the
        // state.
        if (savedInstanceState == null) {
            loadPromotions()
        }
    }

    /**
     * Asks for the campaign again, for example when the screen comes back.
     */
    fun loadPromotions() {
        viewModel.loadCampaignContent(contentName)
    }

    private fun showBanner(view: View, promotion: PromotionUiModel) {
        // Read before the view is made visible. The seen event below then fires when the banner
        // goes from hidden to shown, not each time a new state rebinds it. For example, Loading
        // sets GONE, so the following Success counts as a first sighting.
        val wasShown = view.visibility == View.VISIBLE
        view.visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.promotionBannerIcon).apply {
            visibility = if (promotion.content.icon != 0) View.VISIBLE else View.GONE
            if (promotion.content.icon != 0) setImageResource(promotion.content.icon)
        }
        view.findViewById<TextView>(R.id.promotionBannerTitle).text = promotion.content.title
        view.findViewById<TextView>(R.id.promotionBannerBody).text = promotion.content.body.joinToString("\n")
        view.findViewById<TextView>(R.id.promotionBannerLink).apply {
            text = promotion.content.linkText
            visibility = if (promotion.content.linkText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Tracking runs first, while the state is still Success. Only an external link with text
        // is opened here. The listener is called on every tap, whatever the link type.
        view.setOnClickListener {
            viewModel.trackHasClickedBanner(referralScreen)
            if (promotion.linkType == PromotionUiModel.LinkType.EXTERNAL && !promotion.link.isNullOrEmpty()) {
                ChromeCustomTabsTools.openCustomTab(requireContext(), promotion.link, null)
            }
            onPromotionalBannerClicked?.invoke(promotion)
        }
        view.findViewById<ImageView>(R.id.promotionBannerClose).apply {
            visibility = if (promotion.dismissible) View.VISIBLE else View.GONE
            // trackBanner reports only while the state is Success, so the close is tracked before
            // dismiss(true) posts the Error state that hides the banner.
            setOnClickListener {
                viewModel.trackHasClosedBanner(referralScreen)
                viewModel.dismiss(true)
            }
        }
        if (!wasShown) {
            viewModel.trackHasSeenBanner(referralScreen)
        }
    }
}
