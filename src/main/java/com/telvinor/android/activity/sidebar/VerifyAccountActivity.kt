/*
 * Asks the user to verify their account. It shows an info text filled with the platform name and
 * the email address from the starting intent. It also offers a button that asks the view model to
 * resend the verification mail. Pressing the button puts it into a loading state, which clears
 * when the view model's mail status next emits. Start the screen through starterIntent so the
 * email extra is present.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement

import javax.inject.Inject

class VerifyAccountActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Read from the intent on every access, and it is an empty string when the extra is missing.
     */
    val email: String
        get() = intent.getStringExtra(EMAIL) ?: ""

    /**
     * Lazy, so the factory is read only after injection in onCreate; an earlier access would fail
     * on the uninitialised lateinit.
     */
    private val viewModel: VerifyAccountViewModel by lazy {
        ViewModelProviders.of(this, factory)[VerifyAccountViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_verify_account)

        val toolbar = findViewById<Toolbar>(R.id.verifyAccountToolbar)
        setSupportActionBar(toolbar)
        // Injection has to happen before the first viewModel use at the observe call below.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)
        setTitle(
            R.string.takeaway_page,
            R.string.create_account_section,
            R.string.create_account_verification_dialog_title
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupInfoView()
        setupResendButton()

        // Any emission, whatever its value, ends the button's loading state.
        viewModel.verificationMailStatus.observe(this, Observer {
            findViewById<TakeawayButton>(R.id.verifyAccountResendButton).isLoading = false
        })
    }

    private fun setupInfoView() {
        val country = configRepository.getCountry()
        // Falls back to the brand name string when no country or platform name is configured.
        val platformName = country?.platformName ?: getString(R.string.brand_name)
        findViewById<TakeawayTextView>(R.id.verifyAccountInfo).setTranslatableTextValueReplacement(
            "\$brand",
            platformName
        )
        findViewById<TakeawayTextView>(R.id.verifyAccountInfo).setTranslatableTextValueReplacement(
            "\$user_email",
            email
        )
    }

    private fun setupResendButton() {
        findViewById<TakeawayButton>(R.id.verifyAccountResendButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                findViewById<TakeawayButton>(R.id.verifyAccountResendButton).isLoading = true
                viewModel.verifyAccount(email)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val menuItemId = item?.itemId

        when (menuItemId) {
            // The toolbar's up arrow just closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EMAIL = "email"

        fun starterIntent(context: Context, email: String): Intent {
            val whichActivity = VerifyAccountActivity::class.java
            val intent = Intent(context, whichActivity)
            intent.putExtra(EMAIL, email)
            return intent
        }
    }
}
