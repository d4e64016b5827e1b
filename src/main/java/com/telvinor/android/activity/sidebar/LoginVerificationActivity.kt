/*
 * Hosts the login verification screen. onCreate reads the email, password, code duration and
 * analytics link type from the launching intent and hands them to a LoginVerificationFragment
 * placed in R.id.container. onResume reports the screen to tracking. starterIntent writes the same
 * extra keys that onCreate reads back, so the two must be changed together.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.ui.widget.getOrCreate
import com.telvinor.android.ui.widget.setTitle
import javax.inject.Inject

class LoginVerificationActivity : AppCompatActivity() {

    /**
     * Holds the fragment that onCreate places; it is set on every creation, including recreation
     * after a configuration change.
     */
    private var loginVerificationFragment: LoginVerificationFragment? = null

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)

        setupToolbar()

        // The email and password extras are required, because the fragment factory below asserts
        // them non-null. A missing duration reads as 0.
        val email = intent.getStringExtra(EMAIL)
        val password = intent.getStringExtra(PASSWORD)
        val duration = intent.getIntExtra(DURATION, 0)
        // The cast is to a non-null type, so a launch without this extra throws here. The key must
        // match the literal written in starterIntent.
        val type = intent.getSerializableExtra("analytics_link_type") as AnalyticsLoginVerificationLinkType

        // The lambda builds a fresh fragment from the extras only when getOrCreate needs a new one
        // under this tag.
        val loginVerificationFragment: LoginVerificationFragment = supportFragmentManager.getOrCreate(TAG_VERIFICATION_FRAGMENT) {
            return@getOrCreate LoginVerificationFragment.create(email!!, password!!, duration, type)
        } as LoginVerificationFragment
        supportFragmentManager
            .beginTransaction().replace(R.id.container, loginVerificationFragment, TAG_VERIFICATION_FRAGMENT).commit()
        this.loginVerificationFragment = loginVerificationFragment
        // Injection runs before onResume, which needs trackingManager and
        // analyticsScreenNameManager. The feature component must already exist, or the !! throws.
        TakeawayApplication.getFeatureComponent()!!.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background reports the screen again.
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn2fa)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.verificationToolbar))
        this.setTitle(
            R.string.takeaway_page,
            R.string.verification_code_dialog,
            R.string.verification_code
        )
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow finishes without setting a result, so the caller sees the platform default
        // of RESULT_CANCELED.
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val DURATION = "duration"
        const val CURRENT_ADDRESS = "currentAddress"
        const val TAG_VERIFICATION_FRAGMENT = "VERIFICATION_FRAGMENT"

        @JvmStatic
        fun starterIntent(
            context: Context,
            email: String,
            password: String,
            duration: Int,
            analyticsLinkType: AnalyticsLoginVerificationLinkType
        ):
            Intent {
            val intent = Intent(context, LoginVerificationActivity::class.java)
            intent.putExtra(EMAIL, email)
            intent.putExtra(PASSWORD, password)
            intent.putExtra(DURATION, duration)
            intent.putExtra("analytics_link_type", analyticsLinkType)
            return intent
        }
    }
}
