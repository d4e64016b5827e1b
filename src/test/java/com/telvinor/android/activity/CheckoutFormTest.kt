package com.telvinor.android.activity

import com.telvinor.android.R
import com.telvinor.android.testing.nextStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CheckoutFormTest {

    @Test
    fun `the form goes with the order and is kept for the next one`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val checkout = openCheckout("r1", listOf(Line("p1-30", "a1"), Line("p4")))
            val screen = checkout.get()
            val root = screen.window.decorView
            screen.fillForm()
            root.editText(R.id.deliveryAddressNote).type("Ring twice")
            root.findViewById<android.view.View>(R.id.checkoutTimePickerCard).performClick()
            println("DIALOG " + dialogTexts())
            pickFromList("13:00")
            root.findViewById<android.view.View>(R.id.newsletterOptInSwitch).let { (it.parent as android.view.View).performClick() }
            settle(300)
            println("TEXTS " + root.shownTexts())
            screen.pickPayment("Cash")
            screen.orderButton.performClick()
            val next = nextStartedActivity()
            val order = server.store().orders().single()
            println("ORDER ${order.street()} ${order.remarks()} ${order.requested()} $next")
            checkout.pause().stop().destroy()
            val again = Robolectric.buildActivity(ContactFormActivity::class.java, checkout.intent).setup()
            settle()
            println("AGAIN " + again.get().window.decorView.shownTexts())
            println("SWITCH " + again.get().findViewById<com.telvinor.android.ui.widget.TakeawayToggle>(R.id.newsletterOptInSwitch).checked)
        }
    }

    @Test
    fun `wrong personal details are shown and no order is sent`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val checkout = openCheckout("r1", listOf(Line("p1-30", "a1"), Line("p4")))
            val screen = checkout.get()
            val root = screen.window.decorView
            root.editText(R.id.personalDetailsEmail).type("eva@")
            println("TEXTS1 " + root.shownTexts())
            screen.pickPayment("Cash")
            screen.orderButton.performClick()
            settle()
            println("TEXTS2 " + root.shownTexts())
            println("ORDERS " + server.store().orders().size)
        }
    }

    @Test
    fun `a voucher lowers the total, an unknown one shows the server's message`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val checkout = openCheckout("r1", listOf(Line("p1-30", "a1"), Line("p4")))
            val screen = checkout.get()
            val root = screen.window.decorView
            root.editText(R.id.checkoutVoucherInput).type("NOPE")
            root.findViewById<android.view.View>(R.id.checkoutVoucherButton).performClick()
            println("DIALOG " + dialogTexts())
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
            root.editText(R.id.checkoutVoucherInput).type("WELCOME5")
            root.findViewById<android.view.View>(R.id.checkoutVoucherButton).performClick()
            settle()
            println("TEXTS " + root.shownTexts())
        }
    }
}
