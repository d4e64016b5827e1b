/*
 * Covers the create-account screen opened from the restaurant list's side panel. fill types all
 * four fields and submits in one call, and error returns a field's message only while its error is
 * enabled, otherwise null. The first test follows a successful signup to the verification screen
 * and its resend button, counting mails in the server's store. The second checks the form's own
 * password rules, then the server's refusal of an address that already has an account.
 */
package com.telvinor.android.activity.sidebar

import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.testing.nextScreen
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.tap
import com.telvinor.android.ui.widget.TakeawayEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    /** The create-account screen as the side panel opens it. */
    private fun createAccountScreen(): CreateAccountActivity {
        val list = openRestaurantListController().get()
        list.sidebar.requireView().findViewById<View>(R.id.sidebarCreateAccountButton).tap()
        return nextScreen(CreateAccountActivity::class.java)
    }

    /**
     * The fields are set in form order and confirm is clicked last, so every call submits the
     * whole form again.
     */
    private fun CreateAccountActivity.fill(email: String, password: String, repeated: String, name: String) {
        findViewById<TakeawayEditText>(R.id.signupEmail).setText(email)
        findViewById<TakeawayEditText>(R.id.signupPassword).setText(password)
        findViewById<TakeawayEditText>(R.id.signupPasswordConfirmation).setText(repeated)
        findViewById<TakeawayEditText>(R.id.signupName).setText(name)
        findViewById<View>(R.id.signupConfirmButton).performClick()
    }

    /**
     * Returns null instead of stale text while the error is hidden, so a wait for a non-null value
     * detects when the server's error appears.
     */
    private fun CreateAccountActivity.error(id: Int) =
        findViewById<TakeawayEditText>(id).takeIf { it.isErrorEnabled }?.getErrorText()?.toString()

    @Test
    fun `a new account is created, then its confirmation mail is sent again`() {
        startServer().use { server ->
            val screen = createAccountScreen()
            screen.fill("dirk@example.test", "Geheim-2024", "Geheim-2024", "Dirk Bakker")
            val verify = nextScreen(VerifyAccountActivity::class.java)
            // A successful signup replaces the form, which finishes once verification has started.
            assertTrue(screen.isFinishing)
            // Exactly one mail so far; the resend below must make it two.
            assertEquals(1, server.store().mailsTo("dirk@example.test").size)
            assertTrue(verify.findViewById<TextView>(R.id.verifyAccountInfo).text.contains("dirk@example.test"))
            // A layout check: the info text ends above the help text, so the two do not overlap.
            assertTrue(verify.findViewById<View>(R.id.verifyAccountInfo).bottom <= verify.findViewById<View>(R.id.verifyAccountHelp).top)

            verify.findViewById<View>(R.id.verifyAccountResendButton).performClick()
            waitUntil { server.store().mailsTo("dirk@example.test").size == 2 }
            assertEquals("Confirm your email address", server.store().mailsTo("dirk@example.test").last().subject)
        }
    }

    @Test
    fun `the form checks the password and the server refuses a known address`() {
        startServer().use { server ->
            val screen = createAccountScreen()
            screen.fill("dirk@example.test", "short", "short", "Dirk Bakker")
            // This password is rejected on the device before any request, so the error is present
            // right after the click.
            assertEquals("Please enter a password.", screen.error(R.id.signupPassword))
            screen.fill("dirk@example.test", "Geheim-2024", "Geheim-2025", "Dirk Bakker")
            assertEquals("The passwords do not match.", screen.error(R.id.signupPasswordConfirmation))

            screen.fill("anna@example.test", "Geheim-2024", "Geheim-2024", "Anna")
            // The duplicate-address check comes from the server, so its error arrives
            // asynchronously and must be waited for.
            waitUntil { screen.error(R.id.signupEmail) != null }
            assertEquals("An account with anna@example.test already exists.", screen.error(R.id.signupEmail))
            assertFalse(screen.isFinishing)
            // None of the refused or invalid submissions sent a mail to the new address.
            assertTrue(server.store().mailsTo("dirk@example.test").isEmpty())
        }
    }
}
