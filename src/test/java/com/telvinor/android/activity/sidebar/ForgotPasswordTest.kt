/*
 * Tests the forgotten-password screen opened from the sign-in screen's password link.
 * forgotPasswordScreen starts the app through Splash, builds the sign-in screen directly from its
 * starter intent, types the address and follows the link, so the address carries over to the new
 * screen. confirm checks that the field sits above the button, taps the button and advances the
 * main looper 800 ms, because the screen sends its request only after a pause. The tests then
 * check the toast and the server's mail store, the field's error, or the verification screen
 * started for an unverified account.
 */
package com.telvinor.android.activity.sidebar

import android.os.Looper
import android.view.View
import com.telvinor.android.R
import com.telvinor.android.activity.Splash
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.nextScreen
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.ui.widget.TakeawayEditText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /** The forgotten-password screen as the sign-in screen opens it, with the address typed there. */
    private fun forgotPasswordScreen(email: String): ForgotPasswordActivity {
        Robolectric.buildActivity(Splash::class.java).setup()
        // Consumes the activity Splash started, so later nextStartedActivity calls see only what
        // the sign-in screen starts.
        nextStartedActivity()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.starterIntent(
            RuntimeEnvironment.getApplication(), "", AnalyticsScreenName.SIDEBAR, AnalyticsLoginVerificationLinkType.LOGIN
        )).setup().get()
        login.findViewById<TakeawayEditText>(R.id.loginEmailEditText).setText(email)
        // The link is a view inside the password field and is found there by its id.
        login.findViewById<TakeawayEditText>(R.id.loginPasswordEditText).findViewById<View>(R.id.editTextLink).performClick()
        return nextScreen(ForgotPasswordActivity::class.java)
    }

    /** Taps the button under the field; the request goes out after the screen's short pause. */
    private fun ForgotPasswordActivity.confirm() {
        val field = findViewById<View>(R.id.forgotPasswordEmailAddress)
        val button = findViewById<View>(R.id.forgotPasswordConfirmButton)
        // A height above zero rules out a collapsed field, and the bound check confirms the button
        // does not overlap it.
        assertTrue(field.height > 0 && field.bottom <= button.top)
        clickText(button, "Reset password")
        // The request is delayed, so without advancing the looper it would never be sent during
        // the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    @Test
    fun `a new password is mailed`() {
        startServer().use { server ->
            val screen = forgotPasswordScreen("anna@example.test")
            assertEquals("anna@example.test", screen.findViewById<TakeawayEditText>(R.id.forgotPasswordEmailAddress).getText())
            assertTrue("E-mail address" in shownTexts(screen.findViewById(R.id.forgotPasswordEmailAddress)))
            assertTrue(shownTexts(screen.findViewById(R.id.forgotPasswordInfo)).single().startsWith("Enter the e-mail address of your account."))
            screen.confirm()
            // The screen closes once the server has accepted the request; the toast and the mail
            // are checked after that.
            waitUntil { screen.isFinishing }
            assertEquals("Check your email to reset your password.", ShadowToast.getTextOfLatestToast())
            assertEquals("Your new password", server.store().mailsTo("anna@example.test").last().subject)
        }
    }

    @Test
    fun `an unverified account leads to its verification, an unknown or empty address to an error`() {
        startServer().use {
            val screen = forgotPasswordScreen("")
            val field = screen.findViewById<TakeawayEditText>(R.id.forgotPasswordEmailAddress)
            screen.confirm()
            // An empty address fails on the device, so no wait is needed before reading the error.
            assertEquals("Please enter your email address.", field.getErrorText().toString())

            field.setText("nobody@example.test")
            screen.confirm()
            // The field becoming enabled again is taken as the sign that the server has replied.
            waitUntil { field.isEnabled }
            assertEquals("No account exists with this email address.", field.getErrorText().toString())

            field.setText("cora@example.test")
            screen.confirm()
            // For this address the screen starts verification, passing the address as the "email"
            // extra, and closes itself.
            val verify = nextStartedActivity()!!
            assertEquals(VerifyAccountActivity::class.java.name, verify.component?.className)
            assertEquals("cora@example.test", verify.getStringExtra("email"))
            assertTrue(screen.isFinishing)
        }
    }
}
