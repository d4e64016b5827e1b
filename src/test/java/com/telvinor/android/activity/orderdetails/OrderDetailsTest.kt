package com.telvinor.android.activity.orderdetails

import android.content.Intent
import com.telvinor.android.activity.Splash
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.placeGuestOrder
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Order details opened from an order notification, on the stand-in server's stored order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OrderDetailsTest {

    // Wednesday 18:00 in Amsterdam: r1 is open.
    private val clock = Clock.fixed(Instant.parse("2024-05-15T16:00:00Z"), ZoneOffset.UTC)

    private fun open(orderId: String): OrderDetailsActivityImpl {
        val intent = Intent().putExtra(OrderDetailsActivity.EXTRA_ARGUMENTS,
            OrderDetailsActivityImpl.getPushNotificationActionArguments(orderId))
        return Robolectric.buildActivity(OrderDetailsActivityImpl::class.java, intent).setup().get()
    }

    @Test
    fun `an order shows its receipt, and shares its tracker`() {
        startServer(clock).use { server ->
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            val order = server.placeGuestOrder("cguest1", "[{\"id\":\"p1-30\",\"qty\":2,\"adds\":[\"a1\"]},{\"id\":\"p4\"}]")
            val details = open(order.getValue("oi"))
            val root = details.window.decorView
            assertTrue(waitUntil { "Order again" in shownTexts(root) })
            val texts = shownTexts(root)
            listOf("Pizza Margherita [30 cm]", "Extra mozzarella", "Spaghetti Bolognese", "Order number ${order["on"]}", "Pizzeria Napoli")
                .forEach { assertTrue("$it in $texts", it in texts) }

            root.findViewById<android.view.View>(com.telvinor.android.R.id.shareFoodTrackerButton).performClick()
            val share = nextStartedActivity()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/foodtracker/${order["oi"]}?share="))
        }
    }

    @Test
    fun `an order the server does not know shows the error with a retry`() {
        startServer(clock).use {
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            val root = open("9999").window.decorView
            assertTrue(waitUntil { "Order details could not be loaded" in shownTexts(root) })
            assertFalse("Order again" in shownTexts(root))
            clickText(root, "Try again")
            assertTrue(waitUntil { "Order details could not be loaded" in shownTexts(root) })
        }
    }
}
