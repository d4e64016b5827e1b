/*
 * Drives the menu screen against a server on a fixed clock. The tests cover opening a restaurant
 * from the list, its categories and order-mode prices, adding products with options, the product
 * search, a closed restaurant, a product's quantity cap and a failed load. Stored places are
 * cleared before and after each test. Products are added through the testing helpers, or through
 * the local tap extension where a real touch matters. Results are read from the basket repository
 * or from the basket button's texts.
 */
package com.telvinor.android.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.CategoryAdapter
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.testing.WEDNESDAY_AFTERNOON
import com.telvinor.android.testing.addProduct
import com.telvinor.android.testing.chooseAddress
import com.telvinor.android.testing.clearStoredPlaces
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantList
import com.telvinor.android.testing.row
import com.telvinor.android.testing.openMenu
import com.telvinor.android.testing.open
import com.telvinor.android.testing.rowShowing
import com.telvinor.android.testing.startApp
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitUntil
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuCardTest {

    /**
     * Reads only restaurant r1's basket. The Sushi Sora test checks its cap through the basket
     * count view instead.
     */
    private fun MenuCardActivity.basket() = basketRepository.getBasket("r1").productList

    private fun MenuCardActivity.list() = findViewById<RecyclerView>(R.id.menuListView)

    /** Taps [button] of the open [product] as a finger does, once scrolled into view. */
    private fun MenuCardActivity.tap(product: String, button: Int) {
        // rowShowing returns null when the product's row is not on screen, and the !! then fails
        // the test.
        val view = list().rowShowing(product)!!.findViewById<View>(button)
        // Requesting the view's whole rectangle on screen, immediately rather than animated,
        // scrolls the list so the touch lands on the button.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        // touch() sends touch events rather than calling performClick, so the button's own touch
        // handling runs as it does for a finger.
        view.touch()
        // A condition that never holds makes waitUntil use up its whole limit of 300. This acts as
        // a pause that lets the tap take effect before the next one.
        waitUntil(300) { false }
    }

    /**
     * Running this both before and after each test keeps a stored address from one test out of the
     * next.
     */
    @Before
    @After
    fun noStoredPlaces() = clearStoredPlaces()

    @Test
    fun `a restaurant chosen in the list opens its menu, its categories in order, with the prices of the order mode`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            val list = openRestaurantList()
            // Choosing an address fills the list with restaurants, and the Pizzeria Napoli row is
            // then found by name.
            list.chooseAddress("1012", "Postcode")
            list.findViewById<RecyclerView>(R.id.restaurantList).row("Pizzeria Napoli")!!
                .findViewById<View>(R.id.restaurantCard).performClick()
            val delivery = Robolectric.buildActivity(MenuCardActivity::class.java, nextStartedActivity()).setup().get()
            val bar = delivery.findViewById<RecyclerView>(R.id.menuHeaderCategoryBar)
            // The product list and the category bar fill separately, so the check waits until each
            // has items.
            waitUntil { delivery.list().adapter!!.itemCount > 0 && ((bar.adapter as? CategoryAdapter)?.itemCount ?: 0) > 0 }
            // The bar's currentList holds the categories in the order the screen shows them, with
            // Lunch last.
            assertEquals(listOf("Pizza", "Pasta", "Drinks", "Desserts", "Lunch"), (bar.adapter as CategoryAdapter).currentList)
            assertTrue("€ 9.50" in delivery.list().rowShowing("Pizza Margherita")!!.texts())
            // In delivery mode the pickup-only product has no row, so rowShowing returns null.
            assertNull("pickup only", delivery.list().rowShowing("Gelato tub"))

            // After startApp in pickup mode, opening r1 again shows the pickup price of 8.50
            // instead of the delivery price of 9.50. The pickup-only product appears too.
            startApp(OrderMode.PICKUP)
            val pickup = openMenu("r1", "Pizzeria Napoli")
            assertTrue("€ 8.50" in pickup.list().rowShowing("Pizza Margherita")!!.texts())
            assertNotNull(pickup.list().rowShowing("Gelato tub"))
        }
    }

    @Test
    fun `a product goes into the basket with the size, side dishes and quantity chosen`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val menu = openMenu("r1", "Pizzeria Napoli")
            // The size and side-dish labels are matched exactly as the rows show them, price text
            // included. Quantity 2 puts two entries into the basket.
            menu.addProduct("Pizza Margherita", "30 cm   € 12.00", listOf("Mushrooms", "Crust: Gluten-free crust   (+ € 2.00)"), quantity = 2)
            // The one-choice side dish left alone holds its first choice; the count's plus and minus take a finger's tap
            menu.list().open("Spaghetti Bolognese")
            // Plus then minus brings the count back to 1, so one Spaghetti goes in.
            menu.tap("Spaghetti Bolognese", R.id.sideDishContainerProductCountIncrease)
            menu.tap("Spaghetti Bolognese", R.id.sideDishContainerProductCountDecrease)
            menu.tap("Spaghetti Bolognese", R.id.sideDishAddToBasket)

            val basket = menu.basket()
            assertEquals(3, basket.size)
            // Each pizza unit is its own basket entry, so two products give three entries.
            assertEquals(listOf("p1-30", "p1-30", "p4"), basket.map { it.selectedSize.sizeid })
            assertEquals(listOf("Gluten-free crust", "Mushrooms"), basket[0].selectedChoices.map { it.name }.sorted())
            assertEquals(listOf("Parmesan"), basket[2].selectedChoices.map { it.name })
            // 2 × 14.75 + 12.00, less 20 % of the two pizzas (4.80) and 10 % of the products from 30.00 on
            // (3.55, addons aside), with the bag (0.20); delivered free above 20.00
            assertEquals(listOf("3", "View basket (€ 33.35)"), menu.findViewById<View>(R.id.menuBasketButton).texts())
        }
    }

    @Test
    fun `the menu search finds products by name, and tells when nothing matches`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.findViewById<View>(R.id.searchButton).performClick()
            val input = menu.findViewById<EditText>(R.id.menucardSearchInput)
            val results = menu.findViewById<View>(R.id.search_fragment_holder)
            input.setText("penne")
            waitUntil { "Penne Arrabbiata" in results.texts() }
            assertFalse("Spaghetti Bolognese" in results.texts())

            input.setText("calzone")
            waitUntil { "No dishes found" in results.texts() }
        }
    }

    @Test
    fun `a closed restaurant adds nothing`() {
        // 23:30 in Amsterdam: deliveries ended at 23:00
        startServer(Clock.fixed(Instant.parse("2024-06-12T21:30:00Z"), ZoneOffset.UTC)).use {
            // With deliveries over, adding a product is refused with a toast, and r1's basket
            // stays empty.
            startApp()
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.addProduct("Tiramisu")
            assertEquals("This restaurant is closed right now.", ShadowToast.getTextOfLatestToast())
            assertTrue(menu.basket().isEmpty())
        }
    }

    @Test
    fun `a product goes into the basket no more often than the menu rules allow`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val menu = openMenu("r2", "Sushi Sora")
            val count = menu.findViewById<TextView>(R.id.menuBasketQuantity)
            // Asking for 7 leaves the count at 5, and one further add leaves it at 5 too.
            menu.addProduct("Sora set", quantity = 7)
            assertEquals("5", count.text.toString())
            menu.addProduct("Sora set")
            assertEquals("5", count.text.toString())
        }
    }

    @Test
    fun `a menu that can't be loaded shows the connection error`() {
        val server = startServer(WEDNESDAY_AFTERNOON)
        startApp()
        // The server is closed after the app has started, so only the menu's own load fails.
        server.close()
        val intent = MenuCardActivity.starterIntent(TakeawayApplication.getInstance(), "r1", "", null, "Pizzeria Napoli", "", 0f, 0)
        val menu = Robolectric.buildActivity(MenuCardActivity::class.java, intent).setup().get()
        val message = "Please check your internet connection and try again."
        assertTrue(waitUntil {
            // The error appears in a DialogFragment of the menu screen, so the check searches that
            // screen's fragments' dialogs for the message.
            menu.supportFragmentManager.fragments.any { (it as? DialogFragment)?.dialog?.window?.decorView?.texts()?.contains(message) == true }
        })
    }
}
