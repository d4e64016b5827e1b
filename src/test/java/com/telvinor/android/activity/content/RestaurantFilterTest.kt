/*
 * Checks the filter sheet and the cuisine bar and list of the restaurant list after postcode 1012
 * is chosen, on a server started with WEDNESDAY_NOON. The private extensions open the sheet,
 * confirm it and click a row found by its text, and each waits 500 ms afterwards so the next
 * assertion reads the state left by the click. Choices stay in the sheet until "Reset filters" is
 * clicked, which is why the first test resets before it sorts and again at the end.
 */
package com.telvinor.android.activity.content

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.testing.WEDNESDAY_NOON
import com.telvinor.android.testing.chooseAddress
import com.telvinor.android.testing.openRestaurantList
import com.telvinor.android.testing.restaurantNames
import com.telvinor.android.testing.row
import com.telvinor.android.testing.rows
import com.telvinor.android.testing.shownTexts
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitWithClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The filter sheet and the cuisines of the restaurant list of 1012 (Amsterdam, Wednesday 13:00).
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantFilterTest {

    /**
     * These views are looked up again on every read, so they follow the current layout.
     */
    private val RestaurantListActivity.filters get() = findViewById<RecyclerView>(R.id.filterList)
    private val RestaurantListActivity.confirm get() = findViewById<TextView>(R.id.filterConfirmButton)
    private val RestaurantListActivity.names get() = restaurantNames

    private fun RestaurantListActivity.openFilters() {
        findViewById<View>(R.id.bottomBarFilterButton).performClick()
        waitWithClock(500)
    }

    private fun RestaurantListActivity.confirmFilters() {
        confirm.performClick()
        waitWithClock(500)
    }

    /**
     * row finds the row by its text, and !! fails the test right away when no row matches.
     */
    private fun RestaurantListActivity.click(row: RecyclerView, text: String) {
        row.row(text)!!.performClick()
        waitWithClock(500)
    }

    @Test
    fun `the filters narrow the list with counts, sort it, and reset clears them`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            // Five entries, one of them the "Closed restaurants" heading, so four restaurants are
            // open and closed ones follow the heading.
            val all = listOf("Pizzeria Napoli", "Sushi Sora", "Burger Barn", "Closed restaurants", "Green Bowl")
            assertEquals(all, list.names)

            list.openFilters()
            // Row 4 carries the price options, each with its count: with 4 open restaurants, 2
            // cost € 10.00 or less and 3 cost € 15.00 or less.
            assertEquals("Show all | (4) | € 10.00 or less | (2) | € 15.00 or less | (3)", list.filters.rows()[4])
            assertEquals("Discounts | (3)", list.filters.rows()[10])
            // The count leaves out the heading and Green Bowl, which gives 4 from the five entries
            // listed.
            assertEquals("Show 4 results", list.confirm.text.toString())
            list.click(list.filters, "Free delivery")
            // Free delivery leaves one result, and the button text turns singular.
            assertEquals("Show 1 result", list.confirm.text.toString())
            list.confirmFilters()
            // The one match is Green Bowl, still shown under the closed heading.
            assertEquals(listOf("Closed restaurants", "Green Bowl"), list.names)

            list.openFilters()
            list.click(list.filters, "Reset filters")
            // Position 6 of the sort spinner in the "Best match" row is chosen; the order it gives
            // is checked below.
            list.filters.row("Best match")!!.findViewById<Spinner>(R.id.filterSpinner).setSelection(6)
            waitWithClock(500)
            list.confirmFilters()
            // Sorting reorders only the open restaurants; the closed heading and Green Bowl stay
            // at the end.
            assertEquals(listOf("Burger Barn", "Pizzeria Napoli", "Sushi Sora", "Closed restaurants", "Green Bowl"), list.names)

            list.openFilters()
            list.click(list.filters, "Reset filters")
            list.confirmFilters()
            // After a reset and confirm, the list is the same as before any filter.
            assertEquals(all, list.names)
        }
    }

    @Test
    fun `a filter that leaves no restaurant cannot be confirmed`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            list.openFilters()
            list.click(list.filters, "Free delivery")
            list.click(list.filters, "Stamp cards")
            // Free delivery together with stamp cards matches nothing, so the button states this
            // instead of a count.
            assertEquals("No matching restaurants", list.confirm.text.toString())
            // The button is disabled, so an empty result can't be confirmed.
            assertFalse(list.confirm.isEnabled)
        }
    }

    @Test
    fun `the cuisine bar and the cuisine list narrow the list to a cuisine`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            val bar = list.findViewById<RecyclerView>(R.id.cuisineBar)
            // The bar shows four cuisines followed by "Show more"; Healthy appears only in the
            // full list.
            assertEquals(listOf("All cuisines", "Italian", "Pizza", "Japanese", "Burgers", "Show more"), bar.rows())
            list.click(bar, "Japanese")
            assertEquals(listOf("Sushi Sora"), list.names)

            list.click(bar, "Show more")
            val cuisines = list.findViewById<RecyclerView>(R.id.cuisineList)
            assertEquals(listOf("All cuisines", "Italian", "Pizza", "Japanese", "Burgers", "Healthy"), cuisines.rows())
            list.click(cuisines, "Healthy")
            // Green Bowl is closed, and its heading then names the chosen cuisine.
            assertEquals(listOf("Closed restaurants: Healthy", "Green Bowl"), list.names)
            list.click(bar, "All cuisines")
            // "All cuisines" restores all five entries, the heading included.
            assertEquals(5, list.names.size)
        }
    }

    @Test
    fun `a cuisine search without a match shows the empty state`() {
        startServer(WEDNESDAY_NOON).use {
            val list = openRestaurantList()
            list.chooseAddress("1012", "Postcode")
            val bar = list.findViewById<RecyclerView>(R.id.cuisineBar)
            list.click(bar, "Show more")
            val search = list.findViewById<ViewGroup>(R.id.cuisineSearchToolbar)
            // Thai is not among the six listed cuisines.
            search.findViewById<EditText>(R.id.searchInput).setText("Thai")
            waitWithClock(500)
            assertEquals(listOf("No categories found", "Reset"), list.findViewById<View>(R.id.cuisineListEmptyState).shownTexts())
        }
    }
}
