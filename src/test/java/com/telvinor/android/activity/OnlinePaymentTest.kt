/*
 * Runs orders for restaurant r1 through checkout, the payment screens and the server's payment
 * store. reserve() places an order and returns the ReservePaymentActivity together with the
 * payment page address it opened. press() acts out the user's choice on that page and returns the
 * redirect back to the app. back() follows that link through DeepLinkHandlerActivity into the
 * waiting payment screen and on to FinishPaymentActivity. Each outcome is read from the next
 * screen or dialog, and from the state of the single stored order. The Google Pay tests set a
 * payment account through PaymentsClient.setAccount and reset it in a finally block.
 */
package com.telvinor.android.activity

import android.content.Intent
import android.net.Uri
import com.google.android.gms.wallet.PaymentsClient
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordActivity
import com.telvinor.android.activity.success.SuccessPageActivityImpl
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

@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {

    /**
     * Every test orders this same basket.
     */
    private val basket = BASKET

    /** Orders with [method]; returns the payment screen and the payment page it opened. */
    private fun reserve(method: String, account: Pair<String, String>? = null): Pair<ActivityController<ReservePaymentActivity>, String> {
        // Without an account, the checkout's form has to be filled in before ordering.
        val checkout = openCheckout("r1", basket, account = account)
        if (account == null) checkout.get().fillForm()
        checkout.get().pickPayment(method)
        checkout.get().orderButton.performClick()
        // The order button starts the payment screen. Built from that intent, the screen opens the
        // payment page, which paymentPage then takes from the queue.
        val reserve = Robolectric.buildActivity(ReservePaymentActivity::class.java, nextScreen()).setup()
        return reserve to paymentPage()
    }

    /** The payment page the app opened, in a custom tab or through the browser chooser. */
    private fun paymentPage(): String {
        val opened = nextScreen()!!
        // A chooser wraps the page's intent in EXTRA_INTENT, so that inner intent's data is used.
        // Otherwise the opened intent carries the address itself.
        return (opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: opened).data.toString()
    }

    /** The browser on the payment page: the user presses [button]; where the page sends the browser. */
    private fun press(page: String, button: String): String {
        val connection = URL("$page/$button").openConnection() as HttpURLConnection
        // Redirects are not followed, so the response's Location header is the address the page
        // sends the browser to. getHeaderField is what makes the request.
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /** The link back to the app opens it again: the payment screen hands over to the finish screen. */
    private fun back(reserve: ActivityController<ReservePaymentActivity>, link: String): ActivityController<FinishPaymentActivity> {
        // The BROWSABLE category makes the link look like it came from a browser, so
        // resolveActivity checks that the manifest routes such links to the handler.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = reserve.get().packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(DeepLinkHandlerActivity::class.java.name, handler)
        Robolectric.buildActivity(DeepLinkHandlerActivity::class.java, view).setup()
        // The handler's started intent reaches the existing payment screen through newIntent, as
        // when the app returns to the front. The screen then starts FinishPaymentActivity, which
        // is built below.
        reserve.newIntent(nextScreen())
        return Robolectric.buildActivity(FinishPaymentActivity::class.java, nextScreen()).setup()
    }

    @Test
    fun `a card payment is paid on the payment page and ends on the success page`() {
        server().use { server ->
            val (reserve, page) = reserve("Credit card")
            back(reserve, press(page, "pay"))
            assertEquals(SuccessPageActivityImpl::class.java.name, nextScreen()?.component?.className)
            // single() also fails if the server stored more or fewer than one order.
            assertEquals("paid", server.store().orders().single().state())
        }
    }

    @Test
    fun `the status is asked again while the payment is pending`() {
        server().use { server ->
            val (reserve, page) = reserve("Credit card")
            // The payment's id is the last path segment of the page address. Linking back with it
            // before anything is pressed leaves the payment pending.
            val paymentId = page.substringAfterLast('/')
            back(reserve, "telvinor://payment?ec=$paymentId")
            assertTrue(dialogShows("Your payment is pending. This can take a few minutes, please keep this screen open."))
            // Once the store settles the payment as paid, the success screen follows with no
            // further link, so the status must have been asked again.
            server.store().settle(paymentId, true)
            assertEquals(SuccessPageActivityImpl::class.java.name, nextScreen()?.component?.className)
        }
    }

    @Test
    fun `a link back without the payment's id says the order was not found`() {
        server().use {
            val (reserve, _) = reserve("Credit card")
            // With no ec parameter, the payment screen has no id to look up.
            back(reserve, "telvinor://payment")
            assertTrue(dialogShows("We could not find your order. Please try again."))
        }
    }

    @Test
    fun `a cancelled payment shows its message`() {
        server().use { server ->
            val (reserve, page) = reserve("Credit card")
            back(reserve, press(page, "cancel"))
            assertTrue(dialogShows("Your payment was cancelled."))
            assertEquals("cancelled", server.store().orders().single().state())
        }
    }

    @Test
    fun `an expired payment shows its message`() {
        server().use { server ->
            val (reserve, page) = reserve("PayPal")
            // Moving the server's clock 31 minutes past LUNCH makes the open payment expired by
            // the time its status is asked.
            server.setClock(Clock.offset(LUNCH, Duration.ofMinutes(31)))
            back(reserve, "telvinor://payment?ec=${page.substringAfterLast('/')}")
            assertTrue(dialogShows("Your payment has expired. Please place your order again."))
        }
    }

    @Test
    fun `the iDEAL bank list comes from the server and the bank chosen goes with the payment`() {
        server().use {
            val screen = openCheckout("r1", basket).get()
            screen.fillForm()
            screen.pickPayment("iDEAL")
            // Clicking the picker shows a dialog listing the banks the server sent.
            screen.window.decorView.click(R.id.paymentMethodItemPicker)
            assertTrue(listOf("ING", "Rabobank", "ABN AMRO", "SNS Bank").all { dialogShows(it) })
            // The chosen bank goes with the payment, so the served page names it.
            pickFromList("Rabobank")
            screen.orderButton.performClick()
            Robolectric.buildActivity(ReservePaymentActivity::class.java, nextScreen()).setup()
            val page = URL(paymentPage()).readText()
            assertTrue("Pay with iDEAL at Rabobank" in page)
        }
    }

    @Test
    fun `saved details are charged at once once the password is given again`() {
        server().use { server ->
            val screen = openCheckout("r1", basket, account = ANNA).get()
            screen.pickPayment("PayPal")
            // The switch turns on saved details, which leads to the password screen instead of a
            // payment page.
            screen.window.decorView.click(R.id.recurringPaymentSwitch)
            screen.orderButton.performClick()
            val ask = nextScreen()!!
            val password = Robolectric.buildActivity(ReenterPasswordActivity::class.java, ask).setup().get()
            password.window.decorView.editText(R.id.reenterPasswordEditText).type("Secret-123")
            password.window.decorView.click(R.id.reenterPasswordConfirmButton)
            // The password screen's result code and intent are handed back to the checkout as the
            // result of the request it started.
            shadowOf(screen).receiveResult(ask, shadowOf(password).resultCode, shadowOf(password).resultIntent)
            // The success screen follows directly, and no payment page is opened.
            assertEquals(SuccessPageActivityImpl::class.java.name, nextScreen()?.component?.className)
            assertEquals("paid", server.store().orders().single().state())
        }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `Google Pay pays with the token of the device's account`() {
        // This account reports that it is ready to pay, and answers the payment request with a
        // token and assurance details.
        PaymentsClient.setAccount(object : PaymentsClient.Account {
            override fun isReadyToPay(isReadyToPayRequestJson: String) = true
            override fun loadPaymentData(paymentDataRequestJson: String) =
                """{"paymentMethodData":{"tokenizationData":{"token":"tok-4242"},"info":{"assuranceDetails":{"accountVerified":true,"cardHolderAuthenticated":false}}}}"""
        })
        // The finally block resets the account even when the test fails, so later tests don't see
        // it.
        try {
            server().use { server ->
                val checkout = openCheckout("r1", basket)
                checkout.get().fillForm()
                checkout.get().pickPayment("Google Pay")
                checkout.get().orderButton.performClick()
                // With Google Pay the order skips ReservePaymentActivity, so the next screen is
                // FinishPaymentActivity.
                Robolectric.buildActivity(FinishPaymentActivity::class.java, nextScreen()).setup()
                assertEquals(SuccessPageActivityImpl::class.java.name, nextScreen()?.component?.className)
                assertEquals("paid", server.store().orders().single().state())
            }
        } finally {
            PaymentsClient.setAccount(null)
        }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `without Google Pay set up the store page of its app opens, and nothing is ordered`() {
        server().use { server ->
            val screen = openCheckout("r1", basket).get()
            screen.fillForm()
            screen.pickPayment("Google Pay")
            screen.orderButton.performClick()
            // With no account set in this test, ordering opens the store page of the wallet app,
            // and no order is stored.
            assertEquals("market://details?id=com.google.android.apps.walletnfcrel", nextScreen()?.data.toString())
            assertTrue(server.store().orders().isEmpty())
        }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `a closed Google Pay sheet orders nothing`() {
        PaymentsClient.setAccount(object : PaymentsClient.Account {
            override fun isReadyToPay(isReadyToPayRequestJson: String) = true
            // A null answer stands for the user closing the payment sheet.
            override fun loadPaymentData(paymentDataRequestJson: String): String? = null
        })
        try {
            server().use { server ->
                val screen = openCheckout("r1", basket).get()
                screen.fillForm()
                screen.pickPayment("Google Pay")
                screen.orderButton.performClick()
                // After settle(), the server must hold no order and the application must have no
                // started screen.
                settle()
                assertTrue(server.store().orders().isEmpty())
                assertEquals(null, shadowOf(screen.application).nextStartedActivity)
            }
        } finally {
            PaymentsClient.setAccount(null)
        }
    }
}
