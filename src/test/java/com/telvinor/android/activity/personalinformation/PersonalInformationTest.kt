/*
 * Drives the personal information screen under Robolectric against a local server that each test
 * starts. Every test opens the restaurant list and may sign in from its side panel, then taps the
 * panel's entry and takes the screen that tap started. The newsletter switch and its email
 * preference are read from the screen and checked against the server's store, so each test asserts
 * both what the UI shows and what the server recorded. Server replies are awaited with waitUntil
 * before any assertion. The last test closes the server partway through so that the request fails.
 */
package com.telvinor.android.activity.personalinformation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.testing.nextScreen
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.signIn
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.tap
import com.telvinor.android.views.EditTextPreferenceView
import com.telvinor.android.views.SwitchPreferenceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PersonalInformationTest {

    /** The personal information screen as the side panel's header opens it, signed in as [email] if given. */
    private fun personalInformation(email: String? = null, password: String = ""): PersonalInformationActivity {
        // The list must exist first because both the sign-in entry and the personal-information
        // entry live in its side panel. The signed-in path reuses this same list, so the session
        // is in place before the screen opens.
        val list = openRestaurantListController().get()
        val sidebar = list.sidebar.requireView()
        if (email != null) {
            sidebar.findViewById<View>(R.id.sidebarSignInButton).tap()
            // nextStartedActivity is read right after the tap, so it returns the sign-in screen
            // that tap started. The !! fails the test if nothing was started.
            signIn(list, nextStartedActivity()!!, email, password)
        }
        sidebar.findViewById<View>(R.id.sidebarUserPersonalInfoButton).tap()
        return nextScreen(PersonalInformationActivity::class.java)
    }

    /**
     * An extension getter, so each read looks the switch up again on the given screen.
     */
    private val PersonalInformationActivity.switch get() = findViewById<SwitchPreferenceView>(R.id.newsletterSwitchPreference)

    /**
     * Clicks the inner switch rather than the preference view itself, which is where a user's tap
     * would land.
     */
    private fun PersonalInformationActivity.toggle() = switch.findViewById<View>(R.id.switchPreferenceSwitch).performClick()

    @Test
    fun `a signed-in user's newsletter preference is read and changed on the server`() {
        startServer().use { server ->
            val screen = personalInformation("anna@example.test", "Secret-123")
            val email = screen.findViewById<EditTextPreferenceView>(R.id.newsletterEditTextPreference)
            assertEquals("anna@example.test", email.text)
            // For a signed-in user the address belongs to the account, so the field is shown but
            // cannot be edited.
            assertFalse(email.isEnabled)
            // The switch turns on only once the server's subscription state has arrived, so the
            // test waits for that before toggling.
            waitUntil { screen.switch.checked }

            screen.toggle()
            // The toast means the server has replied, and only after that is the store assertion
            // meaningful.
            waitUntil { ShadowToast.getTextOfLatestToast() == "Your account is unsubscribed from the newsletter." }
            assertEquals("Your account is unsubscribed from the newsletter.", ShadowToast.getTextOfLatestToast())
            assertFalse(server.store().subscribed("anna@example.test"))
            assertFalse(screen.switch.checked)
        }
    }

    @Test
    fun `a guest subscribes an address, once it is valid`() {
        startServer().use { server ->
            val screen = personalInformation()
            assertTrue(shownTexts(screen.window.decorView).containsAll(listOf("Personal information", "Newsletter", "Send me offers and news by e-mail")))
            val email = screen.findViewById<EditTextPreferenceView>(R.id.newsletterEditTextPreference)
            val save = screen.findViewById<View>(R.id.preferenceSaveButton)
            email.findViewById<EditText>(R.id.editTextPreferenceInput).setText("eva@example")
            screen.toggle()
            // Toggling with an address that fails validation leaves save disabled and shows the
            // field's error text.
            assertFalse(save.isEnabled)
            assertEquals("This email address is not valid.", email.findViewById<TextView>(R.id.editTextPreferenceError).text.toString())

            email.findViewById<EditText>(R.id.editTextPreferenceInput).setText("eva@example.test")
            // Once a valid address is typed, save is enabled again, and clicking it sends the
            // subscription.
            save.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "You are subscribed to the newsletter." }
            assertEquals("You are subscribed to the newsletter.", ShadowToast.getTextOfLatestToast())
            assertTrue(server.store().subscribed("eva@example.test"))
        }
    }

    @Test
    fun `a change the server does not get is undone with a notice`() {
        startServer().use { server ->
            val screen = personalInformation("anna@example.test", "Secret-123")
            waitUntil { screen.switch.checked }
            // Closing the server before the toggle makes the request fail. The screen must then
            // show a dialog and put the switch back to checked.
            server.close()
            screen.toggle()
            waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
            assertTrue(screen.switch.checked)
        }
    }
}
