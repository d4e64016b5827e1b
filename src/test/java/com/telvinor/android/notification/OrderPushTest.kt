package com.telvinor.android.notification

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.orderdetails.OrderDetailsArguments
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.placeGuestOrder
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

/** An order message from the messaging service, while a screen of the app is open. */
@RunWith(RobolectricTestRunner::class)
class OrderPushTest {

    @Test
    fun `an order message is notified, kept in the inbox and opens the order from the tracker dialog`() {
        startServer(Clock.fixed(Instant.parse("2024-05-15T16:00:00Z"), ZoneOffset.UTC)).use { server ->
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(Splash::class.java).setup()
            nextStartedActivity()
            val orderId = server.placeGuestOrder("cguest3", "[{\"id\":\"p3\"}]").getValue("oi")
            Robolectric.buildActivity(LegalInfoActivity::class.java,
                LegalInfoActivity.starterIntent(app, 1, AnalyticsScreenName.UNDEFINED)).setup()

            val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("contentText", "Your order is on its way")
                putString("title", "Pizzeria Napoli")
                putString("orderid", orderId)
            }))

            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val targets = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
            assertTrue(targets.any { it.getParcelableExtra<OrderDetailsArguments>("arguments")?.orderId == orderId })
            assertEquals("Your order is on its way", TakeawayInboxDataSource(app).messages.last().messageText)

            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog()
            ((dialog as? androidx.appcompat.app.AlertDialog)?.getButton(DialogInterface.BUTTON_NEUTRAL)
                ?: (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL)).performClick()
            val opened = nextStartedActivity()!!
            assertEquals(OrderDetailsActivityImpl::class.java.name, opened.component?.className)
            assertEquals(orderId, opened.getParcelableExtra<OrderDetailsArguments>("arguments")?.orderId)
        }
    }
}
