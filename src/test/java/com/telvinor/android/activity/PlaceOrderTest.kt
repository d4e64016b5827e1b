/*
 * Drives the checkout screen against a local server for an order paid in cash. The first test
 * fills the form, orders, and checks the stored order's total and state. It then builds the
 * success page from the intent the checkout started and works through its tip and receipt rows.
 * The second test moves the server's clock so the chosen time has passed, and checks that the
 * order is refused. Each test wraps the server in use, so the server is closed even when an
 * assertion fails.
 */
package com.telvinor.android.activity

import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.success.SuccessPageActivityImpl
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.row
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.waitUntil
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Placing an order paid on delivery. */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {

    @Test
    fun `the server prices and stores the order, the success page shows its number`() {
        server().use { server ->
            val screen = openCheckout("r1", BASKET + Line("p1-30", "a1")).get()
            screen.fillForm()
            screen.pickPayment("Cash")
            assertEquals("Order and pay € 29.35 with cash", screen.orderButton.plainText)
            screen.orderButton.performClick()

            val next = nextScreen()!!
            assertEquals(SuccessPageActivityImpl::class.java.name, next.component?.className)
            // single() also fails if the press stored no order or stored more than one.
            val order = server.store().orders().single()
            assertEquals("29.35", order.total().toPlainString())
            assertEquals("placed", order.state())
            // The success page is built by hand from the captured intent, because the test runner
            // does not start the next activity by itself.
            val success = Robolectric.buildActivity(SuccessPageActivityImpl::class.java, next).setup()
            val root = success.get().window.decorView
            val rows = root.findViewById<RecyclerView>(R.id.orderDetailsRecyclerView)
            // The rows arrive asynchronously, so the test waits for the tip row before it reads
            // any other row.
            assertTrue(waitUntil { rows.row("Add tip") != null })
            assertTrue(rows.row("Damrak 1") != null)

            // The courier is tipped on the tip page the app opens
            clickText(rows.row("Add tip")!!, "15%")
            // 15% is chosen first; the second press, on the row's Add tip, starts a screen whose
            // data holds the tip path.
            clickText(rows.row("Add tip")!!, "Add tip")
            assertTrue(nextScreen()!!.dataString!!.contains("/tip/"))

            // Its receipt, scrolled to, from the basket, which is emptied once the page is left
            val card = rows.row("View receipt")!!
            assertTrue(shownTexts(card).toString(), "Order number NL${order.id()}" in shownTexts(card))
            clickText(card, "View receipt")
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val receipt = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(waitUntil { "Spaghetti Bolognese" in shownTexts(receipt) })
            // The two pizzas with their extra mozzarella, and the subtotal
            listOf("€ 26.00", "€ 37.50", "€ 29.35").forEach { assertTrue(shownTexts(receipt).toString(), it in shownTexts(receipt)) }
            // The basket still holds the order while the success page lives. Only finishing and
            // destroying the page empties it, so these steps must stay in this order.
            assertFalse(screen.basketRepository.getBasket("r1").isEmpty)
            success.get().finish()
            success.pause().stop().destroy()
            assertTrue(screen.basketRepository.getBasket("r1").isEmpty)
        }
    }

    @Test
    fun `a restaurant closed in the meantime gives its message and blocks the order`() {
        server().use { server ->
            val screen = openCheckout("r1", BASKET).get()
            screen.fillForm()
            screen.pickPayment("Cash")
            // Moving the server's clock twelve hours past LUNCH puts the time picked in the form
            // out of range, so the press must be rejected.
            server.setClock(Clock.offset(LUNCH, Duration.ofHours(12)))
            screen.orderButton.performClick()

            assertTrue(dialogShows("The chosen time is no longer available. Please choose another time."))
            // The refusal must come before anything is stored: the store stays empty.
            assertTrue(server.store().orders().isEmpty())
            assertTrue(waitFor { "Restaurant closed" in screen.orderButton.plainText })
        }
    }
}
