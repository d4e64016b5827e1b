/*
 * Checks where DeepLinkHandlerActivity sends incoming VIEW links, and that the screen it starts
 * receives the link as its data. Each test runs inside a startServer block, which use closes at
 * the end. open() builds the handler and then takes the intent it started from the application's
 * queue. The menu link's target depends on a local feature toggle, which a test flips by clicking
 * its switch. The last test follows the started Splash on through the restaurant list to the
 * loyalty and menu screens.
 */
package com.telvinor.android.activity

import android.content.Intent
import android.net.Uri
import com.telvinor.android.testing.WEDNESDAY_AFTERNOON
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.nextScreen
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /** The screen an incoming [uri] leads to, with the link handed on as its data. */
    private fun open(uri: String): Intent? {
        // setup() runs the handler through create, start and resume, so it has already dispatched
        // the link when the queue is read.
        Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup()
        // nextStartedActivity removes the intent from the queue, so each call sees only what this
        // handler started. A null result means nothing was started. The also-block fails the test
        // if the link was not passed on unchanged.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { assertEquals(uri, it.dataString) }
    }

    @Test
    fun `the loyalty shop link starts the app and the payment return its payment screen`() {
        startServer().use {
            assertEquals(Splash::class.java.name, open("telvinor://loyaltyshop")?.component?.className)
            assertEquals(ReservePaymentActivity::class.java.name, open("telvinor://payment?ec=1")?.component?.className)
        }
    }

    @Test
    fun `a link of another scheme is dropped`() {
        startServer().use {
            // An https link starts nothing, so open returns null and skips its data check.
            assertNull(open("https://elsewhere.example/loyaltyshop"))
        }
    }

    @Test
    fun `the menu link follows its local feature toggle`() {
        startServer().use {
            // Before the switch is clicked, the handler sends this link to ReservePaymentActivity.
            assertEquals(ReservePaymentActivity::class.java.name, open("telvinor://menu?type=validLocationValidRestaurant")?.component?.className)
            // Clicking the switch on the toggle screen flips the menu-link toggle. After that, the
            // same link leads to Splash instead.
            Robolectric.buildActivity(com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity::class.java).setup().get()
                .findViewById<android.widget.CompoundButton>(com.telvinor.android.R.id.switch_enable_deep_link_to_menu).performClick()
            assertEquals(Splash::class.java.name, open("telvinor://menu?type=validLocationValidRestaurant")?.component?.className)
        }
    }

    @Test
    fun `the loyalty shop and menu links lead on to their screens`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            // Splash is built from the exact intent the handler started, so it carries the link on
            // to the list screen.
            Robolectric.buildActivity(Splash::class.java, open("telvinor://loyaltyshop")).setup()
            nextScreen(RestaurantListActivity::class.java)
            // After the list screen, the loyalty link makes the app start LoyaltyPointsActivity
            // next.
            assertEquals(LoyaltyPointsActivity::class.java.name, nextStartedActivity()?.component?.className)

            Robolectric.buildActivity(com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity::class.java).setup().get()
                .findViewById<android.widget.CompoundButton>(com.telvinor.android.R.id.switch_enable_deep_link_to_menu).performClick()
            Robolectric.buildActivity(Splash::class.java, open("telvinor://menu?type=validLocationValidRestaurant")).setup()
            nextScreen(RestaurantListActivity::class.java)
            // The restaurant lies in another country than the app's: the app offers to switch to it
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            // Answering Yes lets the app go on to the restaurant's menu, whose intent names the
            // restaurant.
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
            assertEquals("Imbiss Waltersdorf", nextScreen(MenuCardActivity::class.java).intent.getStringExtra("restaurant_name"))
        }
    }
}
