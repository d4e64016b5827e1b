/*
 * Runs social sign-in in steps: a button opens Google's account chooser or Facebook's login,
 * onActivityResult receives the answer, and the token goes to SocialLoginViewModel. The view
 * model's LiveData answers decide the end: tracking and closing the host, the password screen for
 * an account not yet linked, or an error toast. The Facebook callback lives from onCreate to
 * onDestroy, while the binding and the observers live only as long as the view.
 */
package com.telvinor.android.activity.sidebar.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordActivity
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.FragmentSocialLoginBinding
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.requests.result.RequestError
import javax.inject.Inject

/**
 * Sign-in with Google or Facebook, shown inside the sign-in and the create-account screens. The
 * provider's token goes to the web service; once it answers with the account the host screen
 * closes with RESULT_OK. The host passes its activity results on to this fragment, since the
 * provider screens are started through the host.
 */
class SocialLoginFragment : Fragment() {

    /**
     * This and the other injected fields are set before super.onCreate. If the feature component
     * is null they stay unset, and the first read throws.
     */
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var facebookCallbackManager: CallbackManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var analyticsReferralConverter: AnalyticsReferralConverter

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Read only after the injection in onCreate.
     */
    private val viewModel: SocialLoginViewModel by lazy {
        // The provider keeps one view model per fragment across recreation, so a token sent before
        // a rotation still answers the new view's observers.
        ViewModelProviders.of(this, factory).get(SocialLoginViewModel::class.java)
    }

    /**
     * Set only between onCreateView and onDestroyView, so the fragment keeps no views after its
     * view is gone.
     */
    private var binding: FragmentSocialLoginBinding? = null

    /**
     * The host screen's analytics context: both hosts are started with these extras.
     */
    private val linkType: AnalyticsLoginVerificationLinkType
        get() = activity?.intent?.getSerializableExtra(EXTRA_ANALYTICS_LINK_TYPE) as? AnalyticsLoginVerificationLinkType
            ?: AnalyticsLoginVerificationLinkType.LOGIN

    /**
     * Read on each access; with no host activity or no extra it gives UNDEFINED.
     */
    private val referralScreenName: AnalyticsScreenName
        get() = activity?.intent?.getStringExtra(EXTRA_REFERRAL_SCREEN)?.let { AnalyticsScreenName[it] }
            ?: AnalyticsScreenName.UNDEFINED

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        // Normally done at start by the SDK's own provider; where that did not run (tests), the
        // login manager would refuse to work.
        @Suppress("DEPRECATION")
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(requireContext().applicationContext)
        // Registered once per fragment instance and removed in onDestroy, so the callback lasts as
        // long as the fragment rather than its view.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // The Facebook access token goes to the same view model call as a Google token,
                // tagged with its provider type.
                viewModel.authenticateUser(result.accessToken.token, UserSocialType.Facebook, linkType)
            }

            // Closing Facebook's login is not treated as an error.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                // With a null error, showError falls back to the general error text.
                showError(null)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSocialLoginBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.facebookButton.setText("takeaway", "login_dialog", "facebook_login")
        binding.googleButton.setText("takeaway", "login_dialog", "google_login")
        binding.facebookButton.setOnClickListener {
            // Started with the host activity, so Facebook's result reaches the host first and
            // comes back here through the else branch of onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(requireActivity(), FACEBOOK_PERMISSIONS)
        }
        binding.googleButton.setOnClickListener {
            // Started on the activity, not on the fragment, so the result keeps request code 7101
            // when the host forwards it.
            requireActivity().startActivityForResult(googleSignInClient.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
        }

        // The Google button keeps its layout visibility until this answer arrives; the check is
        // made for this app's package name.
        viewModel.supportGoogleLogin.observe(viewLifecycleOwner) {
            binding.googleButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.shouldSupportGoogleLogin(requireContext().packageName)

        // The observers use viewLifecycleOwner, so they stop with the view, and a recreated view
        // registers new ones without doubling.
        viewModel.validSignIn.observe(viewLifecycleOwner) { trackHasValidSignIn(it) }
        viewModel.loginSuccess.observe(viewLifecycleOwner) { onLoginSuccess(it) }
        viewModel.passwordDialog.observe(viewLifecycleOwner) { askForPassword(it) }
        viewModel.loginError.observe(viewLifecycleOwner) { showError(it) }
        viewModel.emergencyMessage.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.showEmergencyMessage(EmergencyMessage(it))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
        super.onDestroy()
    }

    /**
     * Results of the provider screens and of the password screen, passed on by the host.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7101 goes to the Google handler. 7102 closes the host only on RESULT_OK, so a cancelled
        // password screen leaves the host open. Any other code goes to Facebook's callback
        // manager.
        when (requestCode) {
            REQUEST_CODE_GOOGLE_SIGN_IN -> onGoogleSignInResult(data)
            REQUEST_CODE_REENTER_PASSWORD -> if (resultCode == Activity.RESULT_OK) finishHost()
            else -> facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onGoogleSignInResult(data: Intent?) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled, so the catch below
            // handles both.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            val token = account?.idToken
            // Without an ID token there is nothing to send, so the case is shown as an error.
            if (token == null) showError(null) else viewModel.authenticateUser(token, UserSocialType.Google, linkType)
        } catch (e: ApiException) {
            // Closing the account chooser is no error.
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) showError(null)
        }
    }

    /**
     * Tracking and the user id are set only when the response carries a user id; the host closes
     * either way. The reported method follows the view model's social type, e.g. Google maps to
     * AnalyticsAuthMethod.GOOGLE.
     */
    private fun onLoginSuccess(response: LoginResponse.Data) {
        val userInfo = response.userInfo
        userInfo?.id?.let { userId ->
            trackingManager.trackUserId(userId)
            trackingManager.trackLogin(analyticsTitleManager.login, loginTypeMapper.map(viewModel.socialType), referralScreenName)
            trackingManager.setLoginStatus(loginTypeMapper.map(viewModel.socialType))
            leanplumHelper.setUserId(userId)
        }
        finishHost()
    }

    /**
     * The account exists with a password but is not linked to the provider yet: the user confirms
     * it with the password once.
     */
    private fun askForPassword(response: LoginResponse.Data) {
        // Started through the host with 7102, so its RESULT_OK comes back via the host and closes
        // it. The social type lets the password screen sign out of that provider if the user gives
        // up.
        requireActivity().startActivityForResult(
            ReenterPasswordActivity.starterIntent(
                requireContext(),
                ReenterPasswordFragment.Mode.REENTER_PASSWORD_SOCIAL_LOGIN,
                response.user.email,
                viewModel.socialType
            ),
            REQUEST_CODE_REENTER_PASSWORD
        )
    }

    /**
     * When the converter maps the link type to the checkout screen, the checkout type is V2;
     * otherwise it is NOT_APPLICABLE. A missing delivery-type extra is tracked as an empty string.
     */
    private fun trackHasValidSignIn(linkType: AnalyticsLoginVerificationLinkType) {
        val screenName = analyticsReferralConverter.convert(linkType)
        val checkoutType = if (screenName == AnalyticsScreenName.CHECKOUT) AnalyticsCheckoutType.V2 else AnalyticsCheckoutType.NOT_APPLICABLE
        trackingManager.trackHasValidSignIn(
            analyticsTitleManager.hasValidSignIn,
            screenName,
            activity?.intent?.getStringExtra(EXTRA_DELIVERY_TYPE).orEmpty(),
            checkoutType
        )
    }

    /**
     * A message is used as a text key only if it is one of SOCIAL_ERROR_KEYS. E.g.
     * "social_expired" shows login_dialog's social_expired text, while any other message, or no
     * error at all, shows the general error.
     */
    private fun showError(error: RequestError?) {
        val key = error?.errorMessage?.takeIf { it in SOCIAL_ERROR_KEYS }
        val message = if (key != null) TextProvider.get("takeaway", "login_dialog", key) else TextProvider.get("takeaway", "general", "error_message")
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing once the fragment is detached; otherwise the host closes with RESULT_OK and an
     * empty intent.
     */
    private fun finishHost() {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    companion object {
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 7101
        private const val REQUEST_CODE_REENTER_PASSWORD = 7102
        /**
         * Same key strings as LoginActivity's extras; both hosts must write their extras under
         * these names.
         */
        private const val EXTRA_REFERRAL_SCREEN = "referralScreen"
        private const val EXTRA_ANALYTICS_LINK_TYPE = "analytics_link_type"
        private const val EXTRA_DELIVERY_TYPE = "delivery_type"
        private val FACEBOOK_PERMISSIONS = listOf("email", "public_profile")
        private val SOCIAL_ERROR_KEYS = setOf("social_default_error", "social_expired", "social_missing_info")
    }
}
