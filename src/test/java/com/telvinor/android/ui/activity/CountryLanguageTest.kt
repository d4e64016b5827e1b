/*
 * Robolectric tests of the country and language rows in the restaurant list's side panel, run
 * against the server from startServer. The pick and choose helpers drive a picker the way a user
 * would. They tap the row, build the picker activity from the intent that the tap started, tap the
 * row showing the wanted name, wait for the picker to finish and hand its result back to the list.
 * Each test then checks the row's accessory text, whether a new list screen was started, and the
 * texts on screen or in a dialog.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.receiveResultOf
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.tap
import com.telvinor.android.ui.data.model.Country
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CountryLanguageTest {

    /**
     * Reads the label that a side panel row shows on its right. The !! makes the test fail at once
     * if that row has no accessory view.
     */
    private fun RestaurantListActivity.accessory(item: Int) =
        sidebar.requireView().findViewById<SidebarItem>(item).accessoryView!!.findViewById<TextView>(R.id.text).text.toString()

    /** Taps the side panel's row [item]. */
    private fun RestaurantListActivity.click(item: Int) = sidebar.requireView().findViewById<View>(item).tap()

    /** Opens the picker of the side panel's [item] and taps the name [title] in its row; the picker itself. */
    private fun <T : Activity> RestaurantListActivity.pick(item: Int, picker: Class<T>, title: String): Pair<Intent, T> {
        // The tap is expected to start the picker, and a null from nextStartedActivity fails the
        // test here.
        click(item)
        val started = nextStartedActivity()!!
        // Building the picker from the started intent gives it exactly the extras the list sent.
        val screen = Robolectric.buildActivity(picker, started).setup().get()
        // Only rows that already have a view holder are searched, and first throws if none of them
        // shows title. A name that sits off-screen needs the scrolling done in the partner test.
        val rows = screen.findViewById<RecyclerView>(R.id.listPicker)
        (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.texts().contains(title) }.let { clickText(it, title) }
        return started to screen
    }

    private fun RestaurantListActivity.choose(item: Int, picker: Class<out Activity>, title: String) {
        // Unlike pick, this also waits for the picker to finish and delivers its result to the
        // list activity.
        val (started, screen) = pick(item, picker, title)
        // The picker finishes itself after a row is tapped, and only after that is its result
        // ready.
        waitUntil { screen.isFinishing }
        receiveResultOf(started, screen)
        // The condition is never true, so this always waits out the full 500, which lets work
        // triggered by the result run before the caller asserts.
        waitUntil(500) { false }
    }

    /**
     * Walks the view tree depth-first. Any TextView, subclasses included, adds its text, groups
     * add their children's texts in order, and other views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * After Germany is chosen, the list starts a new RestaurantListActivity and shows Germany in
     * its country row. After Dutch is chosen, the language row changes and the window contains the
     * Dutch text Bezorgen.
     */
    @Test
    fun `another country reloads the list for it and another language the texts`() {
        startServer().use {
            val list = openRestaurantListController().get()
            list.choose(R.id.sidebarCountry, CountrySelectorActivity::class.java, "Germany")
            assertEquals(RestaurantListActivity::class.java.name, nextStartedActivity()?.component?.className)
            assertEquals("Germany", list.accessory(R.id.sidebarCountry))

            list.choose(R.id.sidebarLanguage, ListPickerActivity::class.java, list.getString(R.string.language_dutch))
            assertEquals(list.getString(R.string.language_dutch), list.accessory(R.id.sidebarLanguage))
            assertTrue(list.window.decorView.texts().contains("Bezorgen"))
        }
    }

    @Test
    fun `the current country again changes nothing`() {
        // Choosing the country that is already selected must not start another activity or change
        // the label.
        startServer().use {
            val list = openRestaurantListController().get()
            val current = list.accessory(R.id.sidebarCountry)
            list.choose(R.id.sidebarCountry, CountrySelectorActivity::class.java, current)
            // Asks the application's shadow directly: null means no activity was started since the
            // picker's own intent was taken in choose.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            assertEquals(current, list.accessory(R.id.sidebarCountry))
        }
    }

    @Test
    fun `a partner country offers its redirect`() {
        startServer().use {
            val list = openRestaurantListController().get()
            list.click(R.id.sidebarCountry)
            val started = nextStartedActivity()!!
            // picker_items is the Country list that the list screen hands to the picker; the test
            // takes the first entry with a url.
            val partner = started.getParcelableArrayListExtra<Country>("picker_items")!!.first { it.url != null }
            // Registers an activity for ACTION_VIEW on the partner url so that Robolectric's
            // package manager resolves the intent the dialog sends.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse(partner.url)),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
            )
            val selector = Robolectric.buildActivity(CountrySelectorActivity::class.java, started).setup().get()
            val rows = selector.findViewById<RecyclerView>(R.id.listPicker)
            val position = started.getParcelableArrayListExtra<Country>("picker_items")!!.indexOf(partner)
            // The partner row can be far down the list; scrolling and then waiting 500 lets a view
            // holder be bound for it before it is tapped.
            rows.scrollToPosition(position)
            waitUntil(500) { false }
            clickText(rows.findViewHolderForAdapterPosition(position)!!.itemView, partner.country!!)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(waitUntil { dialog.isShowing })
            // None of the dialog's texts may still contain a literal dollar sign.
            assertTrue(dialog.window!!.decorView.texts().none { "\$" in it })
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil(500) { false }
            // The positive button must have started an activity on the selector whose data is the
            // partner's url.
            assertEquals(partner.url, shadowOf(selector).nextStartedActivity?.data?.toString())
        }
    }
}
