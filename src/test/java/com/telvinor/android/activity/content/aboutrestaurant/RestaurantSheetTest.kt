/*
 * Opens a restaurant's menu from the list and then its information sheet, and checks the
 * information texts, the reviews, the deals, a country's hygiene rating and the pickup map.
 * openSheet walks the whole path: it chooses an address, optionally switches the list tab, touches
 * the restaurant's card, builds MenuCardActivity from the intent the list started, and touches the
 * menu header's info button. tab selects a tab of the sheet by its text. The map test adds a
 * shadow named PlayServicesPresent and the location shadows, and it instruments the
 * com.google.android.gms.common package.
 */
package com.telvinor.android.activity.content.aboutrestaurant

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.PlayServicesPresent
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.testing.DeviceLocation
import com.telvinor.android.testing.DeviceLocationSettings
import com.telvinor.android.testing.WEDNESDAY_NOON
import com.telvinor.android.testing.chooseAddress
import com.telvinor.android.testing.map
import com.telvinor.android.testing.mapRows
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantList
import com.telvinor.android.testing.places
import com.telvinor.android.testing.row
import com.telvinor.android.testing.rows
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitWithClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sheet about a restaurant, opened from the information button of its menu: information,
 * reviews and deals.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantSheetTest {

    /**
     * With tab left null the tab switch is skipped; a name that matches no tab makes first throw
     * NoSuchElementException.
     */
    private fun openSheet(query: String, address: String, restaurant: String, tab: String? = null): MenuCardActivity {
        val list = openRestaurantList()
        list.chooseAddress(query, address)
        tab?.let { name ->
            val tabs = list.findViewById<TabLayout>(R.id.tabLayout)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view.touch()
            waitWithClock(1000)
        }
        list.findViewById<RecyclerView>(R.id.restaurantList).row(restaurant)!!
            .findViewById<View>(R.id.restaurantCard).touch()
        // The list only records that MenuCardActivity was started, so the test builds it from that
        // intent, and setup takes it through create, start and resume.
        val menu = Robolectric.buildActivity(MenuCardActivity::class.java, nextStartedActivity()).setup().get()
        waitWithClock(2000)
        menu.findViewById<View>(R.id.menuHeaderRestaurantInfoButton).touch()
        waitWithClock(2000)
        return menu
    }

    private fun MenuCardActivity.tab(name: String) {
        val tabs = findViewById<TabLayout>(R.id.restaurantBottomSheetTabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.select()
        waitWithClock(1500)
    }

    /**
     * Read again on each access, so it reflects the sheet as it is at that moment.
     */
    private val MenuCardActivity.info get() = findViewById<View>(R.id.fragmentRestaurantInfoContainer).shownTexts()

    @Test
    fun `the sheet shows the restaurant's information, its reviews page by page and its deals`() {
        startServer(WEDNESDAY_NOON).use {
            val menu = openSheet("1012", "Postcode", "Pizzeria Napoli")
            assertEquals(listOf(
                "Delivery times", "Today", "11:00 - 23:00", "Tomorrow", "11:00 - 23:00",
                "Delivery", "Minimum order", "€ 12.50",
                "Delivery costs", "Delivery costs up to € 20.00", "€ 2.50", "Above € 20.00", "Free",
                "Payment methods",
                "Colophon",
                "Napoli Amsterdam B.V.\nG. Esposito\nNieuwendijk 20\n1012 MR Amsterdam\ninfo@napoli.test\n020-1234567\nKvK Amsterdam 12345678\nNL001234567B01"
            ), menu.info)

            menu.tab("Reviews")
            val reviews = menu.findViewById<RecyclerView>(R.id.fragmentRestaurantReviewsRecyclerView)
            // The score, the first page of ten, and a row that loads the next page when reached.
            assertEquals(12, reviews.adapter!!.itemCount)
            // Rows without a reviewName view, such as the score row, give null and are dropped.
            val names = reviews.mapRows { it.findViewById<TextView>(R.id.reviewName)?.text?.toString() }.filterNotNull()
            assertEquals(listOf("Sanne", "Mark", "Eva", "Tom", "Lisa", "Jeroen", "Noor", "Daan", "Fleur", "Bas", "Iris", "Ruben"), names)

            menu.tab("Deals")
            assertEquals(
                listOf("Margherita -20% | 20% off every Pizza Margherita.", "10% off from 30 | 10% off delivery orders of 30 or more."),
                menu.findViewById<RecyclerView>(R.id.discountsList).rows()
            )
        }
    }

    @Test
    fun `the hygiene rating is shown where the country asks for it`() {
        startServer(WEDNESDAY_NOON).use {
            // The preferred country code is saved before the list opens, so the address search and
            // the sheet follow that country.
            Prefs.App.getPreferredCountryCode().save("7")
            val menu = openSheet("Nyhavn", "Nyhavn 17", "Smørrebrød Huset")
            assertTrue(menu.info.toString(), menu.info.containsAll(listOf("Top food hygiene rating", "Inspected on 2024-03-12")))
        }
    }

    @Test
    @Config(
        shadows = [PlayServicesPresent::class, DeviceLocation::class, DeviceLocationSettings::class],
        instrumentedPackages = ["com.google.android.gms.common"]
    )
    fun `for pickup the sheet's map shows the restaurant and the route to it from the device`() {
        startServer(WEDNESDAY_NOON).use {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            DeviceLocation.at(52.3731, 4.8926)
            // The "Pickup" tab is chosen on the list before the restaurant is opened.
            val menu = openSheet("1012", "Postcode", "Pizzeria Napoli", "Pickup")
            val container = menu.findViewById<ViewGroup>(R.id.smallMapsContainer)
            val map = FragmentManager.findFragment<SupportMapFragment>(container.getChildAt(0)).map
            // A single marker, named for the restaurant and placed at its position.
            assertEquals(listOf("Pizzeria Napoli" to (52.3766 to 4.8936)), map.places)
            // A single line with two points, running from the device position set above, 52.3731,
            // 4.8926, to the restaurant at 52.3766, 4.8936.
            assertEquals(
                listOf(listOf(52.3731 to 4.8926, 52.3766 to 4.8936)),
                map.polylines.map { line -> line.points.map { it.latitude to it.longitude } }
            )
        }
    }
}
