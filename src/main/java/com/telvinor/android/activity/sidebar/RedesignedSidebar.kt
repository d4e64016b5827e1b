/*
 * Drives the redesigned navigation drawer as a Fragment: onResume waits for the first layout pass
 * and calls setup, which reads login state, country, language and config from the injected
 * repositories and binds each sidebar section's text, visibility and click handler. Most clicks
 * start another screen, play a slide transition and close the drawer through LegacyTools. The
 * country, language and login pickers are started for a result, and onActivityResult turns the
 * picked index or result code into switchCountry, switchLanguage, a follow-up login screen or a
 * logout. Loyalty points, allowance status and Google access revocation arrive as SidebarViewModel
 * LiveData observed on the view lifecycle, while onOpened, onClosed, setInboxMessageCount and
 * notifyAuthenticationStatusChanged are the public entry points for the host.
 */
package com.telvinor.android.activity.sidebar

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.telvinor.android.Dataset
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.YoutubePlayerActivity
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.activity.CountrySelectorActivity
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.widget.AutoOrientationLinearLayout
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.sidebar.SidebarGroup
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import com.telvinor.android.ui.widget.sidebar.SidebarSubItem
import com.telvinor.android.util.getCountriesIcon
import com.telvinor.android.util.setupDebugSettingsButton

import java.util.Locale

import kotlin.jvm.internal.Ref

import javax.inject.Inject

class RedesignedSidebar : Fragment(), TakeawayAlertDialog.Callback {


    /**
     * Request codes tag the screens this sidebar starts for a result, and onActivityResult
     * branches on them. RESULT_CODE_OPEN_LOGIN and RESULT_CODE_OPEN_CREATE_ACCOUNT are result
     * codes that come back under REQUEST_CODE_LOGIN and ask for the other authentication screen to
     * be opened. The EXTRA_ keys are read from that returned Intent.
     */
    companion object {
        const val REQUEST_CODE_SELECT_COUNTRY = 8012
        const val REQUEST_CODE_SELECT_LANGUAGE = 8013
        const val REQUEST_CODE_LOGIN = 8014
        const val REQUEST_CODE_2FACTOR_AUTHENTICATION = 8017

        const val REQUEST_CODE_ORDER_HISTORY = 8016
        const val REQUEST_CODE_FEATURE_TOGGLE = 9099
        /**
         * Callback code sent through TakeawayAlertDialog.Callback; onDialogResult matches it to
         * retry loading loyalty points.
         */
        const val DIALOG_CALLBACK_RETRY_LOYALTY_POINTS = 90
        /**
         * These two result codes share the REQUEST_CODE_LOGIN branch in onActivityResult, so they
         * must stay distinct from RESULT_OK and from each other.
         */
        const val RESULT_CODE_OPEN_LOGIN = 9001
        const val RESULT_CODE_OPEN_CREATE_ACCOUNT = 9002
        const val REQUEST_CODE_FAVOURITE = 8018
        const val EXTRA_PREFILLED_EMAIL = "prefilled_email"
        const val EXTRA_REFERRAL_SCREEN = "referralScreen"
        const val EXTRA_ANALYTICS_LINK_TYPE = "analytics_link_type"
        // stands in for '#', which is escaped in the mailto query and kept plain in the subject extra
        const val EMAIL_NUMBER_SIGN_PLACEHOLDER = "<number_sign>"
    }

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Assigned in onCreate from the application object; the feedback mail and the login success
     * path read localized strings through it.
     */
    private lateinit var dataset: Dataset

    /**
     * Must be injected before viewModel is first read, because the lazy initializer below passes
     * it to ViewModelProviders.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var menuRepository: MenuRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var featureFlagClient: FeatureFlagClient

    /**
     * Scoped to this fragment through ViewModelProviders.of(this, ...), so the same
     * SidebarViewModel instance outlives a configuration change of the fragment.
     */
    internal val viewModel: SidebarViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SidebarViewModel::class.java)
    }

    /**
     * A Kotlin initializer does not run the setter, so the starting value true changes no views;
     * only later assignments toggle the loader, the scroll view and the personal info button. The
     * setter uses requireView, so assigning before onCreateView or after the view is destroyed
     * throws IllegalStateException.
     */
    var loading = true
        set(loading) {
            field = loading
            // The loader and the scrollable content are shown exclusively: while loading the
            // loader is visible and the content is GONE, and the reverse once loading ends.
            requireView().findViewById<FrameLayout>(R.id.sidebarLoader).apply {
                visibility = if (loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            requireView().findViewById<ScrollView>(R.id.sidebarScrollView).apply {
                visibility = if (loading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // Blocks opening the personal information screen while data is still loading.
            requireView().findViewById<ConstraintLayout>(R.id.sidebarUserPersonalInfoButton).isEnabled =
                !loading
        }

    /**
     * Order matters here: injection must run before viewModel is touched, since the lazy delegate
     * reads the injected factory and an uninitialized lateinit would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataset = activity?.application as Dataset
        TakeawayApplication.orderFlowComponent?.inject(this)
        // The initialized flag keeps init from running again when a retained view model is reused,
        // for example after the fragment is recreated.
        if (!viewModel.initialized) {
            viewModel.init()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sidebar_redesigned, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()

        // Runs setup once, after the next layout pass, so every view exists and has been measured;
        // setupAuthenticationView relies on a measured height to slide the content.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setup()
                // Removing the listener inside the callback keeps setup from running again on
                // every later layout pass.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Applies the top system window inset as the personal info button's top padding so it sits
     * below the status bar, keeping its other paddings unchanged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            requireView().findViewById<ConstraintLayout>(R.id.sidebarUserPersonalInfoButton).setPadding(
                requireView().findViewById<ConstraintLayout>(R.id.sidebarUserPersonalInfoButton).paddingLeft,
                insets!!.systemWindowInsetTop,
                requireView().findViewById<ConstraintLayout>(R.id.sidebarUserPersonalInfoButton).paddingRight,
                requireView().findViewById<ConstraintLayout>(R.id.sidebarUserPersonalInfoButton).paddingBottom
            )
        }
        // Called here rather than in onCreate because it observes with viewLifecycleOwner, which
        // exists only once the view has been created.
        logoutOnGoogleSignInAccessRevocation()
    }

    /**
     * Opening the drawer asks the view model to refresh its authentication-dependent data, the
     * same call the loyalty retry dialog uses.
     */
    fun onOpened() {
        viewModel.onAuthenticationChanged()
    }

    /**
     * Collapses the expandable info section so it starts closed the next time the drawer opens.
     */
    fun onClosed() {
        requireView().findViewById<SidebarItem>(R.id.sidebarInfo).collapse()
    }

    /**
     * Binds every section from the current repository state. It is called from onResume and again
     * after a country or language switch, so each step must tolerate running repeatedly: click
     * listeners are replaced and LiveData observers are removed before being added again where
     * that is done.
     */
    fun setup() {
        // Returns early when the sidebar has no view yet (onResume sets it up then) or its layout
        // has no user name view; every setup step below assumes the full layout.
        if (view?.findViewById<TakeawayTextView?>(R.id.sidebarUserName) == null) return

        setupLegalUrls() // legal links
        setupPersonalInformationView()
        setupAuthenticationView()

        setupInbox()
        setupOrderHistory()
        setupFavorites()
        setupAllowance()
        setupLoyaltyShop()
        setupInfo()
        setupLegalInfo()
        setupHowToOrder()
        setupFeedback()
        setupHelp()
        setupCountrySelector()
        setupLanguageSelector()
        setupLogout()

        // debug settings button
        setupDebugSettingsButton(activity, requireView().findViewById(R.id.debugSettingsButton))
    }

    /**
     * Shows the user's display name when logged in, otherwise a localized greeting, and wires the
     * header button to the personal information screen.
     */
    private fun setupPersonalInformationView() {
        val user = userRepository.user
        requireView().findViewById<TakeawayTextView>(R.id.sidebarUserName).text =
            if (isLoggedIn) {
                user.displayName
            } else {
                TextProvider.get(
                    requireContext(),
                    R.string.takeaway_page,
                    R.string.sidebar_section,
                    R.string.sidebar_greeting
                )
            }

        // The label is wrapped in an HTML underline tag and turned into styled text so it renders
        // underlined like a link.
        requireView().findViewById<TakeawayTextView>(R.id.sidebarUserPersonalInfo).text =
            "<u>${TextProvider.get("takeaway", "sidebar", "personal_info_button")}</u>".fromHTML()

        requireView().findViewById<ConstraintLayout>(R.id.sidebarUserPersonalInfoButton).setOnClickListener {
            TakeawayLog.log("Sidebar - PIP item clicked.")
            trackingManager.trackSidebarInfo(analyticsTitleManager.showSidebarInfo)
            val intent = Intent(activity, PersonalInformationActivity::class.java)
            // The email goes under a different extra key depending on login state, so the personal
            // information screen can tell a logged-in user from a logged-out one.
            intent.putExtra(if (isLoggedIn) {
                "logged_in_email"
            } else {
                "logged_off_email"
            }, user.email)
            startActivity(intent)
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        requireView().findViewById<ConstraintLayout>(R.id.sidebarUserPersonalInfoButton).setTranslatableText(
            null,
            null,
            null,
            getString(R.string.takeaway_page),
            getString(R.string.sidebar_section),
            getString(R.string.sidebar_view_personal_info)
        )
    }

    /**
     * Enables sign-in and create-account only when logged out, wires both to start the matching
     * screen for REQUEST_CODE_LOGIN, then slides the scrollable content to hide or show the
     * authentication block.
     */
    private fun setupAuthenticationView() {
        requireView().findViewById<TakeawayButton>(R.id.sidebarSignInButton).isEnabled = !isLoggedIn
        requireView().findViewById<TakeawayButton>(R.id.sidebarCreateAccountButton).isEnabled = !isLoggedIn
        requireView().findViewById<TakeawayButton>(R.id.sidebarSignInButton).setOnClickListener {
            TakeawayLog.log("Sidebar - Sign in item clicked.")

            trackingManager.trackSignInCTA(
                analyticsTitleManager.signInCta,
                AnalyticsScreenName.SIDEBAR,
                "",
                AnalyticsCheckoutType.NOT_APPLICABLE
            )

            // Started through the activity rather than this fragment, so the result is delivered
            // to the host activity's onActivityResult.
            activity?.startActivityForResult(
                LoginActivity.starterIntent(
                    requireContext(),
                    "",
                    AnalyticsScreenName.SIDEBAR,
                    AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        requireView().findViewById<TakeawayButton>(R.id.sidebarCreateAccountButton).setOnClickListener {
            TakeawayLog.log("Sidebar - Create account item clicked.")
            activity?.startActivityForResult(
                CreateAccountActivity.starterIntent(
                    requireContext(),
                    null,
                    AnalyticsScreenName.SIDEBAR.screenName,
                    AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        // When logged in, the authentication block is measured and the content is moved up by its
        // height; a block 120 pixels tall gives y = -120f, pushing it out of view. When logged out
        // the target is 0f, the resting position.
        val offset = if (isLoggedIn) {
            requireView().findViewById<AutoOrientationLinearLayout>(R.id.sidebarAuthentication).measure(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            -requireView().findViewById<AutoOrientationLinearLayout>(R.id.sidebarAuthentication).measuredHeight.toFloat()
        } else {
            0f
        }
        // Animated over 350 ms with a fast-out-slow-in curve, so logging in or out slides the
        // content instead of jumping.
        requireView().findViewById<LinearLayout>(R.id.scrollableSidebarContent).animate()
            .y(offset)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(350)
            .start()
        // Lets the authentication block re-evaluate its orientation after the buttons' state has
        // changed.
        requireView().findViewById<AutoOrientationLinearLayout>(R.id.sidebarAuthentication).recalculate()
    }

    /**
     * Opens the inbox through LegacyTools and closes the drawer; the unread badge on this row is
     * set separately by setInboxMessageCount.
     */
    private fun setupInbox() {

        requireView().findViewById<SidebarItem>(R.id.sidebarInbox).setOnClickListener {
            TakeawayLog.log("Sidebar - Inbox item clicked.")
            LegacyTools.getInstance().startInboxActivity(activity)
            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    /**
     * The drawer is closed before starting order history; the result under
     * REQUEST_CODE_ORDER_HISTORY can trigger a logout in onActivityResult.
     */
    private fun setupOrderHistory() {
        requireView().findViewById<SidebarItem>(R.id.sidebarOrderHistory).setOnClickListener {
            TakeawayLog.log("Sidebar - Order History item clicked.")

            LegacyTools.getInstance().closeDrawer(activity)
            // Started from the fragment, so the result comes back to this class's
            // onActivityResult.
            startActivityForResult(
                Intent(activity, OrderHistoryActivityImpl::class.java),
                REQUEST_CODE_ORDER_HISTORY
            )

            activity?.transitionExitSlideLeftEnterSlideLeft()
        }
    }

    /**
     * Started for REQUEST_CODE_FAVOURITE so that RESULT_OK can tell a RestaurantListActivity host
     * that favourites changed.
     */
    private fun setupFavorites() {
        requireView().findViewById<SidebarItem>(R.id.sidebarFavorites).setOnClickListener {
            TakeawayLog.log("Sidebar - Favourites item clicked.")
            // With no host activity there is no context to build the intent from, so the click is
            // only logged.
            if (activity != null) {
                startActivityForResult(FavoriteActivity.starterIntent(activity!!.applicationContext), REQUEST_CODE_FAVOURITE)
                activity?.transitionExitSlideLeftEnterSlideLeft()
                LegacyTools.getInstance().closeDrawer(activity)
            } else {
                TakeawayLog.log("Can't show favorites dialog - activity is null")
            }
        }
    }

    /**
     * The allowance badge starts hidden and fully transparent; AllowanceStatusObserver receives
     * the badge and decides when to show it as takeawayPayStatus changes.
     */
    private fun setupAllowance() {
        val accessoryView = requireView().findViewById<SidebarItem>(R.id.sidebarAllowance).accessoryView as TextView
        accessoryView.alpha = 0F
        accessoryView.visibility = View.GONE

        // Observed on viewLifecycleOwner so the observer is dropped with the view and cannot touch
        // a destroyed layout.
        viewModel.takeawayPayStatus.observe(viewLifecycleOwner, AllowanceStatusObserver(this, accessoryView, Ref.ObjectRef()))
    }


    /**
     * Internal so observer classes in this package can open the allowance overview, for example
     * from the badge they manage.
     */
    internal fun openAllowancePage() {
        TakeawayLog.log("Sidebar - Allowance Overview item clicked.")

        if (activity != null) {
            startActivity(AllowanceOverviewActivity.starterIntent(activity!!.applicationContext))
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
        } else {
            TakeawayLog.log("Can't show allowance dialog - activity is null")
        }
    }

    /**
     * Asks the view model to load the legal page URLs; the legal info rows themselves open
     * LegalInfoActivity by page type.
     */
    private fun setupLegalUrls() {
        viewModel.fetchLegalUrls()
    }

    /**
     * Shows the loyalty shop row only for shop version 1 or 2; a missing country or any other
     * version hides it. The points badge is hidden until LoyaltyShopObserver gets a value.
     */
    private fun setupLoyaltyShop() {

        val country: Country? = configRepository.country
        val shownShopVersion = country?.loyaltyShopVersion
        val accessoryView = requireView().findViewById<SidebarItem>(R.id.sidebarLoyaltyShop).accessoryView as TextView
        val shopItem = requireView().findViewById<SidebarItem>(R.id.sidebarLoyaltyShop)
        shopItem.visibility = if (shownShopVersion == LoyaltyShopVersion.VERSION_2 || shownShopVersion == LoyaltyShopVersion.VERSION_1) View.VISIBLE else View.GONE
        val loyaltyShopName = country?.loyaltyShopName
        // A custom title is used only for version 2 and only when the country supplies a non-empty
        // shop name; every other case falls back to the title from the layout attributes.
        if (shownShopVersion == LoyaltyShopVersion.VERSION_2 && !loyaltyShopName.isNullOrEmpty()) {
            requireView().findViewById<SidebarItem>(R.id.sidebarLoyaltyShop).setTitle(loyaltyShopName)
        } else {
            requireView().findViewById<SidebarItem>(R.id.sidebarLoyaltyShop).setTitleFromAttributes()
        }

        // The badge text is the points abbreviation; it stays transparent and GONE until the
        // observer reveals it.
        accessoryView.setTranslatableText("takeaway", "sidebar", "loyalty_points_abbreviation")
        accessoryView.alpha = 0F
        accessoryView.visibility = View.GONE

        // setup can run several times on the same view lifecycle, so existing observers are
        // removed before a new one is added; otherwise each run would stack another observer and
        // handle every update more than once.
        viewModel.loyaltyPoints.removeObservers(viewLifecycleOwner)
        viewModel.loyaltyPoints.observe(viewLifecycleOwner, LoyaltyShopObserver(this, accessoryView))

        // LoyaltyErrorObserver gets this fragment, which is also the dialog callback whose
        // onDialogResult handles the retry.
        viewModel.loyaltyPointsError.removeObservers(viewLifecycleOwner)
        viewModel.loyaltyPointsError.observe(viewLifecycleOwner, LoyaltyErrorObserver(this))
    }

    /**
     * Only DIALOG_CALLBACK_RETRY_LOYALTY_POINTS is handled: it repeats the authentication refresh,
     * which reloads loyalty points. Any other callback code is ignored.
     */
    override fun onDialogResult(callbackCode: Int, payload: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_RETRY_LOYALTY_POINTS -> {
                viewModel.onAuthenticationChanged()
            }
        }
    }

    /**
     * Swaps the info section's accessibility hint between "hide" and "expand" so screen readers
     * announce the action the next tap will perform.
     */
    private fun setupInfo() {

        requireView().findViewById<SidebarItem>(R.id.sidebarInfo).setOnExpandListener {
            TakeawayLog.log("Sidebar - Info item expand event.")
            requireView().findViewById<SidebarItem>(R.id.sidebarInfo)
                .setContentDescription(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_info_hide_hint)
                )
        }

        requireView().findViewById<SidebarItem>(R.id.sidebarInfo).setOnCollapseListener {
            TakeawayLog.log("Sidebar - Info item collapse event.")
            requireView().findViewById<SidebarItem>(R.id.sidebarInfo)
                .setContentDescription(
                    getString(R.string.accessibility_page),
                    getString(R.string.accessibility_sidebar_section),
                    getString(R.string.accessibility_sidebar_info_expand_hint)
                )
        }
    }

    /**
     * One listener serves all four legal rows and tells them apart by reference identity against
     * the views looked up from the layout.
     */
    private fun setupLegalInfo() {
        val onClickListener = View.OnClickListener {
            TakeawayLog.log("Sidebar - Legal info item clicked.")
            LegacyTools.getInstance().closeDrawer(activity)
            val pageType: Int
            // Each row maps to its page type: FAQ, terms to DISCLAIMER, privacy to PRIVACY,
            // colophon to COLOFON.
            if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarFaq)) {
                pageType = LegalInfoType.FAQ.type
            } else if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarTermsAndConditions)) {
                pageType = LegalInfoType.DISCLAIMER.type
            } else if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarPrivacyPolicy)) {
                pageType = LegalInfoType.PRIVACY.type
            } else if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarColophon)) {
                pageType = LegalInfoType.COLOFON.type
            } else {
                // Any view other than the four rows also opens the COLOFON page.
                pageType = LegalInfoType.COLOFON.type
            }
            startActivity(
                LegalInfoActivity.starterIntent(
                    context,
                    pageType,
                    AnalyticsScreenName.SIDEBAR
                )
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()

            // Screen tracking runs after the activity is started and uses the same identity
            // checks; a view matching none of the rows is logged as not tracked.
            if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarFaq)) {
                trackingManager.trackScreenName(analyticsScreenNameManager.faq)
            } else if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarTermsAndConditions)) {
                trackingManager.trackScreenName(
                    analyticsScreenNameManager.termsAndConditions
                )
            } else if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarPrivacyPolicy)) {
                trackingManager.trackScreenName(
                    analyticsScreenNameManager.privacyStatement
                )
            } else if (it === requireView().findViewById<SidebarSubItem>(R.id.sidebarColophon)) {
                trackingManager.trackScreenName(analyticsScreenNameManager.colophon)
            } else {
                TakeawayLog.log("screen not tracked")
            }
        }

        requireView().findViewById<SidebarSubItem>(R.id.sidebarFaq).setOnClickListener(onClickListener)
        requireView().findViewById<SidebarSubItem>(R.id.sidebarTermsAndConditions).setOnClickListener(onClickListener)
        requireView().findViewById<SidebarSubItem>(R.id.sidebarPrivacyPolicy).setOnClickListener(onClickListener)
        requireView().findViewById<SidebarSubItem>(R.id.sidebarColophon).setOnClickListener(onClickListener)
    }

    /**
     * The how-to-order row is shown only when the country has a video map with an entry for the
     * current language or for English.
     */
    private fun setupHowToOrder() {
        val country: Country? = configRepository.country
        val iso: String = configRepository.currentLanguage.iso

        // takeIf turns the map into null unless one of those two keys is present. With language
        // "de" and a map holding only "en" the map is kept and the row shown; with a map holding
        // only "fr" the result is null and the row is hidden.
        val howToOrderVideos =
            country?.howToOrderVideos?.map?.takeIf { it.containsKey(iso) || it.containsKey(Language.EN.iso) }

        // A null or empty map hides the row, so a missing country hides it as well.
        requireView().findViewById<SidebarSubItem>(R.id.sidebarHowToOrder).run {
            visibility = if (howToOrderVideos.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        requireView().findViewById<SidebarSubItem>(R.id.sidebarHowToOrder).setOnClickListener {
            TakeawayLog.log("Sidebar - How to order item click event.")
            LegacyTools.getInstance().closeDrawer(activity)

            startActivity(
                Intent(
                    activity?.applicationContext,
                    YoutubePlayerActivity::class.java
                )
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()
        }
    }

    /**
     * Builds a feedback email with a random 8-character case number in the subject and device
     * details in the body, then lets the user pick an email app.
     */
    private fun setupFeedback() {
        requireView().findViewById<SidebarSubItem>(R.id.sidebarFeedback).setOnClickListener {
            TakeawayLog.log("Sidebar - Feedback item click event.")
            // The subject reads "<feedback text> - [<case text> <number sign><8 random
            // characters>]", with the placeholder standing where the number sign goes until the
            // two forms below are built.
            val emailSubject = dataset.getString(
                R.string.takeaway_page,
                R.string.sidebar_section,
                R.string.sidebar_mail_subject_feedback_and
            ) +
                    " - [" + dataset.getString(
                R.string.takeaway_page,
                R.string.sidebar_section,
                R.string.sidebar_mail_subject_case
            ) +
                    " $EMAIL_NUMBER_SIGN_PLACEHOLDER" +
                    RandomStringGenerator.generateRandomString(8) +
                    "]"



            // The body starts with the brand name, an app version string, the device manufacturer
            // and model and the Android release, then a blank line and the localized feedback
            // text.
            val emailBody = "${activity?.resources?.getString(R.string.brand_name)}" +
                    " 7.9.1 -" +
                    " ${Build.MANUFACTURER}" +
                    " ${Build.MODEL}" +
                    " on Android ${Build.VERSION.RELEASE}" +
                    "\n\n" +
                    dataset.getString(
                        R.string.takeaway_page,
                        R.string.sidebar_section,
                        R.string.sidebar_mail_feedback_body
                    )

            // In the mailto URI the placeholder becomes its percent-encoded form, because a raw
            // number sign would start the URI fragment and cut off the rest of the subject and the
            // body; the body is encoded with Uri.encode.
            val action = "mailto:${dataset.getString(R.string.email_address)}?subject=${emailSubject.replace(EMAIL_NUMBER_SIGN_PLACEHOLDER, "%23")}&body=${Uri.encode(emailBody)}"
            val email = Intent(Intent.ACTION_SENDTO)
            email.data = Uri.parse(action)
            // The subject and body are also passed as extras, this time with a plain number sign,
            // for email apps that read extras instead of the mailto query.
            email.putExtra(Intent.EXTRA_SUBJECT, emailSubject.replace(EMAIL_NUMBER_SIGN_PLACEHOLDER, "#"))
            email.putExtra(Intent.EXTRA_TEXT, emailBody)
            startActivity(
                Intent.createChooser(
                    email,
                    dataset.getString(
                        R.string.takeaway_page,
                        R.string.sidebar_section,
                        R.string.sidebar_email_client_selector
                    )
                )
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    /**
     * Customer support is launched only when the host is a RestaurantListActivity; with any other
     * host the click only plays the transition and closes the drawer.
     */
    private fun setupHelp() {
        requireView().findViewById<SidebarSubItem>(R.id.sidebarHelp).setOnClickListener {
            (activity as? RestaurantListActivity)?.launchCustomerSupport()
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    /**
     * Shows the current country's localized name and flag in the row's accessory view and opens
     * the country picker on click.
     */
    private fun setupCountrySelector() {
        configRepository.loadJustEatCountries()
        val iso = configRepository.currentLanguage.iso
        val country = configRepository.country
        val iconResId: Int

        // With no country configured the accessory keeps whatever name and icon it already had.
        if (country != null) {
            val accessoryViewName =
                requireView().findViewById<SidebarItem>(R.id.sidebarCountry).accessoryView
                    ?.findViewById<TakeawayTextView>(R.id.text)

            if (accessoryViewName != null) {
                accessoryViewName.setText(country.name.map[iso])
            }

            iconResId = country.isoCode.getCountriesIcon()

            val accessoryViewIcon =
                requireView().findViewById<SidebarItem>(R.id.sidebarCountry).accessoryView
                    ?.findViewById<ImageView>(R.id.icon)

            if (accessoryViewIcon != null) {
                accessoryViewIcon.setImageResource(iconResId)
            }
        }

        // The picker receives parallel lists of names and icons built from the freshly sorted
        // country list, plus the index of the current country to preselect.
        requireView().findViewById<SidebarItem>(R.id.sidebarCountry).setOnClickListener {
            TakeawayLog.log("Sidebar - Country item click event.")
            viewModel.sortCountryList()
            val sortedCountries = viewModel.sortedCountries
            val title = TextProvider.get(
                    requireContext(),
                    R.string.takeaway_page,
                    R.string.sidebar_section,
                    R.string.sidebar_select_country
            )
            // Custom countries come first in the list handed to the picker, so this index from
            // sortedCountries points at the same entry there; it is -1 when the current country is
            // not in the list.
            val index = sortedCountries.indexOf(configRepository.country)
            val finalList = getSortedCountriesList(sortedCountries)
            val iconsList = getIcons(sortedCountries)

            activity?.startActivityForResult(
                CountrySelectorActivity.starterIntent(
                    requireContext(),
                    title,
                    finalList,
                    iconsList.toTypedArray(),
                    index
                ),
                REQUEST_CODE_SELECT_COUNTRY
            )

            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
            trackingManager.trackScreenName(analyticsScreenNameManager.country)
        }
    }

    /**
     * Builds the picker entries: every sorted custom country first, in sortedCountries order and
     * without a URL, followed by the repository's second country list with URLs, sorted by
     * localized name. getIcons must produce icons in exactly this order.
     */
    private fun getSortedCountriesList(countryList: List<Country>): ArrayList<com.telvinor.android.ui.data.model.Country> {
        val finalList = ArrayList<com.telvinor.android.ui.data.model.Country>()

        val iso = configRepository.currentLanguage.iso

        // Add JET countries
        val justEatCountries = configRepository.justEatCountryList
        // Names come from the platform locale data. With language "de" and country code "IT",
        // Locale.forLanguageTag("de-IT").getDisplayCountry(Locale("de")) yields "Italien".
        val justEatCountriesList = justEatCountries.map {
            com.telvinor.android.ui.data.model.Country(
                Locale.forLanguageTag("$iso-${it.countryCode}").getDisplayCountry(Locale(iso)),
                it.url
            )
        }.sortedBy { it.country }

        // Add Custom countries
        val customCountriesList = countryList
            .map {
                // Uses the name for the current language, falling back to the "en" entry when
                // there is none.
                com.telvinor.android.ui.data.model.Country(
                    it.name.map[iso] ?: it.name.map["en"],
                    null
                )
            }

        // The custom part goes first, which keeps picked indices below sortedCountries.size
        // aligned with sortedCountries in onActivityResult.
        finalList.addAll(customCountriesList)
        finalList.addAll(justEatCountriesList)

        return finalList
    }

    /**
     * Returns icons parallel to getSortedCountriesList: sorted custom countries first, then the
     * second list sorted by the same localized display name.
     */
    private fun getIcons(countryList: List<Country>): List<Int> {

        val finalList = ArrayList<Int>()

        val iso = configRepository.currentLanguage.iso

        val countriesIconsList = countryList.map {
            it.isoCode.getCountriesIcon()
        }

        // JET countries, in the same order as their names in getSortedCountriesList
        val justEatCountryList = configRepository.justEatCountryList
        // Sorting must use the same key as the name list or icons and names drift apart. With
        // language "en" and codes "DE" then "AT", the names sort to "Austria", "Germany", so the
        // icons come out in the order AT, DE.
        val justEatCountriesIconsList = justEatCountryList.sortedBy {
            Locale.forLanguageTag("$iso-${it.countryCode}").getDisplayCountry(Locale(iso))
        }.map {
            it.countryCode.getCountriesIcon()
        }

        // Custom icons are added first, mirroring the name list.
        finalList.addAll(countriesIconsList)
        finalList.addAll(justEatCountriesIconsList)

        return finalList
    }

    /**
     * Shows the current language's name in the row's accessory and opens a list picker of every
     * Language value on click.
     */
    private fun setupLanguageSelector() {
        val title: String = getString(configRepository.currentLanguage.nameRes)
        val accessoryView =
            requireView().findViewById<SidebarItem>(R.id.sidebarLanguage).accessoryView?.findViewById<TakeawayTextView>(R.id.text)

        if (accessoryView != null) {
            accessoryView.text = title
        }

        requireView().findViewById<SidebarItem>(R.id.sidebarLanguage).setOnClickListener {
            TakeawayLog.log("Sidebar - Language item click event.")
            val title = TextProvider.get("takeaway", "sidebar", "select_language")
            // The choices are listed in Language.values() order, so the returned index maps
            // straight back through Language.values() in onActivityResult.
            val valueList = Language.values().map { getString(it.nameRes) }.toTypedArray()
            // Preselects the current language; indexOf gives -1 if it is not found.
            val currentLanguageIndex = Language.values().indexOf(configRepository.currentLanguage)

            activity?.startActivityForResult(
                ListPickerActivity.starterIntent(
                    requireContext(),
                    title,
                    valueList,
                    arrayOf(),
                    currentLanguageIndex
                ),
                REQUEST_CODE_SELECT_LANGUAGE
            )

            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
            trackingManager.trackScreenName(analyticsScreenNameManager.language)
        }
    }

    /**
     * The logout group is visible only when logged in; the logout click goes through LegacyTools.
     */
    private fun setupLogout() {
        requireView().findViewById<SidebarGroup>(R.id.sidebarLogoutGroup).run {
            visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        }

        requireView().findViewById<SidebarItem>(R.id.sidebarLogout).setOnClickListener {
            LegacyTools.getInstance().logoutUser(activity)
        }
    }

    /**
     * Logs the user out when the app's access to their Google account has been revoked.
     */
    private fun logoutOnGoogleSignInAccessRevocation() {
        viewModel.googleSignInAccessRevoked.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                LegacyTools.getInstance().logoutUser(activity)
            }
        })
        // The observer is registered first and then the check is started with the last signed-in
        // Google account, which may be null when no account has signed in.
        viewModel.checkGoogleSignInAccessStatus(GoogleSignIn.getLastSignedInAccount(context))
    }

    /**
     * Shows the unread count as the inbox badge when it is above zero; zero or a negative value
     * hides the badge. Nothing happens when the accessory is not a TextView.
     */
    fun setInboxMessageCount(messageCount: Int) {
        (requireView().findViewById<SidebarItem>(R.id.sidebarInbox)?.accessoryView as? TextView)?.run {
            if (messageCount > 0) {
                text = messageCount.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * The view model is always told about the change, but the views are rebuilt only when the full
     * layout is present; only the three login-dependent sections are refreshed.
     */
    fun notifyAuthenticationStatusChanged() {
        viewModel.onAuthenticationChanged()
        if(requireView().findViewById<TakeawayTextView?>(R.id.sidebarUserName) == null) return

        setupPersonalInformationView()
        setupAuthenticationView()
        setupLogout()
    }

    /**
     * Dispatches on the request code; results for codes not listed here are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_SELECT_COUNTRY -> {
                // An empty list is re-sorted first so the picked index can be resolved against the
                // same ordering the picker was built from.
                if (viewModel.sortedCountries.isEmpty()) {
                    viewModel.sortCountryList()
                }
                data?.run {
                    // A Intent without data skips the whole branch.
                    val index = getIntExtra("picked_index", -1)
                    val country = viewModel.sortedCountries[index]
                    country?.run {
                        // Picking the country that is already active does nothing.
                        if (country != configRepository.country)
                            switchCountry(this)
                    }
                }
            }
            REQUEST_CODE_SELECT_LANGUAGE -> {
                data?.run {
                    val index = getIntExtra("picked_index", -1)
                    // getOrNull makes an out-of-range index, including the default -1, resolve to
                    // null, so nothing is switched.
                    val language = Language.values().getOrNull(index)

                    language?.run {
                        if (language != configRepository.currentLanguage) {
                            switchLanguage(this)
                        }
                    }
                }
            }
            REQUEST_CODE_LOGIN -> {
                when (resultCode) {
                    // On a successful login LegacyTools completes the login with the current
                    // country and the optional success message from the result.
                    FragmentActivity.RESULT_OK -> {
                        val message = data?.getStringExtra("success_message")
                        LegacyTools.getInstance().loginUserSuccessful(requireActivity(), dataset, configRepository.country, message)
                    }

                    // The create-account screen can ask for the login screen instead, optionally
                    // prefilled with an email; it is started again under the same request code.
                    RESULT_CODE_OPEN_LOGIN -> {
                        val prefilledEmail = data?.getStringExtra(EXTRA_PREFILLED_EMAIL)
                        startActivityForResult(
                            LoginActivity.starterIntent(
                                requireContext(),
                                prefilledEmail,
                                AnalyticsScreenName.SIDEBAR,
                                AnalyticsLoginVerificationLinkType.LOGIN
                            ),
                            REQUEST_CODE_LOGIN
                        )
                    }

                    // The reverse case: login asks for account creation, carrying over the email,
                    // referral screen and analytics link type from the returned Intent.
                    RESULT_CODE_OPEN_CREATE_ACCOUNT -> {
                        startActivityForResult(
                            CreateAccountActivity.starterIntent(
                                requireContext(),
                                data?.getStringExtra(EXTRA_PREFILLED_EMAIL),
                                data?.getStringExtra(EXTRA_REFERRAL_SCREEN),
                                data?.getSerializableExtra(EXTRA_ANALYTICS_LINK_TYPE) as AnalyticsLoginVerificationLinkType
                            ),
                            REQUEST_CODE_LOGIN
                        )
                    }
                }
            }

            REQUEST_CODE_ORDER_HISTORY -> {
                // The result code 9003 from order history logs the user out.
                if (resultCode == 9003) {
                    LegacyTools.getInstance().logoutUser(activity)
                }
            }
            REQUEST_CODE_FAVOURITE -> {
                if (resultCode == FragmentActivity.RESULT_OK ) {
                    (activity as? RestaurantListActivity)?.notifyFavouriteChanged()
                }
            }
        }
    }

    /**
     * Applies a new country: the view model changes it first so the following setup reads the new
     * country's settings, then tracking, the restaurant list and the drawer are brought in line.
     */
    private fun switchCountry(country: Country) {
        TakeawayLog.log("Sidebar - Country selected event.")

        // Must come before setup, which reads configRepository.country for the loyalty shop,
        // videos and the country row.
        viewModel.changeCountry(country)

        trackingManager.setCountry(country.isoCode)
        setup()

        (activity as? RestaurantListActivity)?.onCountryChanged(true)

        if (activity is RestaurantListActivity) {
            viewModel.trackRestaurantList(analyticsTitleManager.showRestaurantList)
        }

        trackingManager.trackCountrySwitch(analyticsTitleManager.switchCountry)

        // Logged-out users are tracked by the client id stored for the new country, when one
        // exists.
        if (!userRepository.user.isLoggedIn) {
            clientIdsRepository.getClientId(country)?.let { trackingManager.trackUserId(it) }
        }

        // For a TakeawayActivity host, an open map is closed and the restaurant list is brought to
        // the top.
        if (activity is TakeawayActivity<*>) {
            if ((activity as TakeawayActivity<*>).content.isMapVisible) {
                (activity as TakeawayActivity<*>).content.closeMap()
            }
            val intent = Intent(activity, RestaurantListActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
            // RestaurantListActivity in the task instead of stacking a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        LegacyTools.getInstance().closeDrawer(activity)
    }

    /**
     * Applies a new language: the drawer closes, the language is stored, visible texts are reset,
     * and setup rebuilds the sidebar in the new language.
     */
    private fun switchLanguage(language: Language) {
        TakeawayLog.log("Sidebar - Language selected event.")

        LegacyTools.getInstance().closeDrawer(activity)
        configRepository.changeLanguage(language)
        // For a TakeawayActivity host, texts are reset only when its content fragment is added;
        // any other host resets texts unconditionally.
        if (activity is TakeawayActivity<*>) {
            if ((activity as TakeawayActivity<*>).content.isAdded) {
                LegacyTools.getInstance().resetTexts(activity)
            }
        } else {
            LegacyTools.getInstance().resetTexts(activity)
        }
        // Runs after changeLanguage so every label and the language row read the new language.
        setup()
        trackingManager.trackLanguageSwitch(analyticsTitleManager.switchLanguage)
    }

    /**
     * Read fresh on every access, so each setup call and click handler sees the current login
     * state.
     */
    private val isLoggedIn: Boolean
        get() = userRepository.user.isLoggedIn
}
