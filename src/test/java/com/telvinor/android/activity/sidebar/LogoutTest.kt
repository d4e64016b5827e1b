/*
 * Signs in through the sidebar against the test server, then taps the logout item. It checks that
 * the sidebar is back to its signed-out look, that the stored token and email are blank, and that
 * the delivery addresses saved at sign-in are gone from the app's database.
 */
package com.telvinor.android.activity.sidebar

import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.signIn
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.tap
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    /**
     * Opens the app's database afresh on each call and counts the rows of delivery_address, so
     * each count shows what is stored at that moment; use closes the cursor after its single
     * column is read.
     */
    private fun savedAddresses() = ApplicationDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM delivery_address").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun `logout clears the user and the addresses signed in with`() {
        startServer().use {
            val list = openRestaurantListController().get()
            val sidebar = list.sidebar.requireView()
            sidebar.findViewById<View>(R.id.sidebarSignInButton).performClick()
            signIn(list, nextStartedActivity()!!, "anna@example.test", "Secret-123")
            // Sign-in has to leave at least one address behind, or the zero count after logout
            // would prove nothing.
            assertTrue(savedAddresses() > 0)
            assertEquals(View.VISIBLE, sidebar.findViewById<View>(R.id.sidebarLogoutGroup).visibility)

            sidebar.findViewById<SidebarItem>(R.id.sidebarLogout).tap()
            assertEquals("Hello", sidebar.findViewById<TextView>(R.id.sidebarUserName).text.toString())
            assertTrue(sidebar.findViewById<View>(R.id.sidebarSignInButton).isEnabled)
            assertEquals(View.GONE, sidebar.findViewById<View>(R.id.sidebarLogoutGroup).visibility)
            assertEquals("", Prefs.UserInfo.token.get())
            assertEquals("", Prefs.UserInfo.email.get())
            assertEquals(0, savedAddresses())
        }
    }
}
