/*
 * Shows the verification code entry and lets the user sign in with the code or request a new one.
 * Every request goes through a LoginVerificationViewModel scoped to the host activity. That view
 * model reports code state, login success or failure and emergency messages through LiveData, and
 * the observers switch between the "code sent" and "resend" panels. Click handlers disable input
 * and start button spinners, and later state updates or failures undo those changes. On success
 * the fragment sets the activity result and finishes the host.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.TakeawayTextView
import javax.inject.Inject

class LoginVerificationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so it survives fragment recreation. The first
     * access needs viewModelFactory, which onCreate injects, so it must not be touched before
     * onCreate.
     */
    private val viewModel: LoginVerificationViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[LoginVerificationViewModel::class.java]
    }

    companion object {
        /**
         * The argument keys here are the ones initView reads back.
         */
        fun create(email: String, password: String, duration: Int, analyticsLinkType: AnalyticsLoginVerificationLinkType): LoginVerificationFragment {
            val fragment = LoginVerificationFragment()
            val bundle = Bundle()
            bundle.putString("email", email)
            bundle.putString("password", password)
            bundle.putInt("duration", duration)
            bundle.putSerializable("analytics_link_type", analyticsLinkType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is ready before any restored state
        // or later view callback reaches the view model.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(savedInstanceState)

        // Any state other than the three listed falls back to the valid-code view.
        viewModel.viewState.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it) {
                ViewState.CODE_VALID -> showCodeValidView()
                ViewState.CODE_EXPIRED -> showCodeExpiredView()
                ViewState.CODE_INVALID -> showCodeInvalidView()
                else -> { showCodeValidView() }
            }
        })

        // On success, the caller that launched the activity receives RESULT_OK with the user's
        // email under "user_email", and the host activity closes.
        viewModel.loginSuccess.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val activity = requireActivity()
            val intent = Intent()
            intent.putExtra("user_email", it.user.email)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        })

        viewModel.loginFailure.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The sign-in spinner stops on every failure. Only a generic failure also re-enables
            // the code field and the resend button and shows a toast.
            requireView().findViewById<TakeawayButton>(R.id.signInButton).isLoading = false
            if (it == AuthenticationErrorResponse.GENERIC_FAILURE) {
                requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
                requireView().findViewById<TakeawayEditText>(R.id.verificationCode).isEnabled = true
                Toast.makeText(requireContext(), TextProvider.get("takeaway", "general", "error_message"), Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.emergencyMessage.observe(viewLifecycleOwner, Observer {
            // Only a BaseActivity host shows the message; the verification screen is none.
            val activity = requireActivity() as? BaseActivity
            activity?.showEmergencyMessage(com.telvinor.android.deprecateddata.EmergencyMessage(it))
        })

        setClickListener()
    }

    private fun initView(savedInstanceState: Bundle?) {
        val args = arguments
        // Without arguments, no info text is set, the view model is not initialised and no timer
        // starts.
        if (args != null) {
            val email = args.getString("email")
            val type = args.getSerializable("analytics_link_type") as AnalyticsLoginVerificationLinkType
            val duration = args.getInt("duration")
            val password = args.getString("password")

            if (email != null) {
                val infoText = TextProvider.get("takeaway", "verification_code_dialog", "code_sent").replace("{email}", email).replace("{minutes}", duration.toString())
                val text = SpannableStringBuilder(infoText)
                val view = requireView().findViewById<TakeawayTextView>(R.id.verificationInfo)
                // The bold span covers the first occurrence of the email. In the example above,
                // that is indexes 13 to 18.
                text.setSpan(StyleSpan(Typeface.BOLD), infoText.indexOf(email), infoText.indexOf(email) + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.setText(text)
            }

            // The view model is initialised on first creation or when it is made anew after the
            // process was killed (no start time yet), so a retained one keeps its state. The timer
            // still restarts on every view creation.
            if (savedInstanceState == null || viewModel.startTime == 0L) {
                viewModel.init(duration, email, password, type)
            }
            viewModel.startTimer()
        }
    }

    private fun showCodeValidView() {
        // A valid state also follows a resend, so the resend spinner stops here. The field is
        // cleared and refocused for the new code.
        requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
        val editText: TakeawayEditText = requireView().findViewById(R.id.verificationCode)
        editText.isErrorEnabled = false
        editText.setText("")
        editText.focus()
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeSent)?.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeResend)?.visibility = View.GONE
    }

    private fun showCodeExpiredView() {
        requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
        // The keyboard is hidden before the entry panel is replaced by the resend panel, since the
        // field it serves disappears.
        requireContext().hideKeyboard(requireView().findViewById(R.id.verificationCode))
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeSent)?.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.verificationCodeResend)?.visibility = View.VISIBLE
    }

    private fun Context.hideKeyboard(view: View) {
        // If no input method manager is returned, nothing happens. Flag 0 hides the keyboard
        // unconditionally.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showCodeInvalidView() {
        // Both spinners stop, and the field disabled by the sign-in click is re-enabled so the
        // user can retype.
        requireView().findViewById<TakeawayButton>(R.id.signInButton).isLoading = false
        requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = false
        val editText: TakeawayEditText = requireView().findViewById(R.id.verificationCode)
        editText.isEnabled = true
        editText.setErrorText("takeaway", "verification_code_dialog", "code_invalid")
        editText.isErrorEnabled = true
    }

    private fun setClickListener() {
        requireView().findViewById<TakeawayButton>(R.id.signInButton).setOnClickListener {
            val editText: TakeawayEditText = requireView().findViewById(R.id.verificationCode)

            // An empty code shows the invalid-code error locally and sends no request.
            if (editText.getText().isEmpty()) {
                editText.setErrorText("takeaway", "verification_code_dialog", "code_invalid")
                editText.isErrorEnabled = true
            } else {
                editText.isErrorEnabled = false
                // The field stays disabled and the button keeps loading until an invalid state or
                // a login failure resets them, or until success finishes the activity.
                editText.isEnabled = false
                requireView().findViewById<TakeawayButton>(R.id.signInButton).isLoading = true
                viewModel.login(editText.getText())
            }
        }

        requireView().findViewById<TakeawayButton>(R.id.resendButton).setOnClickListener {
            // The spinner runs until a new view state or a generic login failure turns it off.
            requireView().findViewById<TakeawayButton>(R.id.resendButton).isLoading = true
            viewModel.resendCode()
        }
    }
}
