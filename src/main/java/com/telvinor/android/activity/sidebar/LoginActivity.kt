/*
 * Signs a user in with e-mail and password and reports the outcome through the activity result.
 * The login button checks both fields and hands them to LoginViewModel. Its LiveData answers
 * decide the end: success closes with RESULT_OK, a two-factor answer opens
 * LoginVerificationActivity, and a failure shows a toast. The intent extras written by
 * starterIntent are read back by the getters here and by the embedded social sign-in fragment
 * under the same keys. Activity results this screen did not request are passed on to that
 * fragment.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.LoginViewModel
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.ActivityLoginBinding
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import javax.inject.Inject

/**
 * Sign-in with e-mail and password (social sign-in sits below, in its own fragment). The caller
 * gets RESULT_OK once the user is signed in; asking for a new account instead hands the typed
 * e-mail back with [RESULT_CODE_OPEN_CREATE_ACCOUNT], and the caller opens account creation.
 */
class LoginActivity : BaseActivity() {

    /**
     * This and the other injected fields are filled by the inject call in onCreate. If the feature
     * component is null, nothing is filled and the first read of a field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    /**
     * Read only after the injection in onCreate.
     */
    private val viewModel: LoginViewModel by lazy {
        // The provider keeps one view model per activity across configuration changes, so a
        // request sent before a rotation still answers the observers of the recreated screen.
        ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
    }

    private lateinit var binding: ActivityLoginBinding

    /**
     * Read from the intent on every access; a missing extra, or one of another type, falls back to
     * LOGIN.
     */
    private val linkType: AnalyticsLoginVerificationLinkType
        get() = intent.getSerializableExtra(EXTRA_ANALYTICS_LINK_TYPE) as? AnalyticsLoginVerificationLinkType
            ?: AnalyticsLoginVerificationLinkType.LOGIN

    /**
     * A missing extra gives UNDEFINED. openCreateAccount writes the screenName back, so the caller
     * receives the same value it passed in.
     */
    private val referralScreenName: AnalyticsScreenName
        get() = intent.getStringExtra(EXTRA_REFERRAL_SCREEN)?.let { AnalyticsScreenName[it] }
            ?: AnalyticsScreenName.UNDEFINED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature graph holds the sign-in view model.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.loginToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProvider.get("takeaway", "login_dialog", "login")

        binding.loginEmailEditText.setLabel("takeaway", "login_dialog", "email")
        binding.loginPasswordEditText.setLabel("takeaway", "login_dialog", "password")
        binding.loginPasswordEditText.setLinkText("takeaway", "login_dialog", "forgot_password")
        binding.loginConfirmButton.setText("takeaway", "login_dialog", "login")
        binding.loginSignupButton.setText("takeaway", "login_dialog", "register")
        binding.loginOr.text = TextProvider.get("takeaway", "login_dialog", "or")
        // Only on first creation, so a recreated screen is not reset to the caller's e-mail; a
        // missing extra leaves the field empty.
        if (savedInstanceState == null) {
            binding.loginEmailEditText.setText(intent.getStringExtra(EXTRA_PREFILLED_EMAIL).orEmpty())
        }

        binding.loginConfirmButton.setOnClickListener { login() }
        binding.loginSignupButton.setOnClickListener { openCreateAccount() }
        // The trimmed e-mail is handed on, so the forgot-password screen starts prefilled.
        binding.loginPasswordEditText.setOnLinkClickListener {
            startActivity(ForgotPasswordActivity.starterIntent(this, binding.loginEmailEditText.getText().trim()))
        }

        // Runs after injection and after binding is set, since every observer reads both the view
        // model and the views.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from the verification or forgot-password screen
        // counts as another view of sign-in.
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn)
    }

    private fun observeViewModel() {
        viewModel.loginSuccess.observe(this) {
            binding.loginConfirmButton.isLoading = false
            // The user id is passed on only when the answer carries one; the result is RESULT_OK
            // either way.
            it.userInfo?.id?.let { userId -> leanplumHelper.setUserId(userId) }
            setResult(Activity.RESULT_OK, Intent())
            finish()
            // Called after finish so the closing screen slides down; the up arrow and back use the
            // same transition.
            transitionExitSlideDownEnterFromScrim()
        }
        viewModel.loginFailure.observe(this) { onLoginError(it) }
        // The typed credentials and the code's lifetime go to the verification screen, whose
        // answer returns in onActivityResult. The button stops loading so it is usable again if
        // the user comes back.
        viewModel.twoFactorAuthenticationResult.observe(this) { minutesToExpire ->
            binding.loginConfirmButton.isLoading = false
            startActivityForResult(
                LoginVerificationActivity.starterIntent(
                    this,
                    binding.loginEmailEditText.getText(),
                    binding.loginPasswordEditText.getText(),
                    minutesToExpire,
                    linkType
                ),
                REQUEST_CODE_VERIFICATION
            )
        }
        viewModel.emergencyMessage.observe(this) { showEmergencyMessage(EmergencyMessage(it)) }
    }

    private fun login() {
        // Only the e-mail is trimmed; the password is sent exactly as typed.
        val email = binding.loginEmailEditText.getText().trim()
        val password = binding.loginPasswordEditText.getText()
        // Both fields are checked before returning, so both errors can show at once, and a field
        // that is now filled has its old error cleared. Example: an empty e-mail with a typed
        // password marks only the e-mail field.
        var valid = true
        if (email.isEmpty()) {
            binding.loginEmailEditText.setErrorText("takeaway", "create_account", "missing_email")
            binding.loginEmailEditText.isErrorEnabled = true
            valid = false
        } else {
            binding.loginEmailEditText.isErrorEnabled = false
        }
        if (password.isEmpty()) {
            binding.loginPasswordEditText.setErrorText("takeaway", "login_dialog", "missing_password")
            binding.loginPasswordEditText.isErrorEnabled = true
            valid = false
        } else {
            binding.loginPasswordEditText.isErrorEnabled = false
        }
        if (!valid) return

        // Stays loading until a view-model observer or onLoginError clears it; invalid input never
        // gets here.
        binding.loginConfirmButton.isLoading = true
        viewModel.authenticateUser(email, password, linkType, referralScreenName, intent.getStringExtra(EXTRA_DELIVERY_TYPE))
    }

    /**
     * Code "-2" always gets the connection-problem text, even when the server sent a message.
     * Otherwise a non-blank server message wins, and only without one do the two credential codes
     * map to login_failed and anything else to the general error. Example: "5102" with a blank
     * message shows login_failed; "5102" with a message shows that message.
     */
    private fun onLoginError(error: RequestError) {
        binding.loginConfirmButton.isLoading = false
        // The server's own text where it sent one.
        val message = when (error.errorCode) {
            "-2" -> TextProvider.get("takeaway", "dialog", "connection_problem_message")
            else -> error.errorMessage?.takeIf { it.isNotBlank() } ?: when (error.errorCode) {
                ERROR_WRONG_CREDENTIALS, ERROR_LOGIN_FAILED -> TextProvider.get("takeaway", "login_dialog", "login_failed")
                else -> TextProvider.get("takeaway", "general", "error_message")
            }
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The caller gets RESULT_CODE_OPEN_CREATE_ACCOUNT with the typed e-mail (not trimmed), the
     * referral screen and the link type, so account creation keeps the same analytics context.
     */
    private fun openCreateAccount() {
        setResult(
            RESULT_CODE_OPEN_CREATE_ACCOUNT,
            Intent()
                .putExtra(EXTRA_PREFILLED_EMAIL, binding.loginEmailEditText.getText())
                .putExtra(EXTRA_REFERRAL_SCREEN, referralScreenName.screenName)
                .putExtra(EXTRA_ANALYTICS_LINK_TYPE, linkType)
        )
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from verification means the user is signed in, so this screen closes with
        // RESULT_OK too. Any other result leaves it open for another try. The return keeps these
        // results away from the social fragment.
        if (requestCode == REQUEST_CODE_VERIFICATION) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            return
        }
        // Everything else belongs to the social sign-in (Google's and Facebook's answers).
        supportFragmentManager.findFragmentById(R.id.socialLoginView)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closes without calling setResult, so the caller sees RESULT_CANCELED, as with back.
        if (item.itemId == android.R.id.home) {
            finish()
            transitionExitSlideDownEnterFromScrim()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        transitionExitSlideDownEnterFromScrim()
    }

    companion object {
        /**
         * Result codes the callers (side panel, checkout) act on.
         */
        const val RESULT_CODE_OPEN_LOGIN = 9001
        const val RESULT_CODE_OPEN_CREATE_ACCOUNT = 9002

        /**
         * SocialLoginFragment reads the same strings from the host's intent, so the keys must
         * match in both places.
         */
        private const val EXTRA_PREFILLED_EMAIL = "prefilled_email"
        private const val EXTRA_REFERRAL_SCREEN = "referralScreen"
        private const val EXTRA_ANALYTICS_LINK_TYPE = "analytics_link_type"
        private const val EXTRA_DELIVERY_TYPE = "delivery_type"
        /**
         * Must differ from the social fragment's request codes 7101 and 7102, since every result
         * with another code is forwarded to that fragment.
         */
        private const val REQUEST_CODE_VERIFICATION = 8017

        private const val ERROR_LOGIN_FAILED = "5101"
        private const val ERROR_WRONG_CREDENTIALS = "5102"

        @JvmStatic
        @JvmOverloads
        fun starterIntent(
            context: Context,
            prefilledEmail: String?,
            referralScreenName: AnalyticsScreenName,
            analyticsLinkType: AnalyticsLoginVerificationLinkType,
            deliveryType: String? = null
        ): Intent = Intent(context, LoginActivity::class.java)
            .putExtra(EXTRA_PREFILLED_EMAIL, prefilledEmail)
            .putExtra(EXTRA_REFERRAL_SCREEN, referralScreenName.screenName)
            .putExtra(EXTRA_ANALYTICS_LINK_TYPE, analyticsLinkType)
            .putExtra(EXTRA_DELIVERY_TYPE, deliveryType)
    }
}
