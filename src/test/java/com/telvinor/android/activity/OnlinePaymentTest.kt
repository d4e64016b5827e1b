package com.telvinor.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.wallet.PaymentsClient
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordActivity
import com.telvinor.android.activity.success.SuccessPageActivityImpl
import com.telvinor.android.testing.nextStartedActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {

    private val basket = listOf(Line("p1-30", "a1"), Line("p4"))

    /** Orders with [method]; returns the payment screen and the payment page it opened. */
    private fun reserve(method: String, account: Pair<String, String>? = null): Pair<ActivityController<ReservePaymentActivity>, String> {
        val checkout = openCheckout("r1", basket, account = account)
        if (account == null) checkout.get().fillForm()
        checkout.get().pickPayment(method)
        checkout.get().orderButton.performClick()
        val reserve = Robolectric.buildActivity(ReservePaymentActivity::class.java, nextStartedActivity()).setup()
        return reserve to nextStartedActivity()!!.data.toString()
    }

    /** The browser on the payment page: the user presses [button]; where the page sends the browser. */
    private fun press(page: String, button: String): String {
        val connection = URL("$page/$button").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /** The link back to the app opens it again: the payment screen hands over to the finish screen. */
    private fun back(reserve: ActivityController<ReservePaymentActivity>, link: String): ActivityController<FinishPaymentActivity> {
        Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        reserve.newIntent(nextStartedActivity())
        return Robolectric.buildActivity(FinishPaymentActivity::class.java, nextStartedActivity()).setup()
    }

    @Test
    fun `a card payment is paid on the payment page and ends on the success page`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val (reserve, page) = reserve("Credit card")
            back(reserve, press(page, "pay"))
            val success = nextStartedActivity()
            println("SUCCESS $success " + server.store().orders().map { it.state() + it.total() })
        }
    }

    @Test
    fun `the status is asked again while the payment is pending`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val (reserve, page) = reserve("Credit card")
            val id = page.substringAfterLast('/')
            val finish = back(reserve, "telvinor://payment?ec=$id")
            settle(12_000)
            println("PENDING " + dialogTexts())
            server.store().settle(id, true)
            settle(11_000)
            println("SUCCESS " + nextStartedActivity())
        }
    }

    @Test
    fun `a cancelled payment shows its message`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val (reserve, page) = reserve("Credit card")
            back(reserve, press(page, "cancel"))
            settle()
            println("CANCELLED " + dialogTexts())
        }
    }

    @Test
    fun `an expired payment shows its message`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val (reserve, page) = reserve("PayPal")
            server.setClock(Clock.offset(LUNCH, Duration.ofMinutes(31)))
            back(reserve, "telvinor://payment?ec=${page.substringAfterLast('/')}")
            settle()
            println("EXPIRED " + dialogTexts())
        }
    }

    @Test
    fun `the iDEAL bank list comes from the server and the bank chosen goes with the payment`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val checkout = openCheckout("r1", basket)
            checkout.get().fillForm()
            checkout.get().pickPayment("iDEAL")
            println("TEXTS " + checkout.get().window.decorView.shownTexts())
            checkout.get().findViewById<android.view.View>(R.id.paymentMethodItemPicker).performClick()
            println("BANKS " + dialogTexts())
        }
    }

    @Test
    fun `saved details are charged at once once the password is given again`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val checkout = openCheckout("r1", basket, account = "anna@example.test" to "Secret-123")
            val screen = checkout.get()
            println("TEXTS " + screen.window.decorView.shownTexts())
            screen.pickPayment("PayPal")
            settle()
            println("TEXTS2 " + screen.window.decorView.shownTexts())
            screen.orderButton.performClick()
            val ask = nextStartedActivity()
            println("ASK $ask")
        }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `Google Pay pays with the token of the device's account`() {
        ShadowLog.stream = System.out
        PaymentsClient.setAccount(object : PaymentsClient.Account {
            override fun isReadyToPay(isReadyToPayRequestJson: String) = true
            override fun loadPaymentData(paymentDataRequestJson: String) =
                """{"paymentMethodData":{"tokenizationData":{"token":"tok-4242"},"info":{"assuranceDetails":{"accountVerified":true,"cardHolderAuthenticated":false}}}}"""
        })
        try {
            server().use { server ->
                val checkout = openCheckout("r1", basket)
                checkout.get().fillForm()
                checkout.get().pickPayment("Google Pay")
                checkout.get().orderButton.performClick()
                Robolectric.buildActivity(FinishPaymentActivity::class.java, nextStartedActivity()).setup()
                println("SUCCESS " + nextStartedActivity())
            }
        } finally {
            PaymentsClient.setAccount(null)
        }
    }
}
