/*
 * Runs the sign-up screen: it collects email, name, password and a repeated password, checks them
 * on the device, and passes them with the newsletter choice to CreateAccountViewModel. onCreate
 * sets the layout, injects dependencies, wires every field and button, and then observes three
 * view model streams: proceed opens verification and closes the screen, legalUrls rebuilds the
 * legal text, and registrationError shows a field error or a toast. The legal text comes from
 * localized templates whose placeholders are replaced with HTML anchors, and each resulting
 * URLSpan is swapped for a LinkSpan. Activity results are passed on to the embedded social login
 * fragment.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.externals.LinkSpan
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.userregistration.result.UserRegistrationErrorCodes
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.children
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.ui.widget.toSpannable
import javax.inject.Inject
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Create account view representation
 */
class CreateAccountActivity : BaseActivity() {
    /**
     * Each view is looked up lazily on first use and then cached, so it must not be read before
     * setContentView has run in onCreate.
     */
    private val signupConfirmButton by lazy { findViewById<TakeawayButton>(R.id.signupConfirmButton) }
    private val signupContainer by lazy { findViewById<ConstraintLayout>(R.id.signupContainer) }
    private val signupEmail by lazy { findViewById<TakeawayEditText>(R.id.signupEmail) }
    private val signupLegalText by lazy { findViewById<TakeawayTextView>(R.id.signupLegalText) }
    private val signupLoginButton by lazy { findViewById<TakeawayButton>(R.id.signupLoginButton) }
    private val signupName by lazy { findViewById<TakeawayEditText>(R.id.signupName) }
    private val signupPassword by lazy { findViewById<TakeawayEditText>(R.id.signupPassword) }
    private val signupPasswordConfirmation by lazy { findViewById<TakeawayEditText>(R.id.signupPasswordConfirmation) }
    private val signupSubscribeCheckbox by lazy { findViewById<CheckBox>(R.id.signupSubscribeCheckbox) }
    private val signupToolbar by lazy { findViewById<Toolbar>(R.id.signupToolbar) }

    /**
     * This field and the injected ones below are filled by orderFlowComponent in onCreate; reading
     * any of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    /**
     * The lazy lookup needs the injected factory, so the first read must come after the inject
     * call in onCreate; the setup calls there run after injection for this reason.
     */
    private val viewModel: CreateAccountViewModel by lazy {
        ViewModelProviders.of(this, factory).get(CreateAccountViewModel::class.java)
    }

    /**
     * Assigned in onCreate from the fragment manager; the cast throws if R.id.socialLoginView
     * holds no SocialLoginFragment.
     */
    private lateinit var socialLoginFragment: SocialLoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any view reference below, and before
        // setSupportActionBar uses the toolbar.
        setContentView(R.layout.activity_create_account)

        setSupportActionBar(signupToolbar)

        // The !! throws if orderFlowComponent has not been created yet. Injection runs before the
        // setup calls, which read viewModel and so need the factory.
        TakeawayApplication.orderFlowComponent!!.inject(this)

        setTitle(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_register)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        socialLoginFragment = supportFragmentManager.findFragmentById(R.id.socialLoginView) as SocialLoginFragment

        // setupLegalText runs here with no URLs so the legal text appears at once; the legalUrls
        // observer rebuilds it once URLs arrive.
        setupInputFields()
        setupNewsletterCheckbox()
        setupCreateAccountButton()
        setupLegalText()
        setupLoginButton()
        prefillFields()

        // proceed emits the registered email. finish() removes the form, so Back from verification
        // does not return to it.
        viewModel.proceed.observe(this) { email ->
            startActivity(VerifyAccountActivity.starterIntent(this, email))
            finish()
        }
        viewModel.legalUrls.observe(this) { legalUrls ->
            setupLegalText(legalUrls)
        }

        // Null values are ignored, so only a real error code resets the button and shows a
        // message.
        viewModel.registrationError.observe(this) { error ->
            error?.let { onCreateAccountError(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs in onResume, so the screen name is tracked again each time the screen returns to
        // the foreground.
        trackingManager.trackScreenName(analyticsScreenNameManager.createAccount)
    }

    private fun setupInputFields() {
        // The button state depends on all TakeawayEditText views found among signupContainer's
        // children, not only on the one being edited.
        val editTexts = signupContainer.children.filterIsInstance<TakeawayEditText>()
        editTexts.forEach { editText ->
            editText.setTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(e: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Recomputed on every change in any field. For example, a name of only spaces
                    // counts as blank and keeps the button disabled even when the other fields are
                    // filled.
                    signupConfirmButton.isEnabled = editTexts.all { !it.getText().isBlank() }
                }
            })
        }
    }

    private fun setupNewsletterCheckbox() {
        signupSubscribeCheckbox.text = TextProvider.get("takeaway", "create_account", "optin_subscription")
    }

    // Create new user account
    private fun setupCreateAccountButton() {
        signupConfirmButton.setOnClickListener {
            // && stops at the first failing check, so only that field's error is updated. With an
            // empty email and a short password, only the email error appears, and the password
            // keeps its previous error state.
            if (isUserEmailCorrect() && isUserPasswordCorrect() && isUserPasswordConfirmationCorrect() && isUserNameCorrect()) {
                // Loading is cleared in onCreateAccountError. On success the proceed observer
                // finishes the activity.
                signupConfirmButton.isLoading = true
                viewModel.registerUser(
                    signupEmail.getText(),
                    signupPassword.getText(),
                    signupName.getText(),
                    signupSubscribeCheckbox.isChecked
                )
            }
        }
    }

    private fun isUserEmailCorrect(): Boolean {
        return if (signupEmail.getText().isNotEmpty()) {
            signupEmail.isErrorEnabled = false
            true
        } else {
            signupEmail.setErrorText("takeaway", "create_account", "missing_email")
            signupEmail.isErrorEnabled = true
            false
        }
    }

    private fun isUserPasswordCorrect(): Boolean {
        // Only length is checked: "1234567" (7 characters) fails and "12345678" passes. The server
        // can still reject it with INVALID_CREDENTIALS.
        return if (signupPassword.getText().length >= 8) {
            signupPassword.isErrorEnabled = false
            true
        } else {
            signupPassword.setErrorText("takeaway", "create_account", "incorrect_password")
            signupPassword.isErrorEnabled = true
            false
        }
    }

    private fun isUserPasswordConfirmationCorrect(): Boolean {
        // Kotlin == compares the string contents, so two separately typed copies of the same
        // password match.
        return if (signupPasswordConfirmation.getText() == signupPassword.getText()) {
            signupPasswordConfirmation.isErrorEnabled = false
            true
        } else {
            signupPasswordConfirmation.setErrorText("takeaway", "create_account", "incorrect_repeat_password")
            signupPasswordConfirmation.isErrorEnabled = true
            false
        }
    }

    private fun isUserNameCorrect(): Boolean {
        return if (signupName.getText().isNotEmpty()) {
            signupName.isErrorEnabled = false
            true
        } else {
            signupName.setErrorText("takeaway", "create_account", "missing_name")
            signupName.isErrorEnabled = true
            false
        }
    }

    /**
     * The loyalty shop version of the view model's country picks the template: VERSION_2 adds a
     * points-collection link and all other versions use the plain terms template.
     */
    private fun createLegalText(legalUrls: LegalUrls?): Spannable {
        val shopVersion = viewModel.country.loyaltyShopVersion
        val termsOfUse = TextProvider.get("takeaway", "create_account", "terms_of_use")
        val privacyStatement = TextProvider.get("takeaway", "create_account", "privacy_statement")
        val dialogHeader = TextProvider.get("takeaway", "login_dialog", "register")

        // The href holds the LegalInfoType name rather than a web address; setupLegalText passes
        // it through span.url into LinkSpan.
        val termsUrl = "<a href=\"${LegalInfoType.DISCLAIMER.name}\">$termsOfUse</a>"
        val privacyUrl = "<a href=\"${LegalInfoType.PRIVACY.name}\">$privacyStatement</a>"

        return when (shopVersion) {
            LoyaltyShopVersion.VERSION_2 -> {
                // With no loyalty terms URL this is an empty string, so the
                // {terms_of_points_collection} placeholder is removed from the text.
                val pointsCollectionUrl = getPointsCollectionLink(
                    legalUrls,
                    TextProvider.get(
                        "takeaway",
                        "create_account",
                        "terms_of_use_of_points_collection"
                    )
                )
                val text =
                    TextProvider.get(
                        "takeaway",
                        "create_account",
                        "verification_signup_terms_with_points"
                    )
                        .replace("{terms_of_use}", termsUrl)
                        .replace("{privacy_statement}", privacyUrl)
                        .replace("{button_title}", dialogHeader)
                        .replace("{terms_of_points_collection}", pointsCollectionUrl)
                text.fromHTML().toSpannable()
            }
            else -> {
                val text =
                    TextProvider.get("takeaway", "create_account", "verification_signup_terms")
                        .replace("{terms_of_use}", termsUrl)
                        .replace("{privacy_statement}", privacyUrl)
                        .replace("{button_title}", dialogHeader)
                text.fromHTML().toSpannable()
            }
        }
    }

    private fun getPointsCollectionLink(
        legalUrls: LegalUrls?,
        pointCollectionText: String
    ): String {
        // The urls map is keyed by the type value as a string. A null legalUrls, a null map or a
        // missing key all give null here.
        val termsOfPointsCollection =
            legalUrls?.urls?.get(
                LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.type.toString()
            )

        // The href joins the enum name and the URL with a pipe, so the link carries both the legal
        // type and the address.
        return if (termsOfPointsCollection != null) {
            "<a href=\"${LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name}|" +
                "$termsOfPointsCollection" +
                " \">$pointCollectionText</a>"
        } else {
            ""
        }
    }

    /**
     * The default null is used by the first call from onCreate. Each legalUrls emission calls this
     * again and replaces the whole text.
     */
    private fun setupLegalText(legalUrls: LegalUrls? = null) {
        val spanableText = createLegalText(legalUrls)
        // The anchors parsed by fromHTML become URLSpans. The array is taken before the loop, so
        // removing spans inside it does not affect the iteration.
        val spans = spanableText.getSpans(0, spanableText.length, URLSpan::class.java)
        spans.forEach { span ->
            val link = span.url
            // The LinkSpan takes exactly the replaced span's range; setting it before removing the
            // old span keeps that range readable.
            spanableText.setSpan(
                LinkSpan(link, this, AnalyticsScreenName.REGISTRATION),
                spanableText.getSpanStart(span), spanableText.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanableText.removeSpan(span)
        }
        signupLegalText.setText(spanableText, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps on the spans would not be delivered to LinkSpan.
        signupLegalText.movementMethod = LinkMovementMethod.getInstance()
        signupLegalText.setLinkTextColor(ContextCompat.getColor(this, R.color.deep_sky_blue))
    }

    // Close this screen and hand the entered email back to the caller
    private fun setupLoginButton() {
        signupLoginButton.setOnClickListener {
            // The email is returned under the same key used for prefilling, so the caller can read
            // it back from the result.
            val intent = Intent()
            intent.putExtra(KEY_PREFILLED_EMAIL, signupEmail.getText())
            setResult(9001, intent)
            finish()
        }
    }

    private fun prefillFields() {
        // A missing extra, including a null prefilledEmail from starterIntent, leaves the email
        // field empty.
        signupEmail.setText(intent.getStringExtra(KEY_PREFILLED_EMAIL) ?: "")
    }

    /**
     * Loading is turned off first so the user can try again. Unknown codes (getCode returns null)
     * and enum values without a case here both lead to the same service-unavailable toast.
     */
    private fun onCreateAccountError(errorCode: Int) {
        signupConfirmButton.isLoading = false
        UserRegistrationErrorCodes.getCode(errorCode)?.let {
            when (it) {
                UserRegistrationErrorCodes.USERNAME_EXISTS -> {
                    signupEmail.setErrorText(
                        "takeaway",
                        "create_account",
                        "verification_email_already_used",
                        mapOf("\$user_email" to signupEmail.getText())
                    )
                    signupEmail.isErrorEnabled = true
                }
                UserRegistrationErrorCodes.INVALID_CUSTOMER_NAME -> {
                    signupName.setErrorText("takeaway", "create_account", "missing_name")
                    signupName.isErrorEnabled = true
                }
                UserRegistrationErrorCodes.INVALID_CREDENTIALS -> {
                    signupPassword.setErrorText("takeaway", "create_account", "error_password_requirement")
                    signupPassword.isErrorEnabled = true
                    // Clearing the confirmation forces it to be typed again; through the text
                    // watcher this also disables the confirm button.
                    signupPasswordConfirmation.setText("")
                }
                UserRegistrationErrorCodes.INVALID_EMAIL -> {
                    signupEmail.setErrorText("checkout", "contact", "invalid_email_error")
                    signupEmail.isErrorEnabled = true
                }
                else -> {
                    Toast.makeText(
                        this,
                        TextProvider.get(
                            "takeaway",
                            "create_account",
                            "error_service_not_available"
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } ?: Toast.makeText(
            this,
            TextProvider.get("takeaway", "create_account", "error_service_not_available"),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar up arrow closes the screen with the same slide-down transition used for
            // Back, and returning true marks the event as handled.
            android.R.id.home -> {
                finish()
                transitionExitSlideDownEnterFromScrim()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is applied after super has started finishing the activity.
        transitionExitSlideDownEnterFromScrim()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded so the social login fragment receives results of flows started
        // through this activity.
        socialLoginFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Used both for the incoming prefill extra and for the email returned by the login button.
         */
        private const val KEY_PREFILLED_EMAIL = "prefilled_email"

        private const val REFERRAL_SCREEN_KEY = "referralScreen"

        /**
         * analyticsLinkType has no default and follows defaulted parameters, so Kotlin callers
         * that skip those must pass it by name.
         */
        @JvmStatic
        fun starterIntent(
            context: Context,
            prefilledEmail: String? = null,
            analyticsScreenName: String? = null,
            analyticsLinkType: AnalyticsLoginVerificationLinkType
        ): Intent {
            val intent = Intent(context, CreateAccountActivity::class.java)
            intent.putExtra(KEY_PREFILLED_EMAIL, prefilledEmail)
            intent.putExtra(REFERRAL_SCREEN_KEY, analyticsScreenName)
            intent.putExtra("analytics_link_type", analyticsLinkType)
            return intent
        }
    }
}
