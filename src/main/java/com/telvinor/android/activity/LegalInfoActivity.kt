/*
 * Shows a legal or informational web page selected by an integer type passed in the launching
 * intent. onCreate injects dependencies, initializes the view model once, reads the intent extras,
 * sets the toolbar title, sends a tracking event and then observes the view model's URL map and
 * error stream. When the map holds an entry for the current type, a web view fragment is added. A
 * request error shows a dialog whose retry button calls back into onDialogResult to reload.
 * initData must run before setupToolbar and trackEvent, since both read the lateinit fields it
 * sets.
 */
package com.telvinor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.base.TakeawayActivity
import com.telvinor.android.activity.content.WebViewFragment
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.legal.ILegalViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import javax.inject.Inject

class LegalInfoActivity : TakeawayActivity(), TakeawayAlertDialog.Callback {

    companion object {
        const val LEGAL_INFO_TYPE = "legal_info_type"
        const val REFERRAL_SCREEN = "referral_screen"
        const val DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY = 5

        @JvmStatic
        fun starterIntent(context: Context?, legalInfoType: Int, referralScreen: AnalyticsScreenName, deliveryType: String? = null): Intent {
            return Intent(context, LegalInfoActivity::class.java).apply {
                putExtra(LEGAL_INFO_TYPE, legalInfoType)
                putExtra(REFERRAL_SCREEN, referralScreen.screenName)
                putExtra("delivery_type", deliveryType)
            }
        }
    }

    private lateinit var legalInfoType: LegalInfoType
    private lateinit var referralScreen: AnalyticsScreenName
    private var deliveryType: String? = null

    @Inject lateinit var trackingManager: TrackingManager
    @Inject lateinit var analyticsTitleManager: AnalyticsTitleManager
    @Inject lateinit var factory: ViewModelInjectionFactory

    /**
     * Lazy so that factory is read only on first access, which must come after injection in
     * onCreate.
     */
    private val viewModel: ILegalViewModel by lazy { ViewModelProviders.of(this, factory).get(LegalViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_info)
        // Injection has to happen here, before the viewModel access on the next line, because the
        // lazy delegate reads the injected factory.
        TakeawayApplication.getFeatureComponent()?.inject(this)

        // The guard keeps init from running twice when the provider hands back a view model
        // retained from an earlier instance, such as after rotation.
        if (!viewModel.initialized) {
            viewModel.init()
        }

        initData()
        initUI()
        trackEvent()
        subscribeLegalUrls()
    }

    private fun initData() {
        legalInfoType = LegalInfoType.fromInt(intent.getIntExtra(LEGAL_INFO_TYPE, 0))
        // An unknown or missing screen name falls back to UNDEFINED rather than leaving the field
        // unset.
        referralScreen = AnalyticsScreenName.get(intent.getStringExtra(REFERRAL_SCREEN)) ?: AnalyticsScreenName.UNDEFINED
        deliveryType = intent.getStringExtra("delivery_type")
    }

    override fun initUI() {
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_up_white)
            // Disclaimer and loyalty shop terms share the terms-and-conditions title, while
            // TAKEAWAY_PAY_COMMERCIAL leaves the toolbar without a title.
            title = when (legalInfoType) {
                LegalInfoType.FAQ -> TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_frequently_asked_questions)
                LegalInfoType.DISCLAIMER,
                LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS -> TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_terms_and_conditions)
                LegalInfoType.COLOFON -> TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_colofon)
                LegalInfoType.PRIVACY -> TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_privacy_policy_button)
                LegalInfoType.TAKEAWAY_PAY_COMMERCIAL -> null
            }
        }
    }

    private fun subscribeLegalUrls() {
        viewModel.legalUrls.observe(this, Observer {
            // The map is keyed by the type's numeric value as a string, so a type of 3 looks up
            // "3". A null emission, a null map or a missing key loads nothing.
            val url = it?.urls?.get(legalInfoType.type.toString())
            if (url != null) {
                loadWebView(url)
            }
        })
        // Every error emission builds and shows a new dialog. Its retry button reports back
        // through onDialogResult with code 5.
        viewModel.requestError.observe(this, Observer {
            TakeawayAlertDialog(this)
                    .setConnectionErrorMessage()
                    .setOkButtonAsPositive()
                    .setRetryButtonAsNeutral(DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY)
                    .show()
        })
    }

    private fun loadWebView(url: String) {
        // After recreation the fragment manager restores the earlier fragment and the observer
        // fires again with the retained value; returning here keeps a second web view from being
        // stacked on top.
        if (supportFragmentManager.findFragmentByTag(legalInfoType.name) != null) {
            return
        }
        val fragment = WebViewFragment.newInstance(url)
        // The fragment is added, tagged with the type's name, only when no fragment with that tag
        // is already present.
        supportFragmentManager.beginTransaction()
                .add(ch.lieferservice.android.R.id.webview_container, fragment, legalInfoType.name)
                .commit()
    }

    private fun trackEvent() {
        // Only a CHECKOUT referral maps to the V2 checkout type; every other screen reports
        // NOT_APPLICABLE.
        val checkoutType = when (referralScreen) {
            AnalyticsScreenName.CHECKOUT -> AnalyticsCheckoutType.V2
            else -> AnalyticsCheckoutType.NOT_APPLICABLE
        }

        // Only disclaimer and privacy pages are tracked, each with the matching click flag from
        // analyticsTitleManager as its title argument.
        when (legalInfoType) {
            LegalInfoType.DISCLAIMER -> {
                val title = analyticsTitleManager.hasClickedTerms
                trackingManager.trackTermsOfUse(title, referralScreen, deliveryType.orEmpty(), checkoutType)
            }
            LegalInfoType.PRIVACY -> {
                val title = analyticsTitleManager.hasClickedPrivacyStatement
                trackingManager.trackPrivacyStatement(title, referralScreen, deliveryType.orEmpty(), checkoutType)
            }
            else -> {}
        }
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            // Retry re-requests the data, and the result arrives through the legalUrls observer
            // already registered in subscribeLegalUrls.
            DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY -> viewModel.loadLegalInfo()
            else -> super.onDialogResult(callbackCode, data)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar up arrow acts like back; super is still called and its result returned
        // either way.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

}
