/*
 * Tests signing in from the side panel and the checkout through the shared signIn helper, and
 * directly on the sign-in screen, which is built after Splash has run. submit types both fields
 * and clicks confirm. lastCode takes the first six-digit run from the newest mail to an address in
 * the server's store, so the two-factor tests use the code the server actually sent. Results of
 * started screens are handed back with receiveResultOf or Robolectric's receiveResult, and success
 * is checked through the screen's result code and the stored user email. The expiry test moves the
 * server's clock forward so that the mailed code goes stale.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.activity.LUNCH
import com.telvinor.android.activity.Line
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.openCheckout
import com.telvinor.android.activity.settle
import com.telvinor.android.activity.shownTexts
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.testing.googleSignInAnswer
import com.telvinor.android.testing.googleSignInFailure
import com.telvinor.android.testing.nextScreen
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.receiveResultOf
import com.telvinor.android.testing.signIn
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.tap
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.stubserver.StubServer
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** The sign-in screen as the side panel opens it, once the app has started. */
    private fun loginScreen(): LoginActivity {
        Robolectric.buildActivity(Splash::class.java).setup()
        // Consumes Splash's started activity, so later nextStartedActivity calls return what the
        // sign-in screen starts.
        nextStartedActivity()
        return Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.starterIntent(
            RuntimeEnvironment.getApplication(), "", AnalyticsScreenName.SIDEBAR, AnalyticsLoginVerificationLinkType.LOGIN
        )).setup().get()
    }

    private fun Activity.field(id: Int) = findViewById<TakeawayEditText>(id)

    private fun LoginActivity.submit(email: String, password: String) {
        field(R.id.loginEmailEditText).setText(email)
        field(R.id.loginPasswordEditText).setText(password)
        findViewById<View>(R.id.loginConfirmButton).performClick()
    }

    private fun lastCode(server: StubServer, email: String) =
        Regex("\\d{6}").find(server.store().mailsTo(email).last().text)!!.value

    @Test
    fun `login from the side panel shows the user there`() {
        startServer().use {
            val list = openRestaurantListController().get()
            list.sidebar.requireView().findViewById<View>(R.id.sidebarSignInButton).tap()
            signIn(list, nextStartedActivity()!!, "anna@example.test", "Secret-123")
            assertEquals("Anna de Vries", list.sidebar.requireView().findViewById<TextView>(R.id.sidebarUserName).text.toString())
            // The signed-in address is also stored in preferences.
            assertEquals("anna@example.test", Prefs.UserInfo.email.get())
        }
    }

    @Test
    fun `login from the checkout fills in the user's details there`() {
        startServer(LUNCH).use {
            // A checkout for restaurant r1 with one line, item p4, under the LUNCH server setup.
            val checkout = openCheckout("r1", listOf(Line("p4"))).get()
            val root = checkout.window.decorView
            assertEquals(View.VISIBLE, root.findViewById<View>(R.id.signInContainer).visibility)
            root.findViewById<View>(R.id.signinButton).performClick()
            signIn(checkout, nextStartedActivity()!!, "anna@example.test", "Secret-123")
            // Lets the checkout apply the signed-in user's details before its views are read.
            settle()
            assertEquals(View.GONE, root.findViewById<View>(R.id.signInContainer).visibility)
            assertTrue(root.shownTexts().contains("Damrak 1 - Anna de Vries"))
        }
    }

    @Test
    fun `a wrong password shows the server's message and an empty field its error`() {
        startServer().use {
            val login = loginScreen()
            login.submit("anna@example.test", "")
            // The field stays in sight with its error below it, and again once the user types
            val password = login.field(R.id.loginPasswordEditText)
            val box = password.findViewById<View>(R.id.internalEditText)
            val error = password.findViewById<TextView>(R.id.editTextError)
            // Advances the looper one second so the error layout settles before its position is
            // measured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("Please enter your password.", error.text.toString())
            // Both views have a size, and the error lies below the input box.
            assertTrue(box.height > 0 && error.height > 0 && error.top >= box.bottom)
            password.setText("w")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // After typing, the box must still have height, so the field has not collapsed.
            assertTrue(box.height > 0)
            login.submit("anna@example.test", "wrong-password")
            // The server rejects the wrong password, so the toast arrives asynchronously.
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("The email address or password is not correct.", ShadowToast.getTextOfLatestToast())
            assertFalse(login.isFinishing)
        }
    }

    @Test
    fun `a two-factor account signs in with the mailed code`() {
        startServer().use { server ->
            val login = loginScreen()
            login.submit("bram@example.test", "Secret-456")
            // A two-factor account starts verification instead of finishing; the intent is kept so
            // its result can be returned later.
            val started = nextStartedActivity()!!
            val verification = Robolectric.buildActivity(LoginVerificationActivity::class.java, started).setup().get()
            // The condition never holds; the call only lets up to a second of pending work run
            // before the info text is read.
            waitUntil(1000) { false }
            assertEquals("We sent a code to bram@example.test. It is valid for 10 minutes.",
                verification.findViewById<TextView>(R.id.verificationInfo).text.toString())
            verification.field(R.id.verificationCode).setText(lastCode(server, "bram@example.test"))
            verification.findViewById<View>(R.id.signInButton).performClick()
            waitUntil { verification.isFinishing }
            // Passes the verification result to the sign-in screen, which then finishes with
            // RESULT_OK itself.
            login.receiveResultOf(started, verification)
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            assertEquals("bram@example.test", Prefs.UserInfo.email.get())
        }
    }

    @Test
    fun `a wrong code is refused, an expired one offers a new code`() {
        startServer().use { server ->
            val login = loginScreen()
            login.submit("bram@example.test", "Secret-456")
            val verification = nextScreen(LoginVerificationActivity::class.java)
            val code = verification.field(R.id.verificationCode)
            // Chooses a code that differs from the mailed one: 000000, or 111111 if 000000 is the
            // real code.
            code.setText("000000".takeIf { it != lastCode(server, "bram@example.test") } ?: "111111")
            verification.findViewById<View>(R.id.signInButton).performClick()
            waitUntil { code.isErrorEnabled }
            assertEquals("This code is not valid.", code.getErrorText().toString())

            // Moving the clock 11 minutes ahead, past the 10 the code is valid for, makes the
            // mailed code expired.
            server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofMinutes(11)))
            code.setText(lastCode(server, "bram@example.test"))
            verification.findViewById<View>(R.id.signInButton).performClick()
            val resend = verification.findViewById<View>(R.id.verificationCodeResend)
            // The expired code brings up the resend section.
            waitUntil { resend.visibility == View.VISIBLE }
            resend.findViewById<View>(R.id.resendButton).performClick()
            // Resending sends a second mail and hides the section again.
            waitUntil { server.store().mailsTo("bram@example.test").size == 2 && resend.visibility == View.GONE }
            assertEquals(View.VISIBLE, verification.findViewById<View>(R.id.verificationCodeSent).visibility)
            // The newest code was issued under the moved clock, so it is accepted.
            code.setText(lastCode(server, "bram@example.test"))
            verification.findViewById<View>(R.id.signInButton).performClick()
            waitUntil { verification.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(verification).resultCode)
        }
    }

    @Test
    fun `Google sign-in hands the service's token to the server`() {
        startServer().use {
            val login = loginScreen()
            login.findViewById<View>(R.id.googleButton).performClick()
            // The Google button starts an activity for result, and its intent is answered directly
            // with a built sign-in answer.
            val started = shadowOf(login).nextStartedActivityForResult
            shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK,
                googleSignInAnswer(login, "anna@example.test", "google-token-anna"))
            waitUntil { login.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            assertEquals("anna@example.test", Prefs.UserInfo.email.get())
        }
    }

    @Test
    fun `a failed Google sign-in shows an error`() {
        startServer().use {
            val login = loginScreen()
            login.findViewById<View>(R.id.googleButton).performClick()
            val started = shadowOf(login).nextStartedActivityForResult
            // A canceled result with a failure answer shows the generic error toast and keeps the
            // screen open.
            shadowOf(login).receiveResult(started.intent, Activity.RESULT_CANCELED, googleSignInFailure())
            assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
            assertFalse(login.isFinishing)
        }
    }
}
