/*
 * Drives the restaurant list's address search under Robolectric against a server started with
 * WEDNESDAY_NOON, with the DeviceLocation and DeviceLocationSettings shadows supplying the device
 * position. The @Before step clears stored places and the shadow position, so every test starts
 * with no recent addresses and no position. withLocation grants the location permissions and
 * places the device, and tests that need it call it before the list opens. Each test types into
 * the search, reads rows as texts joined by " | ", chooses a row, and then checks the location
 * button's text and the loaded restaurant names.
 */
package com.telvinor.android.activity.content

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.testing.DeviceLocation
import com.telvinor.android.testing.DeviceLocationSettings
import com.telvinor.android.testing.WEDNESDAY_NOON
import com.telvinor.android.testing.chooseAddress
import com.telvinor.android.testing.clearStoredPlaces
import com.telvinor.android.testing.openRestaurantList
import com.telvinor.android.testing.restaurants
import com.telvinor.android.testing.rows
import com.telvinor.android.testing.screenBounds
import com.telvinor.android.testing.searchAddress
import com.telvinor.android.testing.shownDialog
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.waitWithClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The address search of the restaurant list: suggestions for what is typed, the device's position,
 * the recent addresses, and a position in a country the app does not serve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceLocation::class, DeviceLocationSettings::class])
class AddressSearchTest {

    /**
     * Runs before every test, so addresses chosen in one test never appear among the recent
     * addresses of another.
     */
    @Before
    fun noStoredPlaces() {
        clearStoredPlaces()
        // Resets the shadow position, so a position set through withLocation in one test does not
        // carry into the next.
        DeviceLocation.position = null
    }

    /**
     * After a choice this holds the area, not the full address: choosing postcode 1012 gives
     * "Damrak, Amsterdam".
     */
    private val RestaurantListActivity.location get() = findViewById<TextView>(R.id.locationButton).text.toString()

    /**
     * Grants both fine and coarse access before setting the position, and callers run it before
     * openRestaurantList so the list finds both at start.
     */
    private fun withLocation(latitude: Double, longitude: Double) {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        DeviceLocation.at(latitude, longitude)
    }

    @Test
    fun `a typed postcode is suggested and picking it loads the restaurants of its area`() {
        // use closes the server when the block ends, also when an assertion throws.
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            // A typed postcode gives a header row and a single postcode row, whose texts are
            // joined by " | ".
            assertEquals(listOf("Suggestions", "Postcode | 1012"), list.searchAddress("1012").rows())
            list.chooseAddress("1012", "Postcode")
            assertEquals("Damrak, Amsterdam", list.location)
            assertTrue(list.restaurants.toString(), list.restaurants.any { it.contains("Pizzeria Napoli") })

            // Left and started again through Splash, location access not allowed: the list opens on the address chosen
            list.finish()
            // The reopened list asks for location access, and the test answers that request itself
            // instead of leaving it pending.
            val reopened = openRestaurantList()
            val request = shadowOf(reopened).lastRequestedPermission
            // The IntArray is sized to the request so that every requested permission receives
            // PERMISSION_DENIED.
            reopened.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            waitWithClock(2000)
            assertEquals("Damrak, Amsterdam", reopened.location)
            assertTrue(reopened.restaurants.toString(), reopened.restaurants.any { it.contains("Pizzeria Napoli") })
        }
    }

    @Test
    fun `a typed street lists addresses and picking one loads its restaurants`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            val suggestions = list.searchAddress("Kalverstraat")
            // The third row is expected to show no text.
            assertEquals(listOf("Suggestions", "Kalverstraat 92, 1012 PH Amsterdam", ""), suggestions.rows())
            // The suggestions show below the app bar, which stays in view, and inside the window
            suggestions.scrollToPosition(0)
            // The wait after scrolling lets the rows settle before their bounds are measured.
            waitWithClock(500)
            // Child 1 is the first suggestion, because child 0 is the "Suggestions" header.
            val first = suggestions.getChildAt(1).screenBounds()
            assertTrue("$first", first.top >= list.findViewById<View>(R.id.appBarLayout).screenBounds().bottom)
            assertTrue("$first", first.bottom <= list.window.decorView.height)
            // The row is picked by its start text "Kalverstraat 92", yet the location shows only
            // the street and city.
            list.chooseAddress("Kalverstraat", "Kalverstraat 92")
            assertEquals("Kalverstraat, Amsterdam", list.location)
            assertTrue(list.restaurants.toString(), list.restaurants.any { it.contains("Pizzeria Napoli") })
        }
    }

    @Test
    fun `the current location is turned into an address and its restaurants are loaded`() {
        // Set before the server and the list start, so the position is already there when the list
        // opens.
        withLocation(52.3776, 4.8978)
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            // No address is typed here, so the location shown can only come from the device
            // position.
            waitWithClock(1500)
            assertEquals("Damrak, Amsterdam", list.location)
            assertTrue(list.restaurants.toString(), list.restaurants.any { it.contains("Pizzeria Napoli") })
            // With an empty query, the first row offers the current location with the full
            // resolved address, "Damrak, 1012 LG Amsterdam".
            assertEquals("Use current location | Damrak, 1012 LG Amsterdam", list.searchAddress("").rows().first())
        }
    }

    @Test
    fun `earlier locations are listed and picking one loads it again`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            list.chooseAddress("1017", "Postcode")
            // Recent addresses are listed newest first, so 1017, chosen last, comes before 1012;
            // the first row asks for access because this test grants no permission.
            assertEquals(listOf("Allow location access to use your current location", "Recent addresses", "1017", "1012"), list.searchAddress("").rows())
            // The empty query matters: "1012" is then picked from the recent rows, not from
            // suggestions.
            list.chooseAddress("", "1012")
            assertEquals("Damrak, Amsterdam", list.location)
        }
    }

    @Test
    fun `a location in a country the app does not serve opens the country choice`() {
        // Only this position differs from the current-location test, and here it leads to the
        // country dialog rather than to a list.
        withLocation(50.8467, 4.3525)
        startServer(WEDNESDAY_NOON).use {
            openRestaurantList()
            // The wait is given a condition here, so it is tied to a dialog appearing rather than
            // to a fixed time alone.
            waitWithClock(1500) { shownDialog() != null }
            val texts = shownDialog()!!.texts
            assertTrue(texts.toString(), texts.containsAll(listOf("Select country", "This address lies in a country we do not serve. Choose the country to order in.", "Netherlands", "Denmark")))
        }
    }

    @Test
    fun `an address search without connection shows the connection error`() {
        val server = startServer(WEDNESDAY_NOON)
        // The server is closed as soon as the list is open, so the search that follows gets no
        // response, and the error dialog is expected.
        val list = server.use { openRestaurantList() }
        list.searchAddress("Kalverstraat")
        waitWithClock(1500) { shownDialog() != null }
        assertEquals(listOf("Something went wrong", "Please check your internet connection and try again.", "OK"), shownDialog()!!.texts)
    }
}
