/*
 * Checks the order details screen against orders placed on the stub server. It opens them from
 * notification arguments or from the order history. It checks products, receipt, pickup address
 * and map link, ordering again, support mail, and the courier tip flow through the server's tip
 * page. Every test first starts the app through the splash screen, then places a guest order whose
 * map carries the order id under "oi" and its number under "on". The tip helpers chain: addTip
 * returns the browser intent, tipPage follows its links on the server, and the redirect it gives
 * is handed back as the activity's result before the screen resumes.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Intent
import android.app.Activity
import android.net.Uri
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.placeGuestOrder
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitUntil
import com.telvinor.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Order details opened from an order notification or the history, on the stand-in server's stored order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OrderDetailsTest {

    // Wednesday 18:00 in Amsterdam: r1 is open.
    private val clock = Clock.fixed(Instant.parse("2024-05-15T16:00:00Z"), ZoneOffset.UTC)

    /**
     * Built and set up, but not waited on; callers wait for the texts they need.
     */
    private fun open(orderId: String): OrderDetailsActivityImpl = openController(orderId).get()

    private fun openController(orderId: String): ActivityController<OrderDetailsActivityImpl> {
        // The arguments are those a push notification's action carries, so the screen loads the
        // order by id alone.
        val intent = Intent().putExtra(OrderDetailsActivity.EXTRA_ARGUMENTS,
            OrderDetailsActivityImpl.getPushNotificationActionArguments(orderId))
        return Robolectric.buildActivity(OrderDetailsActivityImpl::class.java, intent).setup()
    }

    /** The app started, and an order of r1 (or [restaurantId]) by this device's guest [clientId]. */
    private fun StubServer.startWithOrder(clientId: String, basket: String, restaurantId: String = "r1"): Map<String, String> {
        // The splash's started activity is taken here, so the next nextStartedActivity reads what
        // the test itself starts.
        Robolectric.buildActivity(Splash::class.java).setup()
        nextStartedActivity()
        return placeGuestOrder(clientId, basket, restaurantId = restaurantId)
    }

    /** The order opened from the order history, as its user opens it; once it has loaded. */
    private fun StubServer.fromHistory(order: Map<String, String>): OrderDetailsActivityImpl {
        val history = Robolectric.buildActivity(OrderHistoryActivityImpl::class.java).setup().get().window.decorView
        // The history row is found by its total, written as "€ " plus the stored order's total.
        val total = "€ " + store().order(order["oi"]).total()
        assertTrue(waitUntil { total in shownTexts(history) })
        clickText(history, total)
        val details = Robolectric.buildActivity(OrderDetailsActivityImpl::class.java, nextStartedActivity()).setup().get()
        // "Order again" shows once the details have loaded.
        assertTrue(waitUntil { "Order again" in shownTexts(details.window.decorView) })
        return details
    }

    /** Adds the chosen tip: the tip page the app opens, once the browser is asked for. */
    private fun addTip(details: Activity): Intent {
        val root = details.window.decorView
        assertTrue(waitUntil { "Add tip" in shownTexts(root) })
        val amount = details.findViewById<android.widget.TextView>(R.id.tipDriverAmount)
        // The amount before any percentage is chosen, so the wait below ends only once the 15%
        // choice has changed it.
        val recommended = amount.text.toString()
        clickText(root, "15%")
        assertTrue(waitUntil { amount.text.toString() != recommended })
        clickText(root, "Add tip")
        // "Add tip" must start a view intent, whose data is the tip page's URL.
        return nextStartedActivity()!!.also { assertEquals(Intent.ACTION_VIEW, it.action) }
    }

    /** What the browser does on the tip page's [link] ("pay" or "cancel"): where it is sent back to. */
    private fun tipPage(page: Intent, link: String? = null): String {
        // With no link the page itself is read; otherwise the link is appended to the page URL,
        // e.g. the page URL plus "/pay".
        val connection = URL(page.dataString + (link?.let { "/$it" } ?: "")).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holds where the browser would be sent
        // back.
        connection.instanceFollowRedirects = false
        return if (link == null) connection.inputStream.bufferedReader().readText() else connection.getHeaderField("Location")
    }

    /** The texts of the receipt screen that "View receipt" opens, once it shows the order's products. */
    private fun receiptTexts(root: android.view.View): List<String> {
        clickText(root, "View receipt")
        // The receipt opens as a dialog; its products are waited for after it shows.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val receipt = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(waitUntil { "Spaghetti Bolognese" in shownTexts(receipt) })
        return shownTexts(receipt)
    }

    @Test
    fun `an order shows its receipt, and shares its tracker`() {
        startServer(clock).use { server ->
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            // The basket is JSON of product ids with optional quantities and additions, as the
            // server takes it.
            val order = server.placeGuestOrder("cguest1", "[{\"id\":\"p1-30\",\"qty\":2,\"adds\":[\"a1\"]},{\"id\":\"p4\"}]")
            val details = open(order.getValue("oi"))
            val root = details.window.decorView
            assertTrue(waitUntil { "Order again" in shownTexts(root) })
            val texts = shownTexts(root)
            listOf("Pizza Margherita [30 cm]", "Extra mozzarella", "Spaghetti Bolognese", "Order number ${order["on"]}", "Pizzeria Napoli")
                .forEach { assertTrue("$it in $texts", it in texts) }

            root.findViewById<android.view.View>(com.telvinor.android.R.id.shareFoodTrackerButton).touch()
            // The share goes through a chooser, whose EXTRA_INTENT carries the text with this
            // order's tracker link.
            val share = nextStartedActivity()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/foodtracker/${order["oi"]}?share="))
            assertTrue("€ " + server.store().order(order["oi"]).total() in receiptTexts(root))
        }
    }

    @Test
    fun `an order the server does not know shows the error with a retry`() {
        startServer(clock).use {
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            // An id for which the server holds no order.
            val root = open("9999").window.decorView
            assertTrue(waitUntil { "Order details could not be loaded" in shownTexts(root) })
            assertFalse("Order again" in shownTexts(root))
            clickText(root, "Try again")
            // The retry fails the same way, so the error text must show again.
            assertTrue(waitUntil { "Order details could not be loaded" in shownTexts(root) })
        }
    }

    @Test
    fun `a delivery order of the history shows its address and its receipt`() {
        startServer(clock).use { server ->
            val order = server.startWithOrder("cguest4", "[{\"id\":\"p1-30\",\"qty\":2},{\"id\":\"p4\"}]")
            val root = server.fromHistory(order).window.decorView
            // The delivery address shows inside a longer text, so only containment is checked.
            assertTrue(shownTexts(root).toString(), shownTexts(root).any { it.contains("Damrak 1") })

            val texts = receiptTexts(root)
            listOf("Receipt", "Pizzeria Napoli", "Pizza Margherita [30 cm]", "€ " + server.store().order(order["oi"]).total())
                .forEach { assertTrue("$it in $texts", it in texts) }
        }
    }

    @Test
    fun `a pickup order shows its restaurant's address, opened in maps`() {
        startServer(clock).use { server ->
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            // pickup = "1" places a pickup order, so the screen shows the restaurant's address and
            // a maps link instead of a delivery address.
            val order = server.placeGuestOrder("cguest10", "[{\"id\":\"p3\"}]", pickup = "1")
            val root = open(order.getValue("oi")).window.decorView
            assertTrue(waitUntil { "Open in maps" in shownTexts(root) })
            assertTrue(shownTexts(root).toString(), "Restaurant address\nNIEUWENDIJK 20, 1012 MR AMSTERDAM" in shownTexts(root))
            root.findViewById<android.view.View>(R.id.pickupOpenMapText).touch()
            val map = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, map.action)
            // The map link is a geo URI with the restaurant's coordinates and its address as the
            // query.
            assertEquals("geo:52.3766,4.8936?q=NIEUWENDIJK 20, 1012 MR AMSTERDAM", map.dataString)
        }
    }

    @Test
    fun `a delivery order is placed again, its restaurant opened with its products`() {
        startServer(clock).use { server ->
            Robolectric.buildActivity(Splash::class.java).setup()
            // The list is kept as a controller so the reorder intent can be delivered to it as a
            // cleared-to-top start would be.
            val restaurants = Robolectric.buildActivity(RestaurantListActivity::class.java, nextStartedActivity()).setup()
            val order = server.placeGuestOrder("cguest5", "[{\"id\":\"p1-30\",\"qty\":2},{\"id\":\"p4\"}]")
            clickText(server.fromHistory(order).window.decorView, "Order again")
            val list = nextStartedActivity()!!
            assertEquals(RestaurantListActivity::class.java.name, list.component?.className)
            // The restaurant list below (cleared to the top) finds the restaurant where the order went
            restaurants.newIntent(list)
            val menu = nextStartedActivity()!!
            assertEquals(MenuCardActivity::class.java.name, menu.component?.className)
            val card = Robolectric.buildActivity(MenuCardActivity::class.java, menu).setup().get()
            // The basket repository is private, so it is read by reflection to see what ordering
            // again put in the basket.
            val baskets = MenuCardActivity::class.java.getDeclaredField("basketRepository").apply { isAccessible = true }
                .get(card) as BasketRepository
            // Two of one product plus one of another give 3 entries, so productList holds one
            // entry per unit.
            assertTrue(waitUntil { baskets.getBasket("r1").productList.size == 3 })
        }
    }

    @Test
    fun `customer support of an order mails the country's support address`() {
        startServer(clock).use { server ->
            val order = server.startWithOrder("cguest6", "[{\"id\":\"p3\"}]")
            val root = open(order.getValue("oi")).window.decorView
            assertTrue(waitUntil { "Contact customer support" in shownTexts(root) })
            clickText(root, "Contact customer support")
            val chooser = nextStartedActivity()!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertTrue(mail.dataString!!.startsWith("mailto:support@telvinor.test"))
            // The mail body carries the order number.
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(order.getValue("on")))
        }
    }

    @Test
    fun `the courier is tipped through the tip page`() {
        startServer(clock).use { server ->
            val order = server.startWithOrder("cguest7", "[{\"id\":\"p1-30\",\"qty\":2},{\"id\":\"p4\"}]")
            val controller = openController(order.getValue("oi"))
            val details = controller.get()
            val page = addTip(details)
            val amount = details.findViewById<android.widget.TextView>(R.id.tipDriverAmount).text.toString()
            // The page prints the amount with only digits and dots kept, e.g. "€ 2.50" is matched
            // as "Tip 2.50".
            assertTrue("$amount on the tip page", tipPage(page).contains("Tip " + amount.filter { it.isDigit() || it == '.' }))

            val back = tipPage(page, "pay")
            // The pay link redirects to the app's tip URI, which is then handed back as the
            // browser's result.
            assertTrue(back, back.startsWith("telvinor://tip?"))
            shadowOf(details).receiveResult(page, Activity.RESULT_OK, Intent().setData(Uri.parse(back)))
            // The screen is paused and resumed around the result, as when returning from the
            // browser.
            controller.pause().resume()
            assertTrue(waitUntil { "Thank you for your tip!" in shownTexts(details.window.decorView) })
            // The server has recorded the payment, so the page now reports success.
            assertTrue(tipPage(page).contains("State: SUCCESS"))
        }
    }

    @Test
    fun `a tip whose payment is cancelled can be given again`() {
        startServer(clock).use { server ->
            val order = server.startWithOrder("cguest8", "[{\"id\":\"p3\"}]")
            val controller = openController(order.getValue("oi"))
            val details = controller.get()
            val page = addTip(details)
            // The cancel link's redirect is handed back in the same way as a paid one.
            shadowOf(details).receiveResult(page, Activity.RESULT_OK, Intent().setData(Uri.parse(tipPage(page, "cancel"))))
            controller.pause().resume()
            val root = details.window.decorView
            assertTrue(shownTexts(root).toString(), waitUntil { "Tip cancelled" in shownTexts(root) })
            // The retry button must bring the percentage choices back and hide the cancelled
            // notice.
            details.findViewById<android.view.View>(R.id.postTipButton).performClick()
            assertTrue(waitUntil { "15%" in shownTexts(root) && "Tip cancelled" !in shownTexts(root) })

            // The card's info icon explains tipping; its footer mails the country's support
            details.findViewById<android.view.View>(R.id.tipDriverInfoIcon).performClick()
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val info = ShadowDialog.getLatestDialog().window!!.decorView
            // The info dialog's text is waited for, since it may fill in after the dialog shows.
            assertTrue(shownTexts(info).toString(), waitUntil { "Your tip goes in full to your courier. Telvinor NL keeps none of it." in shownTexts(info) })
            clickText(info, "Questions about tipping? Contact us.")
            val mail = nextStartedActivity()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(mail.dataString!!.startsWith("mailto:support@telvinor.test"))
        }
    }

    @Test
    fun `a restaurant that takes no tips offers none`() {
        startServer(clock).use { server ->
            val order = server.startWithOrder("cguest9", "[{\"id\":\"b1\",\"qty\":3}]", restaurantId = "r3")
            assertTrue(order.toString(), order.containsKey("oi"))
            val root = open(order.getValue("oi")).window.decorView
            assertTrue(waitUntil { "Order again" in shownTexts(root) })
            // The condition never holds, so this waits the full bound before checking that no tip
            // card has appeared late.
            waitUntil(1_000) { false }
            assertFalse("Tip your courier" in shownTexts(root))
        }
    }
}
