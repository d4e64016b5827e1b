/*
 * Checks the order history screen. It must list only this device's guest orders, split into active
 * and past under headers in screen order, and open a chosen order's details. With no orders it
 * shows an empty state that leads to the restaurant list. After signing in from the side panel or
 * the checkout, accepting the offered dialog must import the guest's orders into the account.
 * Orders are placed on the stub server with a fixed clock, and the first test moves that clock 90
 * minutes between two orders. LegacyTools' shared instance is cleared before each test.
 */
package com.telvinor.android.activity.orderhistory

import com.telvinor.android.activity.BASKET
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.openCheckout
import com.telvinor.android.activity.server
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.orderdetails.OrderDetailsArguments
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.signIn
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.placeGuestOrder
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.tap
import com.telvinor.android.testing.touch
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The order history of this device's guest id, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OrderHistoryTest {

    /**
     * A fixed clock, so order times and the active or past split do not depend on when the tests
     * run.
     */
    private val clock = Clock.fixed(Instant.parse("2024-05-15T16:00:00Z"), ZoneOffset.UTC)

    /** Each test starts an app of its own, where a process has one: the tools' shared instance starts anew with it. */
    @Before
    fun newLegacyTools() {
        // The field is private, so it is cleared by reflection; passing null as the receiver works
        // because the field is static.
        LegacyTools::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** How far down the screen the text [text] shows. */
    private fun View.heightOf(text: String): Int {
        // A depth-first search for the first shown TextView whose text matches, with no-break
        // spaces read as plain spaces.
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString().replace('\u00a0', ' ') == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // getLocationOnScreen fills x then y, so index 1 is the vertical position; the !! fails
        // when no shown view has the text.
        return IntArray(2).also { find(this)!!.getLocationOnScreen(it) }[1]
    }

    @Test
    fun `the guest's orders are listed and one opens its details`() {
        startServer(clock).use { server ->
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            // An order of another guest id, so the two "Pizzeria Napoli" rows counted below can
            // only be the two cguest2 orders.
            server.placeGuestOrder("someone-else", "[{\"id\":\"p2\"}]")
            val first = server.placeGuestOrder("cguest2", "[{\"id\":\"p3\"}]")
            // The second order is stamped 90 minutes after the first; the test expects that to
            // list the first as past.
            server.setClock(Clock.offset(clock, Duration.ofMinutes(90)))
            val second = server.placeGuestOrder("cguest2", "[{\"id\":\"p1-30\",\"qty\":2},{\"id\":\"p4\"}]")
            val (firstTotal, secondTotal) = listOf(first, second).map { "€ " + server.store().order(it["oi"]).total() }
            val root = Robolectric.buildActivity(OrderHistoryActivityImpl::class.java).setup().get().window.decorView
            assertTrue("$firstTotal ${shownTexts(root)}", waitUntil { firstTotal in shownTexts(root) })
            val texts = shownTexts(root)
            assertEquals(texts.toString(), 2, texts.count { it == "Pizzeria Napoli" })
            assertTrue(texts.toString(), secondTotal in texts)
            // The second order is followed, the first is past: each under its own header
            assertEquals(texts.toString(), 1, texts.count { it == "Follow your order with Food tracker" })
            val heights = listOf("Active orders", secondTotal, "Past orders", firstTotal).map { root.heightOf(it) }
            // Sorted and distinct equals the list only if the four texts stand strictly top to
            // bottom in this order.
            assertEquals(heights.toString(), heights.sorted().distinct(), heights)

            clickText(root, secondTotal)
            val opened = nextStartedActivity()!!
            assertEquals(OrderDetailsActivityImpl::class.java.name, opened.component?.className)
            // The details open by the arguments' order id, which must be the second order's "oi".
            assertEquals(second["oi"], opened.getParcelableExtra<OrderDetailsArguments>(OrderDetailsActivity.EXTRA_ARGUMENTS)?.orderId)
        }
    }

    @Test
    fun `no orders show the empty state`() {
        startServer(clock).use {
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            val root = Robolectric.buildActivity(OrderHistoryActivityImpl::class.java).setup().get().window.decorView
            assertTrue(waitUntil { "No orders yet" in shownTexts(root) })
            clickText(root, "Find restaurants")
            // The empty state's button must lead to the restaurant list.
            assertEquals(RestaurantListActivity::class.java.name, nextStartedActivity()?.component?.className)
        }
    }

    @Test
    fun `after signing in, the offered import brings the guest's orders into the account`() {
        startServer(clock).use { server ->
            val list = openRestaurantListController().get()
            // The guest order is placed with the same email as the sign-in below.
            val order = server.placeGuestOrder("cguest10", "[{\"id\":\"p3\"}]", email = "anna@example.test")
            list.sidebar.requireView().findViewById<View>(R.id.sidebarSignInButton).tap()
            signIn(list, nextStartedActivity()!!, "anna@example.test", "Secret-123")
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            // The offer may be either AlertDialog class, so both are tried for the positive
            // button.
            val offer = ShadowDialog.getLatestDialog()
            ((offer as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?: (offer as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick()

            val total = "€ " + server.store().order(order["oi"]).total()
            val root = Robolectric.buildActivity(OrderHistoryActivityImpl::class.java).setup().get().window.decorView
            assertTrue("$total ${shownTexts(root)}", waitUntil { total in shownTexts(root) })
        }
    }

    @Test
    fun `signing in at the checkout, the offered import brings the guest's orders into the account too`() {
        server().use { server ->
            val order = server.placeGuestOrder("cguest11", "[{\"id\":\"p3\"}]", email = "anna@example.test")
            val checkout = openCheckout("r1", BASKET).get()
            checkout.findViewById<View>(R.id.signinButton).touch()
            signIn(checkout, nextStartedActivity()!!, "anna@example.test", "Secret-123")
            // The checkout loads again for the account meanwhile; the offer is the dialog left showing
            val offer = { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing } }
            assertTrue(waitUntil { offer() != null })
            offer()!!.getButton(DialogInterface.BUTTON_POSITIVE).touch()

            val total = "€ " + server.store().order(order["oi"]).total()
            val root = Robolectric.buildActivity(OrderHistoryActivityImpl::class.java).setup().get().window.decorView
            // The imported order shows in the account's history by its total.
            assertTrue("$total ${shownTexts(root)}", waitUntil { total in shownTexts(root) })
        }
    }
}
