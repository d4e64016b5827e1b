/*
 * Checks that the side panel's how-to-order entry is visible, and that a tap on it opens the video
 * player on the server's page for the country "nl".
 */
package com.telvinor.android.activity

import android.view.View
import android.webkit.WebView
import com.telvinor.android.R
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.tap
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HowToOrderVideoTest {

    @Test
    fun `the side panel opens the country's how-to-order video`() {
        startServer().use {
            val howTo = openRestaurantListController().get().sidebar.requireView().findViewById<View>(R.id.sidebarHowToOrder)
            assertEquals(View.VISIBLE, howTo.visibility)
            howTo.tap()
            // The player is built from the intent the tap started, so it loads the address the
            // side panel chose.
            val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, nextStartedActivity()).setup().get()
            // The web view is taken as the first child of the activity's content view. Its shadow
            // reports the last URL handed to it.
            val url = shadowOf(player.window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }).lastLoadedUrl
            assertTrue(url, url.contains("/video/nl/"))
            // Reading the URL fetches the page from the running server, so the check covers both
            // the address and what is served there.
            assertTrue(URL(url).readText().contains("How to order"))
        }
    }
}
