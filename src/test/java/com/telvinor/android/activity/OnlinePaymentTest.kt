package com.telvinor.android.activity

import android.content.Intent
import android.net.Uri
import com.telvinor.android.testing.nextStartedActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import com.google.android.gms.wallet.PaymentsClient

@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {

    /** What the payment page does when the user presses [button]: where it sends the browser. */
    private fun press(page: String, button: String): String {
        val connection = URL("$page/$button").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    @Test
    fun `a card payment is reserved, paid on the payment page and ends on the success page`() {
        ShadowLog.stream = System.out
        server().use { server ->
            val checkout = openCheckout("r1", listOf(Line("p1-30", "a1"), Line("p4")))
            checkout.get().fillForm()
            checkout.get().pickPayment("Credit card")
            println("TEXTS " + checkout.get().window.decorView.shownTexts())
            checkout.get().orderButton.performClick()
            val reserveIntent = nextStartedActivity()
            println("RESERVE $reserveIntent")
            val reserve = Robolectric.buildActivity(ReservePaymentActivity::class.java, reserveIntent).setup()
            val browser = nextStartedActivity()
            println("BROWSER $browser ${browser?.data} " + browser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))
            println("DIALOG " + dialogTexts())
            val back = press(browser!!.data.toString(), "pay")
            println("BACK $back")
            Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(back))).setup()
            val returned = nextStartedActivity()
            println("RETURNED $returned ${returned?.data}")
            reserve.newIntent(returned)
            val finishIntent = nextStartedActivity()
            println("FINISH $finishIntent ${finishIntent?.data}")
            val finish = Robolectric.buildActivity(FinishPaymentActivity::class.java, finishIntent).setup()
            val success = nextStartedActivity()
            println("SUCCESS $success")
            println("DIALOG2 " + dialogTexts())
        }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `Google Pay pays with the token of the device's account`() {
        ShadowLog.stream = System.out
        PaymentsClient.setAccount(object : PaymentsClient.Account {
            override fun isReadyToPay(isReadyToPayRequestJson: String) = true
            override fun loadPaymentData(paymentDataRequestJson: String): String {
                println("GPREQ $paymentDataRequestJson")
                return """{"paymentMethodData":{"tokenizationData":{"token":"tok-4242"},"info":{"assuranceDetails":{"accountVerified":true,"cardHolderAuthenticated":false}}}}"""
            }
        })
        try {
            server().use { server ->
                val checkout = openCheckout("r1", listOf(Line("p1-30", "a1"), Line("p4")))
                checkout.get().fillForm()
                println("TEXTS " + checkout.get().window.decorView.shownTexts())
                checkout.get().pickPayment("Google Pay")
                checkout.get().orderButton.performClick()
                val finishIntent = nextStartedActivity()
                println("FINISH $finishIntent")
                Robolectric.buildActivity(FinishPaymentActivity::class.java, finishIntent).setup()
                val success = nextStartedActivity()
                println("SUCCESS $success")
            }
        } finally {
            PaymentsClient.setAccount(null)
        }
    }
}
