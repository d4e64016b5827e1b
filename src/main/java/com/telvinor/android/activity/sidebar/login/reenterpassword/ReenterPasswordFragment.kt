/*
 * Asks for the password in one of two modes taken from its arguments. In the payment mode,
 * confirming returns the typed password at once. In the social mode it signs in through
 * ReenterPasswordViewModel, whose answers close the host with RESULT_OK, start a two-factor
 * verification that also closes it on RESULT_OK, or show an error. The host calls onCancel when
 * the user backs out.
 */
package com.telvinor.android.activity.sidebar.login.reenterpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.FragmentReenterPasswordBinding
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.requests.result.RequestError
import javax.inject.Inject

/**
 * The password, asked for once more. For a payment with saved details it is handed back to the
 * caller under [EXTRA_REENTER_PASSWORD]; to link a social sign-in to an existing account it signs
 * in to that account, and giving up signs out of the social provider again.
 */
class ReenterPasswordFragment : Fragment() {

    enum class Mode {
        REENTER_PASSWORD_RECURRING_PAYMENT,
        REENTER_PASSWORD_SOCIAL_LOGIN
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read only after the injection in onCreate.
     */
    private val viewModel: ReenterPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ReenterPasswordViewModel::class.java)
    }

    private var binding: FragmentReenterPasswordBinding? = null

    /**
     * Arguments are read on each access. Without them the mode is the payment one, the e-mail is
     * empty and the social type is NotSocial.
     */
    private val mode: Mode
        get() = arguments?.getSerializable(ARG_MODE) as? Mode ?: Mode.REENTER_PASSWORD_RECURRING_PAYMENT

    private val email: String
        get() = arguments?.getString(ARG_EMAIL).orEmpty()

    private val socialType: UserSocialType
        get() = arguments?.getSerializable(ARG_SOCIAL_TYPE) as? UserSocialType ?: UserSocialType.NotSocial

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the feature component is null, viewModelFactory stays unset and the first view model
        // read throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReenterPasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.reenterPasswordToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            title = TextProvider.get("takeaway", "login_dialog", "password")
        }
        // Sends the arrow through the host's back handling, so onCancel runs just as it does for
        // the back key.
        binding.reenterPasswordToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.reenterPasswordInfo.text = when (mode) {
            Mode.REENTER_PASSWORD_RECURRING_PAYMENT -> TextProvider.get("takeaway", "reenter_password", "recurring_payment_info")
            Mode.REENTER_PASSWORD_SOCIAL_LOGIN -> TextProvider.get("takeaway", "reenter_password", "social_login_info")
        }
        binding.reenterPasswordEditText.setLabel("takeaway", "login_dialog", "password")
        binding.reenterPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.reenterPasswordConfirmButton.setText("takeaway", "reenter_password", "confirm")
        binding.reenterPasswordConfirmButton.setOnClickListener { confirm() }

        // Only the social mode calls the view model, so these answers come only in that mode;
        // success closes with an empty result intent.
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            binding.reenterPasswordConfirmButton.isLoading = false
            finishWith(Intent())
        }
        viewModel.loginFailure.observe(viewLifecycleOwner) { onLoginFailure(it) }
        // The e-mail from the arguments and the password as typed go to verification, always with
        // the LOGIN link type. The screen is started from the fragment, so its result comes back
        // to this fragment's onActivityResult.
        viewModel.twoFactorAuthenticationResult.observe(viewLifecycleOwner) { minutesToExpire ->
            binding.reenterPasswordConfirmButton.isLoading = false
            startActivityForResult(
                LoginVerificationActivity.starterIntent(
                    requireContext(),
                    email,
                    binding.reenterPasswordEditText.getText(),
                    minutesToExpire,
                    AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_VERIFICATION
            )
        }
        viewModel.emergencyMessage.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.showEmergencyMessage(EmergencyMessage(it))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled verification, leaves the password screen open.
        if (requestCode == REQUEST_CODE_VERIFICATION && resultCode == Activity.RESULT_OK) finishWith(Intent())
    }

    /**
     * The user gives up: a social sign-in that was waiting for the password is undone.
     */
    fun onCancel() {
        // Only the social mode has something to undo; in the payment mode, backing out just closes
        // without a password.
        if (mode == Mode.REENTER_PASSWORD_SOCIAL_LOGIN) viewModel.cancel(socialType)
    }

    private fun confirm() {
        val binding = binding ?: return
        val password = binding.reenterPasswordEditText.getText()
        // An empty password is refused in both modes; a non-empty one clears the earlier error.
        if (password.isEmpty()) {
            showError(TextProvider.get("takeaway", "login_dialog", "missing_password"))
            return
        }
        binding.reenterPasswordEditText.isErrorEnabled = false
        when (mode) {
            // The password goes back to the caller exactly as typed, with no server call here.
            Mode.REENTER_PASSWORD_RECURRING_PAYMENT -> finishWith(Intent().putExtra(EXTRA_REENTER_PASSWORD, password))
            Mode.REENTER_PASSWORD_SOCIAL_LOGIN -> {
                // Stays loading until a view-model answer clears it.
                binding.reenterPasswordConfirmButton.isLoading = true
                viewModel.login(email, password)
            }
        }
    }

    /**
     * Code "-2" gets a toast with the connection-problem text. Any other failure marks the field
     * with login_failed and ignores the server's message.
     */
    private fun onLoginFailure(error: RequestError) {
        binding?.reenterPasswordConfirmButton?.isLoading = false
        if (error.errorCode == "-2") {
            Toast.makeText(requireContext(), TextProvider.get("takeaway", "dialog", "connection_problem_message"), Toast.LENGTH_LONG).show()
        } else {
            showError(TextProvider.get("takeaway", "login_dialog", "login_failed"))
        }
    }

    /**
     * Does nothing once the view is gone. When the view model asks for errors to be announced, a
     * focus event on the error text lets a screen reader read it out.
     */
    private fun showError(text: String) {
        val editText = binding?.reenterPasswordEditText ?: return
        editText.setErrorText(text)
        editText.isErrorEnabled = true
        if (viewModel.announceErrors) {
            editText.findViewById<View>(R.id.editTextError)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Does nothing when detached; otherwise the host closes with RESULT_OK and the given data.
     */
    private fun finishWith(data: Intent) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    companion object {
        /**
         * In the payment mode, callers read the password from the result intent under this key.
         */
        const val EXTRA_REENTER_PASSWORD = "extra_reenter_password"
        private const val ARG_MODE = "mode"
        private const val ARG_EMAIL = "email"
        private const val ARG_SOCIAL_TYPE = "social_type"
        private const val REQUEST_CODE_VERIFICATION = 7201

        /**
         * A null e-mail or social type is stored as null; the getters then read it back as an
         * empty string or NotSocial.
         */
        fun arguments(mode: Mode, email: String?, socialType: UserSocialType?): Bundle = Bundle().apply {
            putSerializable(ARG_MODE, mode)
            putString(ARG_EMAIL, email)
            putSerializable(ARG_SOCIAL_TYPE, socialType)
        }

        /**
         * Takes the bundle as is, so the host can pass its whole intent extras.
         */
        fun newInstance(arguments: Bundle): ReenterPasswordFragment =
            ReenterPasswordFragment().apply { this.arguments = arguments }
    }
}
