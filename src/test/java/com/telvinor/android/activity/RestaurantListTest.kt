/*
 * Checks the restaurant list screen against a stub server with a fixed clock. Each test opens the
 * list, chooses a location by postcode and reads what the screen shows. Lists are compared as rows
 * of texts joined by " | ", in the order shown, with open restaurants first and a "Closed
 * restaurants" header before the rest. Helpers from the testing package open the screen, wait on
 * its clock and read rows; the local selectTab picks a tab by its text. Stored places are cleared
 * around every test, so no location carries over.
 */
package com.telvinor.android.activity

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.R
import com.telvinor.android.testing.WEDNESDAY_NOON
import com.telvinor.android.testing.chooseAddress
import com.telvinor.android.testing.clearStoredPlaces
import com.telvinor.android.testing.openRestaurantList
import com.telvinor.android.testing.restaurants
import com.telvinor.android.testing.map
import com.telvinor.android.testing.mapRows
import com.telvinor.android.testing.places
import com.telvinor.android.testing.row
import com.telvinor.android.testing.shownDialog
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitWithClock
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The restaurants of a location (1012 in Amsterdam, on a Wednesday at 13:00 there): delivery and
 * pickup, favourites, and what the server adds or lacks.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantListTest {

    /**
     * Running both before and after each test keeps a place stored by one test out of the next
     * one.
     */
    @Before
    @After
    fun noStoredPlaces() = clearStoredPlaces()

    /**
     * first throws NoSuchElementException when no tab has exactly this text; the wait after the
     * click gives the list time to reload for the new tab.
     */
    private fun RestaurantListActivity.selectTab(name: String) {
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view.performClick()
        waitWithClock(1000)
    }

    @Test
    fun `open and closed restaurants are listed with their costs, and the tabs change the list`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            // Delivery rows show the fee and the minimum order. Sushi Sora counts as open here
            // only for ordering ahead, while Green Bowl sits under the closed header. The list is
            // kept so the later return to this tab can be checked against it.
            val delivery = listOf(
                "Italian, Pizza | Pizzeria Napoli | (214) | 4.2 | € 2.50 | Min. € 12.50 | -20%",
                "New | Japanese | Sushi Sora | (88) | 4.5 | Order ahead 16:00 | € 3.00 | Min. € 20.00 | -50%",
                "Burgers | Burger Barn | (340) | 3.8 | Order ahead 17:00 | € 1.99 | Min. € 10.00",
                "Closed restaurants",
                "Healthy | Green Bowl | (51) | 4.4 | Closed | Free delivery | Min. € 0.00 | -15%"
            )
            assertEquals(delivery, list.restaurants)
            // A card shows the icons of its own details only: Pizzeria Napoli's three of the five slots
            val napoli = list.findViewById<RecyclerView>(R.id.restaurantList).row("Pizzeria Napoli")!!
            // The five icon slots, in slot order; the expected list has the first three shown and
            // the last two hidden.
            val icons = listOf(R.id.restaurantCardIcon1, R.id.restaurantCardIcon2, R.id.restaurantCardIcon3, R.id.restaurantCardIcon4, R.id.restaurantCardIcon5)
            assertEquals(listOf(true, true, true, false, false), icons.map { napoli.findViewById<View>(it).isShown })
            list.selectTab("Pickup")
            // Pickup rows show a distance instead of fee and minimum, and the open and closed sets
            // differ: Green Bowl is open and Sushi Sora closed.
            assertEquals(listOf(
                "Italian, Pizza | Pizzeria Napoli | (214) | 4.2 | 306 m | -20%",
                "Burgers | Burger Barn | (340) | 3.8 | Order ahead 17:00 | 634 m",
                "Healthy | Green Bowl | (51) | 4.4 | 1.3 km | -15%",
                "Closed restaurants",
                "New | Japanese | Sushi Sora | (88) | 4.5 | Closed | 1.1 km | -50%"
            ), list.restaurants)
            // The screen's texts are reset with the tab; the side panel keeps the country's own shop name.
            val shop = list.sidebar.requireView().findViewById<SidebarItem>(R.id.sidebarLoyaltyShop)
            assertEquals("Telvinor Points", shop.findViewById<TextView>(R.id.sidebarItemTitle).text.toString())
            list.selectTab("Delivery")
            // Switching back must give exactly the first list again, not leftover pickup rows.
            assertEquals(delivery, list.restaurants)
        }
    }

    /**
     * The shadow reports Play services as available, so the map fragment can be used;
     * instrumentedPackages lets the shadow apply to that library class.
     */
    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `the map shows the listed restaurants where they are, and its close button brings the list back`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            list.findViewById<View>(R.id.bottomBarMapViewButton).touch()
            waitWithClock(1000)
            // The map fragment is found by its tag; map and places are testing helpers that read
            // its markers.
            val map = (list.supportFragmentManager.findFragmentByTag("takeaway_content_map") as SupportMapFragment).map
            // Each restaurant is paired with its latitude and longitude, in the order the map is
            // expected to give them.
            assertEquals(listOf(
                "Pizzeria Napoli" to (52.3766 to 4.8936), "Sushi Sora" to (52.3770 to 4.8822),
                "Burger Barn" to (52.3795 to 4.8890), "Green Bowl" to (52.3660 to 4.8960)
            ), map.places)
            // Closing must both hide the map layout and show the list again.
            list.findViewById<View>(R.id.mapsCloseButton).touch()
            assertFalse(list.findViewById<View>(R.id.mapsLayout).isShown)
            assertTrue(list.findViewById<View>(R.id.restaurantList).isShown)
        }
    }

    @Test
    fun `a favourite restaurant is marked`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            list.findViewById<RecyclerView>(R.id.restaurantList).row("Pizzeria Napoli")!!
                .findViewById<View>(R.id.restaurantCard).performClick()
            // The card starts the menu for a result, and the test builds that menu itself from the
            // captured intent.
            val started = shadowOf(list).nextStartedActivityForResult
            val menu = Robolectric.buildActivity(MenuCardActivity::class.java, started.intent).setup().get()
            waitWithClock(2000)
            menu.findViewById<View>(R.id.menuHeaderRestaurantFavouriteButton).performClick()
            // The menu's result code is handed back by hand, with no data, because the runner does
            // not return results itself; the list is read only after a wait.
            shadowOf(list).receiveResult(started.intent, shadowOf(menu).resultCode, null)
            waitWithClock(1000)
            // mapRows yields a card's name where its favourite icon exists and is shown, and null
            // otherwise; filterNotNull keeps only the names, so exactly one favourite is expected.
            val marked = list.findViewById<RecyclerView>(R.id.restaurantList).mapRows { row ->
                row.findViewById<View>(R.id.favoriteIcon)?.takeIf { it.isShown }?.let { row.findViewById<TextView>(R.id.restaurantCardName).text.toString() }
            }.filterNotNull()
            assertEquals(listOf("Pizzeria Napoli"), marked)
        }
    }

    @Test
    fun `a message the server sends with the restaurants is shown`() {
        startServer(WEDNESDAY_NOON).use {
            // For this postcode the server sends a message along with the restaurants, and the app
            // shows it in a dialog.
            openRestaurantList().chooseAddress("1018", "Postcode")
            assertEquals(
                listOf("Busy evening", "Because of an event nearby, deliveries to this area may take longer than usual.", "OK"),
                shownDialog()!!.texts
            )
        }
    }

    @Test
    fun `a location without restaurants shows the empty state`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            // For this postcode no restaurant delivers, so only the empty state's title, text and
            // button are shown.
            list.chooseAddress("1068", "Postcode")
            assertEquals(
                listOf("No restaurants deliver here", "No restaurant delivers to this address right now.", "Choose another location"),
                list.findViewById<View>(R.id.emptyState).shownTexts()
            )
        }
    }

    @Test
    fun `restaurants that cannot be loaded give the connection error`() {
        // The server is already closed when use returns the opened list, so choosing an address
        // finds no server and gives the connection error.
        val list = startServer(WEDNESDAY_NOON).use { openRestaurantList() }
        list.chooseAddress("1012", "Postcode")
        assertEquals(
            listOf("Something went wrong", "Please check your internet connection and try again.", "OK"),
            shownDialog()!!.texts
        )
    }
}
