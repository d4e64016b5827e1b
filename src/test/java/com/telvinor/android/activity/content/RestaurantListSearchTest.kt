/*
 * Checks the keyword search of the restaurant list after postcode 1012 is chosen, on a server
 * started with WEDNESDAY_NOON. openSearch opens the list, chooses the postcode and touches the
 * bottom bar's search button. search then sets the field's text, waits 500 ms and returns the
 * names of the rows in the search list. Queries match by name or by cuisine, and the two-word
 * query "burgers west" still yields a single restaurant.
 */
package com.telvinor.android.activity.content

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.testing.WEDNESDAY_NOON
import com.telvinor.android.testing.chooseAddress
import com.telvinor.android.testing.mapRows
import com.telvinor.android.testing.openRestaurantList
import com.telvinor.android.testing.screenBounds
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitWithClock
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The keyword search over the restaurant list of 1012 (Amsterdam, Wednesday 13:00).
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantListSearchTest {

    private fun RestaurantListActivity.search(query: String): List<String> {
        findViewById<EditText>(R.id.searchInput).setText(query)
        waitWithClock(500)
        // mapRows turns each shown row into the text of its name view, so the result is a list of
        // names in row order.
        return findViewById<RecyclerView>(R.id.searchList).mapRows {
            it.findViewById<TextView>(R.id.restaurantListItemName).text.toString()
        }
    }

    private fun openSearch(): RestaurantListActivity {
        val list = openRestaurantList()
        list.chooseAddress("1012", "Postcode")
        list.findViewById<View>(R.id.bottomBarSearchButton).touch()
        waitWithClock(500)
        return list
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card's texts measured as the screen draws them
    fun `a name or a cuisine narrows the list`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openSearch()
            assertEquals(listOf("Sushi Sora"), list.search("sushi"))
            // Its card, name and rating included, shows whole between the app bar and the bottom bar
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Child 0 is the only row, the card of Sushi Sora.
            val card = list.findViewById<RecyclerView>(R.id.searchList).getChildAt(0).screenBounds()
            assertTrue("$card", card.top >= list.findViewById<View>(R.id.appBarLayout).screenBounds().bottom)
            assertTrue("$card", card.bottom <= list.findViewById<View>(R.id.bottomBar).screenBounds().top)
            assertEquals(listOf("Pizzeria Napoli"), list.search("pizza"))
            assertEquals(listOf("Burger Barn"), list.search("burgers west"))
            // The field's clear button empties it
            list.findViewById<View>(R.id.searchClearButton).touch()
            assertEquals("", list.findViewById<EditText>(R.id.searchInput).text.toString())
        }
    }

    @Test
    fun `a search without a match shows the empty state`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openSearch()
            // "noodles" matches nothing, so no rows are returned.
            assertEquals(emptyList<String>(), list.search("noodles"))
            val empty = list.findViewById<View>(R.id.noResult)
            assertEquals(listOf("No results", "No restaurant matches your search.", "Clear search"), empty.shownTexts())
            // The empty state's button empties the field, as the clear button does.
            empty.findViewById<View>(R.id.emptyStateButton).performClick()
            waitWithClock(500)
            assertEquals("", list.findViewById<EditText>(R.id.searchInput).text.toString())
        }
    }
}
