/*
 * Checks that adding a product kept for adults first shows the age check sheet and leaves the
 * basket untouched. The basket count becomes 1 only when the check is confirmed and stays 0 when
 * it is cancelled.
 */
package com.telvinor.android.ageverification

import android.os.Looper
import android.view.View
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.testing.WEDNESDAY_AFTERNOON
import com.telvinor.android.testing.addProduct
import com.telvinor.android.testing.openMenu
import com.telvinor.android.testing.startApp
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgeVerificationTest {

    /** The number of products on the basket button. */
    private fun MenuCardActivity.basketCount() = findViewById<android.widget.TextView>(R.id.menuBasketQuantity).text.toString()

    /** Adds the beer, which the menu rules keep for adults, and answers the age check with [button]. */
    private fun MenuCardActivity.addBeer(button: String) {
        addProduct("Peroni beer")
        val sheet = findViewById<View>(R.id.menuAgeVerificationFragmentHolder)
        // The basket still reads 0 while the sheet is open, so nothing is added before an answer.
        assertTrue(waitUntil { "This product may only be sold to people aged 18 or older." in sheet.texts() })
        assertEquals("0", basketCount())
        // Any value other than "Confirm" presses the cancel button.
        sheet.findViewById<View>(if (button == "Confirm") R.id.ageVerificationConfirmButton else R.id.ageVerificationCancelButton).performClick()
        // The product is added a moment after the sheet closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // After the main looper has run its queued work for 500 ms, this wait on a condition that
        // never holds gives the addition more time to reach the basket count.
        waitUntil(1000) { false }
    }

    @Test
    fun `an age-restricted product is added once the age is confirmed`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.addBeer("Confirm")
            assertEquals("1", menu.basketCount())
        }
    }

    @Test
    fun `an age-restricted product is not added when the check is cancelled`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.addBeer("Cancel")
            assertEquals("0", menu.basketCount())
        }
    }
}
