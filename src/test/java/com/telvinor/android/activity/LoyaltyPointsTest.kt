package com.telvinor.android.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telvinor.android.R
import com.telvinor.android.testing.nextScreen
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.screenBounds
import com.telvinor.android.testing.signIn
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.tap
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoyaltyPointsTest {

    @Test
    fun `the side panel shows the user's points and opens the shop`() {
        startServer().use { server ->
            val list = openRestaurantListController().get()
            val shop = list.sidebar.requireView().findViewById<SidebarItem>(R.id.sidebarLoyaltyShop)
            // The Netherlands name their own shop.
            assertEquals("Telvinor Points", shop.findViewById<TextView>(R.id.sidebarItemTitle).text.toString())
            list.sidebar.requireView().findViewById<View>(R.id.sidebarSignInButton).tap()
            // The sign-in screen is the next started intent, and this call takes it from the
            // queue.
            signIn(list, nextStartedActivity()!!, "anna@example.test", "Secret-123")
            // The points count is the item's accessory view. It stays hidden until the signed-in
            // user's points have loaded.
            val points = shop.accessoryView as TextView
            waitUntil { points.visibility == View.VISIBLE }
            assertEquals("120", points.text.toString())
            // on the shop's row, after its name
            val name = shop.findViewById<View>(R.id.sidebarItemTitle).screenBounds()
            // The count's left edge must be at or past the title's right edge, and its vertical
            // centre within the title's height, so it sits beside the name on one row.
            assertTrue("$name", points.screenBounds().let { it.left >= name.right && it.centerY() in name.top..name.bottom })
            // The sign-in buttons have slid up out of the panel's scrolling part, Inbox whole in it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val panel = list.sidebar.requireView()
            val inbox = panel.findViewById<View>(R.id.sidebarInbox).screenBounds()
            val scrolling = panel.findViewById<View>(R.id.sidebarScrollView).screenBounds()
            assertTrue("$inbox", scrolling.contains(inbox))
            val signIn = panel.findViewById<View>(R.id.sidebarSignInButton).screenBounds()
            // A sign-in button whose bottom is at or above the scrolling part's top has left that
            // part entirely.
            assertTrue("$signIn", signIn.bottom <= scrolling.top)

            shop.tap()
            val page = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(server.baseUrl + "/loyalty/nl", page.dataString)

            // After a log-out the points are no longer shown.
            list.sidebar.requireView().findViewById<SidebarItem>(R.id.sidebarLogout).tap()
            assertTrue(waitUntil { points.visibility == View.GONE })
        }
    }

    @Test
    fun `the loyalty-shop link opens the shop`() {
        startServer().use { server ->
            openRestaurantListController()
            // Opening the list first means the app is already running when the link arrives. Each
            // nextScreen then takes the next screen in the order the link leads through.
            Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("telvinor://loyaltyshop"))).setup()
            nextScreen(Splash::class.java)
            nextScreen(RestaurantListActivity::class.java)
            nextScreen(LoyaltyPointsActivity::class.java)
            val page = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(server.baseUrl + "/loyalty/nl", page.dataString)
        }
    }

    @Test
    fun `points that cannot be loaded are offered again`() {
        val stopped = startServer()
        // Splash is built while the server answers, and its started intent is kept aside. The
        // server is then closed, so the list screen comes up with no server to load from.
        Robolectric.buildActivity(Splash::class.java).setup()
        val started = nextStartedActivity()
        stopped.close()
        val list = Robolectric.buildActivity(RestaurantListActivity::class.java, started).setup().get()
        val shop = list.sidebar.requireView().findViewById<SidebarItem>(R.id.sidebarLoyaltyShop)
        // Returns the latest showing dialog whose view shows a "Retry" text, or null while none
        // does.
        val offersRetry = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.shownTexts().contains("Retry") } }
        // Each poll taps the shop again, until one tap has led to the Retry dialog.
        assertTrue(waitUntil { shop.tap(); offersRetry() != null })
        val dialog = offersRetry() as AlertDialog

        // A fresh server answers the retry. The dialog's neutral button is the one that retries.
        startServer().use { server ->
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            assertTrue(waitUntil {
                shop.tap()
                // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity
                // below can still take it and check its address.
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_VIEW
            })
            assertEquals(server.baseUrl + "/loyalty/nl", nextStartedActivity()!!.dataString)
        }
    }

    @Test
    fun `a shop address that cannot be loaded shows an error`() {
        startServer().use { server ->
            openRestaurantListController()
            // The server is closed before LoyaltyPointsActivity is built, so its request for the
            // shop address fails. The screen then finishes and shows the toast checked below.
            server.close()
            val screen = Robolectric.buildActivity(LoyaltyPointsActivity::class.java).setup().get()
            waitUntil { screen.isFinishing }
            assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        }
    }
}
