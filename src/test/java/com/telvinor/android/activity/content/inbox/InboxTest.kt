/*
 * Checks the inbox from push to deletion. Two pushes delivered through the messaging service
 * become stored messages, and the side panel's inbox item counts them as unread. The inbox screen
 * then opens one, marks it read, deletes it and then deletes the rest. storedRead reads the same
 * store the screen writes, so each step is checked both on screen and in storage.
 */
package com.telvinor.android.activity.content.inbox

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.R
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.tap
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InboxTest {

    /**
     * A fresh service per push, given a message carrying only title and contentText data.
     */
    private fun push(title: String, text: String) =
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@push").addData("title", title).addData("contentText", text).build()
        )

    private fun InboxActivity.rows() = findViewById<RecyclerView>(R.id.inboxListView)

    private fun InboxActivity.rowCount(): Int {
        // The condition never holds, so every call waits the full bound before counting. Used
        // inside waitUntil, this slows each retry.
        waitUntil(2000) { false }
        return rows().adapter!!.itemCount
    }

    /**
     * Maps each stored title to its read flag; messages with duplicate titles would collapse into
     * one entry.
     */
    private fun storedRead() = TakeawayInboxDataSource(RuntimeEnvironment.getApplication()).messages.map { it.titleText to it.isRead }.toMap()

    @Test
    fun `messages from the side panel with their unread badge, opened, deleted one and all`() {
        startServer().use {
            push("Order received", "Your order is received")
            push("On its way", "Your order is on its way")
            val list = openRestaurantListController().get()
            val sidebarInbox = list.sidebar.requireView().findViewById<SidebarItem>(R.id.sidebarInbox)
            // The badge is the sidebar item's accessory text and counts both unread pushes.
            assertTrue(waitUntil { (sidebarInbox.accessoryView as TextView).text.toString() == "2" })

            sidebarInbox.tap()
            val inbox = Robolectric.buildActivity(InboxActivity::class.java, nextStartedActivity()).setup().get()
            assertTrue("Inbox" in shownTexts(inbox.window.decorView))
            assertTrue(waitUntil { inbox.rows().adapter!!.itemCount == 2 && inbox.rows().findViewHolderForAdapterPosition(0) != null })
            // Row 0 is the later push, as the opened text below shows.
            inbox.rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitUntil { inbox.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
            assertEquals("Your order is on its way", inbox.findViewById<TextView>(R.id.messageTextView).text.toString())
            // Only the opened message is marked read; the other keeps false.
            assertTrue(waitUntil { storedRead() == mapOf("Order received" to false, "On its way" to true) })

            // After this menu item the test expects only "Order received" to remain stored and one
            // row shown.
            shadowOf(inbox).clickMenuItem(1339)
            assertTrue(waitUntil { storedRead().keys == setOf("Order received") && inbox.rowCount() == 1 })

            // After this one it expects no stored messages and an empty state whose button is not
            // shown.
            shadowOf(inbox).clickMenuItem(1337)
            assertTrue(waitUntil { inbox.findViewById<TakeawayEmptyStateView>(R.id.inboxEmptyState).visibility == View.VISIBLE })
            assertFalse(inbox.findViewById<View>(R.id.emptyStateButton).isShown)
            assertTrue(storedRead().isEmpty())
        }
    }
}
