/*
 * Shows the user's email and a newsletter switch, and lets the user view or change the newsletter
 * subscription. onCreate injects dependencies, initialises the view model with the logged-in email
 * and the email being edited, then wires the UI and observes view states. The login status state
 * decides the mode. When logged in, the email field is locked and each switch toggle saves at
 * once. When logged out, edits and toggles only mark changes, and the save button submits them.
 * isEmailValid and areParamsChanged, together with whether the current state is Loading, decide
 * whether the save button is enabled.
 */
package com.telvinor.android.activity.personalinformation

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewState
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.views.EditTextPreferenceView
import com.telvinor.android.views.SwitchPreferenceView
import javax.inject.Inject

class PersonalInformationActivity @Inject constructor() : BaseActivity() {
    private val newsletterEditTextPreference by lazy { findViewById<EditTextPreferenceView>(R.id.newsletterEditTextPreference) }
    private val newsletterSwitchPreference by lazy { findViewById<SwitchPreferenceView>(R.id.newsletterSwitchPreference) }
    private val preferenceSaveButton by lazy { findViewById<TakeawayButton>(R.id.preferenceSaveButton) }

    companion object {
        /**
         * Key under which the email being edited is kept across recreation. The other two
         * constants are intent extra keys.
         */
        const val EMAIL_IN_EDIT = "email_in_edit"
        const val LOGGED_IN_EMAIL = "logged_in_email"
        const val NOT_LOGGED_IN_EMAIL = "logged_off_email"
    }

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * The factory is read lazily, so the view model must not be touched before inject runs in
     * onCreate.
     */
    private val viewModel: PersonalInformationViewModel by lazy {
        ViewModelProviders.of(this, factory).get(PersonalInformationViewModel::class.java)
    }

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Both flags must be true, and the state must not be Loading, for the save button to be
     * enabled.
     */
    private var isEmailValid = false
    private var areParamsChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sidebar_preferences_dialog)

        TakeawayApplication.getFeatureComponent()?.inject(this)
        // A saved in-edit email takes precedence over the NOT_LOGGED_IN_EMAIL extra. Missing
        // extras become empty strings.
        viewModel.init(intent.getStringExtra(LOGGED_IN_EMAIL).orEmpty(), savedInstanceState?.getString(EMAIL_IN_EDIT) ?: intent?.getStringExtra(NOT_LOGGED_IN_EMAIL).orEmpty())
        initUI()
        subscribeToStates()
    }

    private fun initUI() {
        setSupportActionBar(findViewById(R.id.personalInformationToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.takeaway_page, R.string.personal_info_section, R.string.personal_info_dialog_title)

        newsletterEditTextPreference.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        newsletterEditTextPreference.setChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke pushes the text into the view model, marks the form changed and
            // revalidates, so the button state and error text follow the input live.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.userEmail = s?.toString().orEmpty()
                areParamsChanged = true
                isEmailValid = s?.isValidEmail() == true
                handleSaveButtonState()
            }
        })

        newsletterEditTextPreference.setHint(TextProvider.get("checkout", "contact", "email"))
    }

    private fun subscribeToStates() = viewModel.viewState.observe(this, Observer(::observeViewStates))

    private fun observeViewStates(state: PersonalInformationViewState) {
        when (state) {
            is PersonalInformationViewState.LoginStatusRetrieved -> handleLoginStatus(state.isUserLoggedIn)
            is PersonalInformationViewState.NewsletterPreferenceRetrieved -> handleNewsletterSwitch(state.isSubscribed, state.messageNumber)
            is PersonalInformationViewState.Loading -> handleLoadingState()
            is PersonalInformationViewState.Error -> handleErrorState(state.reason, state.previousSwitchState)
        }
    }

    private fun handleLoginStatus(isLoggedIn: Boolean) {
        // Called first so the progress and enabled states match the current view state. The branch
        // below then sets the email field's enabled state for the login mode.
        handleLoadingState()
        if (isLoggedIn) {
            newsletterEditTextPreference.text = viewModel.userEmail
            newsletterEditTextPreference.isEnabled = false
            preferenceSaveButton.visibility = View.GONE
            newsletterSwitchPreference.setPreferenceChangeListener { isSubscribed -> saveNewsletterPreference(isSubscribed) }
        } else {
            newsletterEditTextPreference.text = viewModel.userEmail
            newsletterEditTextPreference.isEnabled = true
            // When logged out, toggling only marks a change and waits for the save button.
            newsletterSwitchPreference.setPreferenceChangeListener { areParamsChanged = true; handleSaveButtonState() }
            preferenceSaveButton.visibility = View.VISIBLE
            preferenceSaveButton.text = TextProvider.get("takeaway", "personal_info", "save_button")
            preferenceSaveButton.setOnClickListener { saveNewsletterPreference(newsletterSwitchPreference.checked) }
        }
        // Runs in both modes, so a subscription lookup happens only when the displayed email is
        // valid.
        checkEmailSubscriptionStatus()
    }

    private fun handleNewsletterSwitch(preference: Boolean, message: Int?) {
        handleLoadingState()
        newsletterSwitchPreference.setChecked(preference, shouldAnimate = false, fromUser = false)
        // A toast is shown only for message numbers 0 to 3. Null or any other number shows
        // nothing.
        getToastMessage(message)?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleErrorState(error: Throwable?, previousSwitchState: Boolean) {
        handleLoadingState()
        // Restores the switch to its state before the failed request. The dialog appears only when
        // a reason is present.
        newsletterSwitchPreference.setChecked(previousSwitchState, shouldAnimate = false, fromUser = false)
        if (error != null) {
            TakeawayAlertDialog(this)
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .show()
        }
    }

    private fun handleLoadingState() {
        // Reads the LiveData's current value rather than a passed state, so it also works when
        // called from non-Loading handlers.
        val isLoading = viewModel.viewState.value is PersonalInformationViewState.Loading

        newsletterSwitchPreference.setInProgress(isLoading)
        newsletterSwitchPreference.isEnabled = isLoading.not()
        // The field stays disabled whenever the LOGGED_IN_EMAIL extra is present, even if its
        // value is empty.
        newsletterEditTextPreference.isEnabled = !isLoading && !intent.hasExtra(LOGGED_IN_EMAIL)
        handleSaveButtonEnableState()
    }

    private fun handleSaveButtonEnableState() {
        // For example, not loading, changed and an invalid email give a disabled button.
        preferenceSaveButton.isEnabled = !(viewModel.viewState.value is PersonalInformationViewState.Loading) && areParamsChanged && isEmailValid
    }

    private fun handleSaveButtonState() {
        handleSaveButtonEnableState()
        // The error is shown whenever the email is invalid, including when it is empty.
        newsletterEditTextPreference.setError(if (isEmailValid) null else TextProvider.get("checkout", "contact", "invalid_email_error"))
    }

    private fun checkEmailSubscriptionStatus() {
        if (newsletterEditTextPreference.getText().isValidEmail()) {
            viewModel.getSubscription()
        } else {
            // An invalid or empty email turns the switch off instead of querying the subscription.
            newsletterSwitchPreference.setChecked(false, shouldAnimate = false)
        }
    }

    override fun onResume() {
        super.onResume()
        newsletterSwitchPreference.setDescriptionStringName(if ((application as? Dataset)?.isDeliveryHero() == true) getString(R.string.personal_info_toggle_message_dh) else getString(R.string.personal_info_toggle_message))
        // The screen name is tracked on every resume, not only on first creation.
        viewModel.trackingManager.trackScreenName(analyticsScreenNameManager.personalData)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The current field text is saved so onCreate can restore it through EMAIL_IN_EDIT.
        outState.putString(EMAIL_IN_EDIT, newsletterEditTextPreference.getText())
        super.onSaveInstanceState(outState)
    }

    private fun saveNewsletterPreference(isSubscribed: Boolean) {
        // The flag is reset before the request, so the save button stays disabled until the next
        // edit or toggle.
        areParamsChanged = false
        viewModel.setSubscription(isSubscribed)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routed through onBackPressed so the up button gets the same slide-out animation.
                onBackPressed()
                true
            }
            else -> false
        }
    }

    private fun CharSequence.isValidEmail(): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS
        return this.trim { it <= ' ' }.matches(pattern.toRegex())
    }

    private fun getToastMessage(message: Int?) =
        if (message != null && message in 0..3) {
            TextProvider.get(
                "takeaway",
                "personal_info",
                when (message) {
                    0 -> "login_unsubscribe_toast"
                    1 -> "login_subscribe_toast"
                    2 -> "unsubscribe_toast"
                    3 -> "subscribe_toast"
                    else -> "connection_error"
                }
            )
        } else {
            null
        }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the slide-out transition replaces the default exit animation.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }
}
