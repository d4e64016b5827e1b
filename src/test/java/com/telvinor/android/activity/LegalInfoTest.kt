/*
 * Checks that the information entries of the side panel, and the two links under the checkout,
 * open LegalInfoActivity on the page the server serves. It also checks that a server that doesn't
 * answer yields an error dialog. shownPage() builds the legal screen from the next started intent,
 * takes its web view's last loaded URL and fetches that page. Each check then looks for the page's
 * title in the served text.
 */
package com.telvinor.android.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.drawFrames
import com.telvinor.android.testing.openSidePanel
import com.telvinor.android.testing.screenBounds
import com.telvinor.android.testing.tap
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LegalInfoTest {

    @Test
    fun `FAQ, terms, privacy and colophon from the side panel show the server's pages`() {
        startServer().use {
            val sidebar = openRestaurantListController().get().sidebar.requireView()
            // Information shows its entries only while it is open: a tap opens it, another closes it
            val info = sidebar.findViewById<View>(R.id.sidebarInfo)
            val faq = sidebar.findViewById<View>(R.id.sidebarFaq)
            // openSidePanel puts the panel on screen first. The entry list starts folded, so the
            // FAQ row is not shown yet.
            info.openSidePanel()
            assertFalse(faq.isShown)
            info.tap()
            // drawFrames(400) lets the fold animation run before positions and visibility are
            // read.
            info.drawFrames(400)
            // Once unfolded, the FAQ row must lie below the information entry's own title, not
            // over it.
            assertTrue(faq.isShown && faq.screenBounds().top >= info.findViewById<View>(R.id.sidebarItemTitle).screenBounds().bottom)
            info.tap()
            info.drawFrames(400)
            assertFalse(faq.isShown)
            // Each pair holds an entry's view id and the title its served page must contain. The
            // taps run in this order, and shownPage consumes each tap's started intent before the
            // next one.
            listOf(
                R.id.sidebarFaq to "Frequently asked questions", R.id.sidebarTermsAndConditions to "Disclaimer",
                R.id.sidebarPrivacyPolicy to "Privacy statement", R.id.sidebarColophon to "About us"
            ).forEach { (item, title) ->
                sidebar.findViewById<View>(item).tap()
                assertTrue(shownPage().contains(title))
            }
        }
    }

    /** The page the legal screen, started next, shows in its web view. */
    private fun shownPage(): String {
        val legal = Robolectric.buildActivity(LegalInfoActivity::class.java, nextStartedActivity()).setup().get()
        var url: String? = null
        assertTrue(waitUntil { legal.findViewById<WebView>(R.id.webview)?.let { url = shadowOf(it).lastLoadedUrl } != null })
        // readText fetches the page at that address from the server and throws if it can't be
        // read.
        return URL(url).readText()
    }

    @Test
    fun `the terms and privacy links of the checkout show the server's pages`() {
        server().use {
            val terms = openCheckout("r1", BASKET).get().findViewById<TextView>(R.id.checkoutTermsAndConditions)
            // The terms text holds its links as ClickableSpans, and getSpans returns them in text
            // order. So the first span must open the terms and the second the privacy statement.
            val links = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
            assertEquals(2, links.size)
            links.zip(listOf("Disclaimer", "Privacy statement")).forEach { (link, title) ->
                link.onClick(terms)
                assertTrue(shownPage().contains(title))
            }
        }
    }

    @Test
    fun `without an answer from the server the page shows the connection error`() {
        startServer().use { server ->
            val sidebar = openRestaurantListController().get().sidebar.requireView()
            // The server is closed after the list is open, so only the legal page's own request
            // fails.
            server.close()
            sidebar.findViewById<View>(R.id.sidebarFaq).tap()
            Robolectric.buildActivity(LegalInfoActivity::class.java, nextStartedActivity()).setup()
            // The connection error appears as a dialog once the request fails, and waitUntil polls
            // until it shows.
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        }
    }
}
