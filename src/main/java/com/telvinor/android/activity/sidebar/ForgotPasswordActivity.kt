/*
 * Password-reset screen where the user types an email or gets one prefilled. The confirm button
 * checks that the field is non-empty, locks the form and, after a short delay, sends a reset
 * request through resetPassword. The request reports back through onResetPasswordSuccess or
 * onResetPasswordError, and both unlock the form. Success shows a toast and closes the screen,
 * while errors map numeric codes to a toast, an inline field error or a hand-off to
 * VerifyAccountActivity. Injection in onCreate must happen before onResume and any click, since
 * both read injected fields.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.util.resetPassword
import androidx.appcompat.widget.Toolbar
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayEditText
import javax.inject.Inject

/**
 * Extra key written by starterIntent and read by getEmail.
 */
private const val PREFILLED_EMAIL_ARG = "prefilled_email"

class ForgotPasswordActivity : AppCompatActivity() {
    /**
     * These lazy lookups resolve on first access, so they must not be touched before
     * setContentView in onCreate.
     */
    private val forgotPasswordConfirmButton by lazy { findViewById<TakeawayButton>(R.id.forgotPasswordConfirmButton) }
    private val forgotPasswordEmailAddress by lazy { findViewById<TakeawayEditText>(R.id.forgotPasswordEmailAddress) }
    private val forgotPasswordToolbar by lazy { findViewById<Toolbar>(R.id.forgotPasswordToolbar) }

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(_savedInstanceState: Bundle?) {
        super.onCreate(_savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // The !! throws NullPointerException if no order flow component exists.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)
        setSupportActionBar(forgotPasswordToolbar)
        setTitle(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupForgotPasswordButton()
        prefillFields()
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.resetPassword)
    }

    /**
     * Yields an empty string when the extra is absent or was stored as null, for example when
     * starterIntent is called without an email.
     */
    fun getEmail(): String = intent.getStringExtra(PREFILLED_EMAIL_ARG) ?: ""

    private fun setupForgotPasswordButton() {
        forgotPasswordConfirmButton.setOnClickListener {
            if (forgotPasswordEmailAddress.getText().isEmpty()) {
                forgotPasswordEmailAddress.setErrorText(R.string.takeaway_page, R.string.create_account_section, R.string.create_account_missing_email)
                forgotPasswordEmailAddress.isErrorEnabled = true
            } else {
                forgotPasswordEmailAddress.isErrorEnabled = false
                // The field and button stay locked until one of the two callbacks runs.
                forgotPasswordEmailAddress.isEnabled = false
                forgotPasswordConfirmButton.isLoading = true
                // The request is posted 800 ms later on the looper of the clicking thread. If the
                // country has no value, the IllegalStateException is thrown from that delayed
                // task, after the form is already locked.
                Handler().postDelayed({
                    resetPassword(this, configRepository.countryLiveData.value ?: throw IllegalStateException("Country must be set"), configRepository.getCurrentLanguage(), forgotPasswordEmailAddress.getText(), this::onResetPasswordSuccess, this::onResetPasswordError)
                }, 800)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onResetPasswordSuccess(unused: RequestResult) {
        forgotPasswordConfirmButton.isLoading = false
        forgotPasswordEmailAddress.isEnabled = true
        Toast.makeText(this, TextProvider.get(this, R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password_success), Toast.LENGTH_LONG).show()
        finish()
    }

    private fun onResetPasswordError(error: RequestError) {
        forgotPasswordConfirmButton.isLoading = false
        forgotPasswordEmailAddress.isEnabled = true
        // Non-numeric codes become null and fall to the else branch. For example, "3" or "4" shows
        // the inline field error, and "-2" shows the connection toast.
        when (error.errorCode.toIntOrNull()) {
            -2 -> {
                Toast.makeText(this, TextProvider.get(this, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_message), Toast.LENGTH_LONG).show()
            }
            3, 4 -> {
                forgotPasswordEmailAddress.setErrorText(R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password_error3)
                forgotPasswordEmailAddress.isErrorEnabled = true
            }
            5 -> {
                // Code 5 passes the typed email on to VerifyAccountActivity and closes this
                // screen.
                startActivity(VerifyAccountActivity.starterIntent(this, forgotPasswordEmailAddress.getText()))
                finish()
            }
            else -> {
                Toast.makeText(this, TextProvider.get(this, R.string.takeaway_page, R.string.login_dialog_section, R.string.login_reset_password_error2), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun prefillFields() {
        forgotPasswordEmailAddress.setText(getEmail())
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        }
        // Unlike the home case, other items go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun starterIntent(context: Context, prefilledEmail: String? = null) =
            Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtra(PREFILLED_EMAIL_ARG, prefilledEmail)
            }
    }
}
