/*
 * Drives the app's messaging service with order messages, against a local server on a fixed clock,
 * and checks what the user sees. With the restaurant list in front, a message shows in a dialog.
 * With another screen in front, a notification opening the order is posted, the text is kept in
 * the inbox, and a dialog appears whose neutral button opens the order details. A message with no
 * order id while every screen is paused gives a notification that opens the list, which then shows
 * the message. The steps depend on their order, since each pause and resume changes which screen
 * is in front.
 */
package com.telvinor.android.notification

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.orderdetails.OrderDetailsArguments
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.placeGuestOrder
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An order message from the messaging service, while a screen of the app is open or from its notification. */
@RunWith(RobolectricTestRunner::class)
class OrderPushTest {

    @Test
    fun `an order message is notified, kept in the inbox and opens the order from the tracker dialog`() {
        // A fixed clock, so the server's order state does not depend on when the test runs.
        startServer(Clock.fixed(Instant.parse("2024-05-15T16:00:00Z"), ZoneOffset.UTC)).use { server ->
            val app = RuntimeEnvironment.getApplication()
            // Splash is set up first, and the list is built from the intent that Splash started.
            Robolectric.buildActivity(Splash::class.java).setup()
            val list = Robolectric.buildActivity(RestaurantListActivity::class.java, nextStartedActivity()).setup()
            // Places a guest order and reads its id from the response field oi.
            val orderId = server.placeGuestOrder("cguest3", "[{\"id\":\"p3\"}]").getValue("oi")
            val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
            service.onNewToken("device-token")

            // On the restaurant list, the message shows in its dialog
            service.onMessageReceived(message("Your order is being prepared", orderId))
            assertTrue(waitUntil { "Your order is being prepared" in dialogTexts() })
            // The dialog is dismissed and the list paused, so the next message arrives while the
            // legal info screen is in front.
            ShadowDialog.getLatestDialog().dismiss()
            list.pause()

            val legal = Robolectric.buildActivity(LegalInfoActivity::class.java,
                LegalInfoActivity.starterIntent(app, 1, AnalyticsScreenName.UNDEFINED)).setup()
            service.onMessageReceived(message("Your order is on its way", orderId))

            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Each notification's content intent is unwrapped to the Intent it would start.
            val targets = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
            // At least one notification must start the order details for this order.
            assertTrue(targets.any { it.getParcelableExtra<OrderDetailsArguments>("arguments")?.orderId == orderId })
            // The inbox keeps the message text, and the latest stored message is this one.
            assertEquals("Your order is on its way", TakeawayInboxDataSource(app).messages.last().messageText)

            assertTrue(waitUntil { "Your order is on its way" in dialogTexts() })
            val dialog = ShadowDialog.getLatestDialog()
            ((dialog as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_NEUTRAL)
                ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL)).performClick()
            // The neutral button starts the order details screen for this order.
            val opened = nextStartedActivity()!!
            assertEquals(OrderDetailsActivityImpl::class.java.name, opened.component?.className)
            assertEquals(orderId, opened.getParcelableExtra<OrderDetailsArguments>("arguments")?.orderId)

            // A message of no order while the app is in the background: its notification opens the list, which shows it
            legal.pause()
            service.onMessageReceived(message("Your courier is at the door", null))
            val notice = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
                .last { it.getBooleanExtra("open_foodtracker", false) }
            // Feeding the notification's intent to the list and resuming it stands for tapping the
            // notification.
            list.newIntent(notice).resume()
            assertTrue(waitUntil { "Your courier is at the door" in dialogTexts() })
        }
    }

    /**
     * Builds a RemoteMessage from the data keys the service reads: the text, the title and the
     * order id, which is added only when given.
     */
    private fun message(text: String, orderId: String?) = RemoteMessage(Bundle().apply {
        putString("contentText", text)
        putString("title", "Pizzeria Napoli")
        orderId?.let { putString("orderid", it) }
    })

    /**
     * Returns the texts of the newest dialog only while it is showing, and an empty list
     * otherwise, so waitUntil keeps polling.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { shownTexts(it.window!!.decorView) }.orEmpty()
}
