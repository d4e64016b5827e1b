/*
 * Opens a restaurant's menu against the test server and reads the bottom sheet of additives and
 * allergens. The sheet is reached from a product's info button or from an addon's icon in an
 * opened product row. With a Danish district and country the sheet shows the server's answer,
 * including the text for a product with none. A third case closes the server before the sheet is
 * asked for and expects the failure text. Every check compares the visible texts of the sheet
 * holder.
 */
package com.telvinor.android.additivesallergens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.testing.WEDNESDAY_AFTERNOON
import com.telvinor.android.testing.first
import com.telvinor.android.testing.open
import com.telvinor.android.testing.openMenu
import com.telvinor.android.testing.rowShowing
import com.telvinor.android.testing.startApp
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.ui.widget.TakeawayProductSideDishCheckboxItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdditivesAllergensTest {

    private val copenhagen = SelectedLocation.District("1459", 55.6775, 12.5728, "Frederiksberggade 1", null, "1459")

    /**
     * Waits until no text in the sheet holder is blank, then waits again on a condition that never
     * holds, which only lets 300 ms pass so the sheet's content can settle before it is read.
     */
    private fun MenuCardActivity.sheet(): List<String> {
        waitUntil { findViewById<View>(R.id.bottomsheet_holder).texts().none { it.isBlank() } }
        waitUntil(300) { false }
        return findViewById<View>(R.id.bottomsheet_holder).texts()
    }

    private fun MenuCardActivity.productInfo(product: String): List<String> {
        findViewById<RecyclerView>(R.id.menuListView).rowShowing(product)!!.findViewById<View>(R.id.productInfoButton).tap()
        return sheet()
    }

    /** A finger's tap on this view of the menu list, once scrolled into view (the header folded away). */
    private fun View.tap() {
        // Folding the header first keeps the collapsing app bar from covering the view. The short
        // pause lets the layout settle before the view asks to be scrolled fully on screen, so the
        // touch lands on it.
        rootView.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.menuHeaderAppBarLayout).setExpanded(false, false)
        waitUntil(100) { false }
        requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
        touch()
    }

    @Test
    fun `the sheet lists the additives and allergens of a product and of an addon, from the menu`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp(OrderMode.DELIVERY)
            val menu = openMenu("r1", "Pizzeria Napoli")
            val cola = menu.productInfo("Cola")
            assertTrue(cola.toString(), cola.containsAll(listOf("Cola 0.33 l", "Additives", "• With colouring", "• Sulphurated")))

            // Closing the sheet and pausing makes the list usable again before the next row is
            // opened.
            menu.onBackPressed()
            waitUntil(300) { false }
            val list = menu.findViewById<RecyclerView>(R.id.menuListView)
            list.open("Pizza Margherita")
            // Addon rows appear only after the product is opened, so this waits for the addon's
            // name before searching the row's checkbox items for it.
            waitUntil { "Extra mozzarella" in list.rowShowing("Pizza Margherita")!!.texts().joinToString() }
            list.rowShowing("Pizza Margherita")!!.first<TakeawayProductSideDishCheckboxItemView> { "Extra mozzarella" in it.texts().joinToString() }!!
                .findViewById<View>(R.id.additivesImage).tap()
            val addon = menu.sheet()
            assertTrue(addon.toString(), addon.containsAll(listOf("Extra mozzarella", "Allergens", "• Milk")))
        }
    }

    @Test
    fun `where the country asks the server for them, the sheet shows its answer or that there are none`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp(OrderMode.DELIVERY, copenhagen, "DK")
            val menu = openMenu("r5", "Smørrebrød Huset")
            val sheet = menu.productInfo("Egg and shrimp")
            assertTrue(sheet.toString(), sheet.containsAll(listOf("Allergens", "• Crustaceans", "• Eggs", "• Cereals containing gluten")))
            menu.onBackPressed()
            waitUntil(300) { false }
            assertTrue(menu.productInfo("Elderflower soda").contains("No information"))
        }
    }

    @Test
    fun `a sheet that can't be loaded says so`() {
        val server = startServer(WEDNESDAY_AFTERNOON)
        startApp(OrderMode.DELIVERY, copenhagen, "DK")
        val menu = openMenu("r5", "Smørrebrød Huset")
        // The menu is already loaded, so only the sheet's own request fails. The allergy hint is
        // filtered out, leaving just the product name, the heading and the error text to compare.
        server.close()
        assertEquals(listOf("Egg and shrimp", "Not available", "The information could not be loaded. Please try again."),
            menu.productInfo("Egg and shrimp").filter { it != "Ask the restaurant if you have an allergy." })
    }
}
