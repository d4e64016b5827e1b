package com.telvinor.android.activity

import android.view.View
import android.webkit.WebView
import com.telvinor.android.R
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.waitUntil
import java.net.URL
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
            listOf(
                R.id.sidebarFaq to "Frequently asked questions", R.id.sidebarTermsAndConditions to "Disclaimer",
                R.id.sidebarPrivacyPolicy to "Privacy statement", R.id.sidebarColophon to "About us"
            ).forEach { (item, title) ->
                sidebar.findViewById<View>(item).performClick()
                val legal = Robolectric.buildActivity(LegalInfoActivity::class.java, nextStartedActivity()).setup().get()
                var url: String? = null
                assertTrue(waitUntil { legal.findViewById<WebView>(R.id.webview)?.let { url = shadowOf(it).lastLoadedUrl } != null })
                assertTrue(URL(url).readText().contains(title))
            }
        }
    }

    @Test
    fun `without an answer from the server the page shows the connection error`() {
        startServer().use { server ->
            val sidebar = openRestaurantListController().get().sidebar.requireView()
            server.close()
            sidebar.findViewById<View>(R.id.sidebarFaq).performClick()
            Robolectric.buildActivity(LegalInfoActivity::class.java, nextStartedActivity()).setup()
            assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        }
    }
}
