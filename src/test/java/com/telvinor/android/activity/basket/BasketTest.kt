/*
 * Exercises the basket screen through the menu card on a stub server whose clock is fixed on a
 * Wednesday afternoon. Products are added from the menu, the basket is opened from its button, and
 * rows of the basket list are read as their texts. Child screens, such as the note editor and the
 * order-mode switch, are built by hand from the intents the basket starts. Their results are
 * handed back with receiveResult, because the test runner does not deliver them. The tests cover
 * quantities, undo, notes, cost lines, the minimum order, a switch from pickup to delivery, and
 * dine-in hours.
 */
package com.telvinor.android.activity.basket

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.testing.WEDNESDAY_AFTERNOON
import com.telvinor.android.testing.addProduct
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openMenu
import com.telvinor.android.testing.rowShowing
import com.telvinor.android.testing.startApp
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.ui.widget.TakeawayEditText
import java.time.Clock
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasketTest {

    /** The basket, opened with the menu card's basket button. */
    private fun MenuCardActivity.openBasket(): BasketActivity {
        // The click starts the basket; the intent it started is built into a real BasketActivity.
        // Waiting for a first list item keeps callers from reading an empty, unloaded list.
        findViewById<View>(R.id.menuBasketButton).performClick()
        val basket = Robolectric.buildActivity(BasketActivity::class.java, nextStartedActivity()).setup().get()
        waitUntil { basket.list().adapter!!.itemCount > 0 }
        return basket
    }

    private fun BasketActivity.list() = findViewById<RecyclerView>(R.id.basketRecyclerView)

    /** The texts of the row of the basket list that shows [text]. */
    private fun BasketActivity.rowShowing(text: String): List<String>? {
        // The condition is never true, so the wait runs its whole 500 limit and acts as a pause
        // that lets the list settle. The result is null when no row shows the text.
        waitUntil(500) { false }
        return list().rowShowing(text)?.texts()
    }

    private fun BasketActivity.checkout() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.basketCheckoutButton)

    private fun BasketActivity.tap(product: String, button: Int) {
        // The row is found by the product's text and the !! throws if it is absent; then the given
        // button in that row is touched.
        list().rowShowing(product)!!.findViewById<View>(button).touch()
    }

    @Test
    fun `the basket changes quantities, deletes with undo, keeps a note per product and adds up`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.addProduct("Pizza Margherita")
            menu.addProduct("Cola")
            val basket = menu.openBasket()

            // One Margherita becomes two, costing € 19.00 together.
            basket.tap("Pizza Margherita", R.id.basketItemIncrementButton)
            assertTrue(basket.rowShowing("Pizza Margherita")!!.containsAll(listOf("€ 19.00", "2")))
            // 19.00 + 2.50, the bag, delivery below 20.00, less 20 % off the pizzas
            assertEquals(listOf("Subtotal", "€ 21.50"), basket.rowShowing("Subtotal"))
            assertEquals(listOf("Paper bag", "€ 0.20"), basket.rowShowing("Paper bag"))
            assertEquals(listOf("Delivery costs (delivery costs up to € 20.00)", "€ 2.50"), basket.rowShowing("Delivery costs (delivery costs up to € 20.00)"))
            assertEquals(listOf("2× Margherita -20%", "- € 3.80"), basket.rowShowing("2× Margherita -20%"))
            // The total traced: 21.50 + 0.20 bag + 2.50 delivery - 3.80 (20 % of 19.00) = 20.40.
            assertEquals(listOf("Total", "€ 20.40"), basket.rowShowing("Total"))
            // The button text holds a non-breaking space, which is replaced so the plain string
            // compares.
            assertEquals("Checkout (€ 20.40)", basket.checkout().text.toString().replace('\u00a0', ' '))

            basket.tap("Pizza Margherita", R.id.basketItemDecrementButton)
            assertTrue("1" in basket.rowShowing("Pizza Margherita")!!)

            // The last one goes, and comes back with undo
            basket.tap("Cola", R.id.basketItemDecrementButton)
            // At a quantity of one, a decrement removes the row rather than showing 0.
            assertNull(basket.rowShowing("Cola"))
            // The undo action lives on the snackbar, which appears asynchronously.
            assertTrue(waitUntil { basket.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null })
            basket.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            assertTrue(basket.rowShowing("Cola") != null)

            basket.tap("Pizza Margherita", R.id.basketItemNoteButton)
            // The note screen is built from the intent the note button started. Its result intent,
            // which carries the text, is passed back to the basket.
            val note = Robolectric.buildActivity(NoteActivity::class.java, nextStartedActivity()).setup().get()
            note.findViewById<TakeawayEditText>(R.id.noteInput).setText("Well done, please")
            note.findViewById<View>(R.id.noteConfirmButton).performClick()
            shadowOf(basket).receiveResult(note.intent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
            assertTrue(basket.rowShowing("Pizza Margherita")!!.containsAll(listOf("Well done, please", "Edit note")))
        }
    }

    @Test
    fun `below the minimum order the basket tells what is missing and can't be ordered`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            // With only a Cola: minimum 12.50 - 2.50 in the basket = 10.00 left, so checkout stays
            // disabled.
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.addProduct("Cola")
            val basket = menu.openBasket()
            assertEquals(
                listOf("Pizzeria Napoli needs a minimum order of € 12.50.", "Left to reach the minimum order", "€ 10.00"),
                basket.rowShowing("Left to reach the minimum order")
            )
            assertFalse(basket.checkout().isEnabled)
        }
    }

    @Test
    fun `a pickup basket offers delivery, and switching shows and applies the changes`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp(OrderMode.PICKUP)
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.addProduct("Pizza Margherita")
            menu.addProduct("Gelato tub")
            val basket = menu.openBasket()
            // € 8.50 is the Margherita's pickup price.
            assertTrue(basket.rowShowing("€ 8.50") != null)

            // Tapping the delivery offer starts the switch screen. That screen lists the price
            // change (9.50 for delivery against 8.50) and the Gelato tub that delivery lacks.
            basket.list().rowShowing("This restaurant also delivers to you. Tap to switch to delivery.")!!.performClick()
            val switchIntent = nextStartedActivity()!!
            val switch = Robolectric.buildActivity(SwitchOrderModeActivity::class.java, switchIntent).setup().get()
            val changes = switch.findViewById<View>(android.R.id.content).texts()
            assertTrue(changes.toString(), changes.containsAll(listOf(
                "One price is different for delivery.", "Pizza Margherita", "€ 9.50", "€ 8.50",
                "One product is not available for delivery and will be removed.", "Gelato tub"
            )))
            switch.findViewById<View>(R.id.basketProductWarningConfirmButton).performClick()
            // Only the result code is passed back. The basket then shows the delivery price, drops
            // the gelato and gains the delivery costs.
            shadowOf(basket).receiveResult(switchIntent, shadowOf(switch).resultCode, null)

            assertTrue(basket.rowShowing("€ 9.50") != null)
            assertNull(basket.rowShowing("Gelato tub"))
            assertTrue(basket.rowShowing("Delivery costs (delivery costs up to € 20.00)") != null)
        }
    }

    @Test
    fun `a dine-in basket warns of a product that can't be ordered at this hour`() {
        // A Wednesday at 16:00 in Amsterdam, after the lunch hours (and after the device's time)
        val zone = ZoneId.of("Europe/Amsterdam")
        // plusDays(1) before next(WEDNESDAY) puts the day at least two days ahead, so the fixed
        // clock at 16:00 local is later than the device's own time.
        val wednesday = ZonedDateTime.now(zone).plusDays(1).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
            .withHour(16).withMinute(0)
        startServer(Clock.fixed(wednesday.toInstant(), zone)).use {
            startApp(OrderMode.DINE_IN)
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.addProduct("Lunch slice")
            val basket = menu.openBasket()
            assertTrue(basket.rowShowing("You are ordering for dine in.") != null)
            // 16:00 falls after the Lunch slice's 11:00 - 15:00 window, so the basket names the
            // product and blocks checkout.
            assertTrue(basket.rowShowing("Lunch slice can only be ordered at 11:00 - 15:00.") != null)
            assertFalse(basket.checkout().isEnabled)
        }
    }
}
