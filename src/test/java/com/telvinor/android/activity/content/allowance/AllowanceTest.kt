/*
 * Checks the allowance item of the side panel and the overview it opens, on a server started
 * without arguments. signedIn opens the restaurant list, taps the panel's sign-in button and signs
 * in with the given account. openOverview waits until the item shows its balance, taps it, builds
 * AllowanceOverviewActivity from the started intent, and waits for its layout to show. The account
 * used decides what is shown: the default one has daily and monthly figures, the second only
 * monthly ones, and without a sign-in the item opens a web page.
 */
package com.telvinor.android.activity.content.allowance

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.signIn
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.openSidePanel
import com.telvinor.android.testing.tap
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllowanceTest {

    /**
     * The defaults are the account whose allowance has both daily and monthly figures.
     */
    private fun signedIn(email: String = "anna@example.test", password: String = "Secret-123"): RestaurantListActivity {
        val list = openRestaurantListController().get()
        list.sidebar.requireView().findViewById<View>(R.id.sidebarSignInButton).tap()
        // The activity the sign-in button started is handed to signIn, which completes the sign-in
        // for list.
        signIn(list, nextStartedActivity()!!, email, password)
        return list
    }

    /** The overview as the side panel's item opens it, once the item shows the balance and the overview its data. */
    private fun RestaurantListActivity.openOverview(): AllowanceOverviewActivity {
        waitUntil { allowanceItem().accessoryView?.visibility == View.VISIBLE }
        allowanceItem().tap()
        val started = nextStartedActivity()!!
        // Fails early when the tap started some screen other than the overview.
        assertEquals(AllowanceOverviewActivity::class.java.name, started.component?.className)
        val overview = Robolectric.buildActivity(AllowanceOverviewActivity::class.java, started).setup().get()
        waitUntil { overview.findViewById<View>(R.id.allowanceOverviewLayout).visibility == View.VISIBLE }
        return overview
    }

    /**
     * Looked up again from the sidebar's view on every call rather than kept in a field.
     */
    private fun RestaurantListActivity.allowanceItem() = sidebar.requireView().findViewById<SidebarItem>(R.id.sidebarAllowance)

    private fun AllowanceOverviewActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `the overview shows the balances and limits of the user's allowance`() {
        startServer().use {
            val list = signedIn()
            val amount = list.allowanceItem().accessoryView as TextView
            waitUntil { amount.visibility == View.VISIBLE }
            // 12.50 shows both on the item and as the daily balance, against a daily limit of
            // 15.00; the monthly figures are 210.00 out of 300.00.
            assertTrue(amount.text.contains("12.50"))
            val overview = list.openOverview()
            assertEquals(listOf("Daily allowance", "€ 12.50", "/", "€ 15.00"), shownTexts(overview.findViewById(R.id.dailyAllowanceLayout)))
            assertTrue(overview.text(R.id.dailyBalanceTextView).contains("12.50"))
            assertTrue(overview.text(R.id.dailyLimitTextView).contains("15.00"))
            assertTrue(overview.text(R.id.monthlyBalanceTextView).contains("210.00"))
            assertTrue(overview.text(R.id.monthlyLimitTextView).contains("300.00"))
        }
    }

    @Test
    fun `an allowance without a daily limit shows only its monthly balance and limit`() {
        startServer().use {
            // Reads every text shown in the window, since this overview has no daily section to
            // read from.
            val shown = shownTexts(signedIn("dana@example.test", "Secret-321").openOverview().window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Monthly allowance", "€ 80.00", "/", "€ 100.00")))
            assertFalse(shown.toString(), "Daily allowance" in shown)
        }
    }

    @Test
    fun `without an allowance the item opens the registration page`() {
        startServer().use { server ->
            val list = openRestaurantListController().get()
            // The panel is opened with no sign-in, so the item reflects a user without an
            // allowance.
            list.sidebar.onOpened()
            // The condition never holds, so this call serves only to let time pass before the tap.
            waitUntil(3000) { false }
            list.allowanceItem().tap()
            val page = nextStartedActivity()!!
            assertEquals(Intent.ACTION_VIEW, page.action)
            // The page address is built from the server's base URL.
            assertEquals(server.baseUrl + "/legal/nl/7?lang=en", page.dataString)
        }
    }

    @Test
    fun `an overview that cannot be loaded says so`() {
        startServer().use { server ->
            val list = signedIn()
            list.allowanceItem().openSidePanel() // the panel loads the allowance as it opens
            waitUntil { list.allowanceItem().accessoryView?.visibility == View.VISIBLE }
            // The server is closed only after the item has shown its balance, so only the
            // overview's own load fails.
            server.close()
            list.allowanceItem().tap()
            val started = nextStartedActivity()!!
            assertEquals(AllowanceOverviewActivity::class.java.name, started.component?.className)
            val overview = Robolectric.buildActivity(AllowanceOverviewActivity::class.java, started).setup().get()
            val empty = overview.findViewById<View>(R.id.allowanceOverviewEmptyState)
            waitUntil { empty.visibility == View.VISIBLE }
            // While the empty state shows, the layout is expected to be INVISIBLE rather than
            // GONE.
            assertEquals(View.INVISIBLE, overview.findViewById<View>(R.id.allowanceOverviewLayout).visibility)
        }
    }
}
