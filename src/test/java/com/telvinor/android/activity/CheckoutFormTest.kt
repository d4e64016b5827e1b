/*
 * Robolectric tests of the checkout screen against a stub server whose clock is fixed at lunch
 * time. Each test opens the checkout with a prepared basket through openCheckout and acts on the
 * views as a user does. It then checks what the screen shows or what the server stored. Each
 * server runs inside use, so it closes even when an assertion fails. Stored orders are read only
 * after nextScreen has waited for the app to open the screen that follows ordering.
 */
package com.telvinor.android.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.map.MapArguments
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.testing.touch
import com.telvinor.android.ui.widget.TakeawayToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The checkout form: address, personal details, time, note, newsletter, voucher, allowance, dine-in, map. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFormTest {

    @Test
    fun `the form goes with the order and is kept for the next one`() {
        server().use { server ->
            val checkout = openCheckout("r1", BASKET)
            val screen = checkout.get()
            val root = screen.window.decorView
            // Each field shows its label; a card without a switch shows none
            assertTrue(listOf("Street and house number", "Postcode", "City", "Name", "Email").all { it in root.shownTexts() })
            assertFalse(root.findViewById<android.view.View>(R.id.checkoutTimePickerCard).findViewById<android.view.View>(R.id.checkoutCardExtraSwitch).isShown)
            screen.fillForm()
            root.editText(R.id.deliveryAddressNote).type("Ring twice")
            // Opening the time card shows a list dialog; pickFromList waits for its rows, picks
            // 13:00 and confirms.
            root.click(R.id.checkoutTimePickerCard)
            pickFromList("13:00")
            val toggle = root.findViewById<TakeawayToggle>(R.id.newsletterOptInSwitch)
            toggle.requestRectangleOnScreen(android.graphics.Rect(0, 0, toggle.width, toggle.height), true)
            toggle.touch()
            screen.pickPayment("Cash")
            screen.orderButton.performClick()
            // Waits for the screen opened after ordering, so the store is read only once the app
            // has moved on.
            nextScreen()

            val order = server.store().orders().single()
            assertEquals("Damrak 1" to "Ring twice", order.street() to order.remarks())
            assertEquals("13:00", order.requested().toLocalTime().toString())
            assertTrue(server.store().subscribed("eva@example.test"))
            checkout.pause().stop().destroy()
            // A new checkout is built from the same intent after the first is destroyed. Seeing
            // the address and personal details again shows the form was kept rather than left on
            // the old screen.
            val again = Robolectric.buildActivity(ContactFormActivity::class.java, checkout.intent).setup().get()
            assertTrue(listOf("Damrak 1", "1012 LG", "Eva Jansen", "eva@example.test").all { again.window.decorView.shows(it) })
        }
    }

    @Test
    fun `wrong personal details are shown and no order is sent`() {
        server().use { server ->
            val screen = openCheckout("r1", BASKET).get()
            val root = screen.window.decorView
            root.editText(R.id.personalDetailsEmail).type("eva@")
            // The error shows while typing, because type settles the app after setting the text,
            // before any order attempt.
            assertTrue("This email address is not valid." in root.shownTexts())
            screen.pickPayment("Cash")
            screen.orderButton.performClick()
            // Ordering with name and phone left empty shows both errors instead of sending.
            assertTrue(root.shows("Please enter your name.") && root.shows("Please enter your phone number."))
            assertTrue(server.store().orders().isEmpty())
        }
    }

    @Test
    fun `a postcode outside the delivery area is shown`() {
        server().use { server ->
            val screen = openCheckout("r1", BASKET).get()
            val root = screen.window.decorView
            screen.fillForm()
            // Only the postcode changes after fillForm, and the error names the postcode as typed.
            root.editText(R.id.deliveryAddressPostcode).type("1018 DD")
            assertTrue("The restaurant does not deliver to 1018 DD" in root.shownTexts())
            screen.pickPayment("Cash")
            screen.orderButton.performClick()
            // settle gives the app time to send anything the click started, so an empty store
            // shows that nothing went out.
            settle()
            assertTrue(server.store().orders().isEmpty())
        }
    }

    @Test
    fun `a valid voucher lowers the total, an unknown one shows the server's message`() {
        server().use {
            val screen = openCheckout("r1", BASKET).get()
            val root = screen.window.decorView
            root.editText(R.id.checkoutVoucherInput).type("NOPE")
            root.click(R.id.checkoutVoucherButton)
            assertTrue(dialogShows("This voucher code is not known."))
            // The error comes in a dialog, which must be dismissed before the second code is
            // tried.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

            root.editText(R.id.checkoutVoucherInput).type("WELCOME5")
            root.click(R.id.checkoutVoucherButton)
            assertTrue(root.shows("Welcome: 5 off"))
            // The basket costs 22.30; minus the 5 of the voucher, that leaves 17.30.
            assertEquals("Order and pay € 17.30 with iDEAL", screen.orderButton.plainText)
        }
    }

    @Test
    fun `the allowance of a signed-in user pays its part of the order`() {
        server().use { server ->
            val screen = openCheckout("r1", BASKET, account = ANNA).get()
            assertTrue(screen.window.decorView.shows("€ 12.50"))
            screen.pickPayment("Credit card")
            // The button shows only what is left to pay by card after the allowance.
            assertEquals("Order and pay € 10.05 with credit card", screen.orderButton.plainText)
            screen.orderButton.performClick()
            nextScreen()
            // The order carries the full allowance; toPlainString compares it as a plain decimal
            // without exponent notation.
            assertEquals("12.50", server.store().orders().single().takeawayPay().toPlainString())
        }
    }

    @Test
    fun `the table of a dine-in order goes with it`() {
        server().use { server ->
            val screen = openCheckout("r1", BASKET, OrderMode.DINE_IN, orderFlow = OrderFlow.DINE_IN).get()
            val root = screen.window.decorView
            // Only the table and personal details are filled; no address is typed and no payment
            // is picked.
            root.editText(R.id.tableInfoEditText).type("Table 7")
            root.editText(R.id.personalDetailsName).type("Eva Jansen")
            root.editText(R.id.personalDetailsEmail).type("eva@example.test")
            root.editText(R.id.personalDetailsPhone).type("0611112222")
            screen.orderButton.performClick()
            nextScreen()
            // The table text reaches the order's remarks after a Dine in prefix.
            assertEquals("Dine in Table 7", server.store().orders().single().remarks())
        }
    }

    @Test
    fun `restricted items go with the order with their age check`() {
        server().use { server ->
            val screen = openCheckout("r1", BASKET + Line("p7")).get()
            screen.fillForm()
            screen.pickPayment("Cash")
            screen.orderButton.performClick()
            nextScreen()
            // The added product p7 goes with the order mapped to the age 18.
            assertEquals(mapOf("p7" to 18), server.store().orders().single().ageChecks())
        }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `the pickup address opens the map with the restaurant's pin`() {
        server().use {
            val screen = openCheckout("r1", BASKET, OrderMode.PICKUP).get()
            val card = screen.findViewById<View>(R.id.checkoutPickupLocationCard)
            card.requestRectangleOnScreen(android.graphics.Rect(0, 0, card.width, card.height), true)
            card.touch()
            // The click only starts the map screen; the test checks the started intent and then
            // builds the map activity from it.
            val map = nextScreen()!!
            assertEquals(MapActivityImpl::class.java.name, map.component?.className)
            val arguments = map.getParcelableExtra<MapArguments>("arguments")!!
            assertEquals(52.3766 to 4.8936, arguments.destination.latitude to arguments.destination.longitude)
            assertEquals("Pizzeria Napoli", arguments.addressName)
            val mapScreen = Robolectric.buildActivity(MapActivityImpl::class.java, map).setup().get()
            assertTrue(mapScreen.window.decorView.shows("Pizzeria Napoli") && mapScreen.window.decorView.shows("Nieuwendijk 20, 1012 MR Amsterdam"))
            // From the chosen address (Damrak 1) to the restaurant, as the restaurant list gives it for pickup
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(mapScreen.findViewById<View>(R.id.distanceLayout).isShown)
            // From 52.3776, 4.8978 to 52.3766, 4.8936, the latitude differs by 0.0010° (about 111
            // m) and the longitude by 0.0042° (about 285 m at this latitude), giving about 306 m.
            assertEquals("306 m", mapScreen.findViewById<TextView>(R.id.distanceText).text.toString())
        }
    }
}
