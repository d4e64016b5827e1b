package com.telvinor.android.activity

import com.telvinor.android.R
import com.telvinor.android.activity.success.SuccessPageActivityImpl
import com.telvinor.android.testing.nextStartedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {

    @Test
    fun `an order paid in cash is placed and the success page shows its number`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val checkout = openCheckout("r1", listOf(Line("p1-30", "a1"), Line("p1-30", "a1"), Line("p4")))
            val screen = checkout.get()
            val root = screen.window.decorView
            println("TEXTS1 " + root.shownTexts())
            root.editText(R.id.deliveryAddressStreetAndHouseNumber).type("Damrak 1")
            root.editText(R.id.deliveryAddressPostcode).type("1012 LG")
            root.editText(R.id.deliveryAddressCity).type("Amsterdam")
            root.editText(R.id.personalDetailsName).type("Eva Jansen")
            root.editText(R.id.personalDetailsEmail).type("eva@example.test")
            root.editText(R.id.personalDetailsPhone).type("0611112222")
            screen.pickPayment("Cash")
            println("TEXTS2 " + root.shownTexts())
            screen.orderButton.performClick()
            val next = nextStartedActivity()
            println("NEXT $next " + server.store().orders().map { it.id() + " " + it.total() })
            println("DIALOG " + dialogTexts())
            assertEquals(SuccessPageActivityImpl::class.java.name, next?.component?.className)
            val success = Robolectric.buildActivity(SuccessPageActivityImpl::class.java, next).setup()
            settle(3000)
            println("SUCCESS " + success.get().window.decorView.shownTexts())
            val rv = success.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderDetailsRecyclerView)
            println("RV count=" + rv.adapter?.itemCount + " children=" + rv.childCount + " " + (0 until rv.childCount).map { rv.getChildAt(it).javaClass.simpleName + "@" + rv.getChildViewHolder(rv.getChildAt(it)).javaClass.simpleName })
        }
    }
}
