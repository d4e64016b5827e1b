/*
 * Starts the splash screen against a stub server and checks where it leads. It should reach the
 * restaurant list once the configuration loads, show a date-settings prompt when the server's
 * clock is far from the device's, and offer retry or close when the server is unreachable. The
 * country is read from the running application's configuration repository after the splash has
 * run.
 */
package com.telvinor.android.activity

import android.provider.Settings
import android.widget.Button
import org.robolectric.RobolectricTestRunner
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.shownDialog
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.waitWithClock
import com.telvinor.stubserver.StubServer
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * This is a getter, so each read gives the country chosen at that moment, and null if none is
     * set.
     */
    private val country get() = TakeawayApplication.getInstance().configRepository.country?.isoCode

    @Test
    fun `start loads the configuration and opens the restaurant list`() {
        startServer().use {
            Robolectric.buildActivity(Splash::class.java).setup()
            assertEquals(RestaurantListActivity::class.java.name, nextStartedActivity()?.component?.className)
            // Nothing stored: the first country of the configuration is chosen and kept.
            assertEquals("NL", country)
            // The chosen country's code is written back to the preferences.
            assertEquals("1", Prefs.App.getPreferredCountryCode().get(""))
        }
    }

    @Test
    fun `start keeps the stored country`() {
        startServer().use {
            // The code is saved before the splash starts, so the splash reads it instead of taking
            // the first country.
            Prefs.App.getPreferredCountryCode().save("7")
            Robolectric.buildActivity(Splash::class.java).setup()
            assertEquals(RestaurantListActivity::class.java.name, nextStartedActivity()?.component?.className)
            assertEquals("DK", country)
        }
    }

    @Test
    fun `a clock far off gives the date-settings dialog`() {
        // The server's clock runs 400 days ahead while the tolerance is one day; the gap exceeds
        // the tolerance, so the dialog is expected.
        startServer(Clock.offset(Clock.systemUTC(), Duration.ofDays(400))).use { server ->
            server.setClockTolerance(Duration.ofDays(1))
            val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
            waitWithClock(3000) { shownDialog() != null }
            val dialog = shownDialog()!!
            assertTrue(dialog.texts.toString(), dialog.texts.containsAll(listOf("Wrong date", "OK")))
            // button1 is the dialog's positive button. It opens the date settings and finishes the
            // splash.
            dialog.findViewById<Button>(android.R.id.button1).performClick()
            assertEquals(Settings.ACTION_DATE_SETTINGS, nextStartedActivity()?.action)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun `an unreachable server gives the retry or close dialog`() {
        // Only the port is kept: the server closes right away, so the splash finds nothing
        // listening.
        val port = startServer().use { it.port }
        val closed = Robolectric.buildActivity(Splash::class.java).setup().get()
        waitWithClock(3000) { shownDialog() != null }
        assertEquals(listOf("Something went wrong", "Please check your internet connection and try again.", "Retry", "OK"), shownDialog()!!.texts)
        // In this dialog the positive button closes the splash instead of retrying.
        shownDialog()!!.findViewById<Button>(android.R.id.button1).performClick()
        waitWithClock(200)
        assertTrue(closed.isFinishing)

        // A second splash shows the same dialog. A server is then started on the same port with
        // the credentials from resources, and the neutral button retries and reaches the list.
        Robolectric.buildActivity(Splash::class.java).setup()
        waitWithClock(3000) { shownDialog() != null }
        val context = RuntimeEnvironment.getApplication()
        StubServer(port, context.getString(R.string.ws_credential_phone), context.getString(R.string.ws_credential_tablet)).start().use {
            shownDialog()!!.findViewById<Button>(android.R.id.button3).performClick()
            assertEquals(RestaurantListActivity::class.java.name, nextStartedActivity()?.component?.className)
        }
    }
}
