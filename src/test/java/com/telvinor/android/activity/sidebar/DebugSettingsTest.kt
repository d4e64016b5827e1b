/*
 * Tests the debug settings screen reached from the side panel: choosing and resetting the
 * web-service and BFF base addresses, the warning shown when the feature URL list cannot be
 * fetched, local feature toggles, and the deep-link test screen. A ProxySelector installed as the
 * JVM default routes only the feature URL host to a chosen local server and records every URI
 * requested. That record lets a test check which hosts the restarted app contacted, and
 * restoreNetwork puts the default selector back after each test. Picker results are handed back to
 * the debug screen by hand through receiveResultOf.
 */
package com.telvinor.android.activity.sidebar

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.testing.WEDNESDAY_AFTERNOON
import com.telvinor.android.testing.clickText
import com.telvinor.android.testing.nextScreen
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openMenu
import com.telvinor.android.testing.openRestaurantListController
import com.telvinor.android.testing.receiveResultOf
import com.telvinor.android.testing.startApp
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.touch
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.tap
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.stubserver.StubServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {

    /**
     * The network: the feature URL list's host (reached through the company network) leads to
     * [server]; every address the app connects to is kept.
     */
    private class Network(server: StubServer) : ProxySelector() {
        /**
         * Synchronized because select may run on the app's network threads while the test reads or
         * clears the list.
         */
        val asked: MutableList<URI> = java.util.Collections.synchronizedList(mutableListOf())
        /**
         * An HTTP proxy at the chosen server's port, so requests for the feature host reach that
         * server whatever the host name resolves to.
         */
        private val route = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", server.port)))
        /**
         * Every URI is recorded, whether it is sent through the proxy or connects directly.
         */
        override fun select(uri: URI): List<Proxy> = (if (uri.host == FEATURE_URLS_HOST) route else listOf(Proxy.NO_PROXY)).also { asked += uri }
        /**
         * Connection failures are ignored, and no alternative route is offered.
         */
        override fun connectFailed(uri: URI?, address: SocketAddress?, failure: IOException?) = Unit
    }

    /**
     * Captured when the test instance is built, before any test installs a Network.
     */
    private val defaultProxySelector = ProxySelector.getDefault()

    @After
    fun restoreNetwork() = ProxySelector.setDefault(defaultProxySelector)

    /** The debug settings, from the side panel of this debug build. */
    private fun openDebugSettings(): DebugSettingsActivity {
        val button = openRestaurantListController().get().sidebar.requireView().findViewById<View>(R.id.debugSettingsButton)
        // The button is checked for visibility and label before it is tapped.
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Debug settings", (button as android.widget.TextView).text.toString())
        button.tap()
        return nextScreen(DebugSettingsActivity::class.java)
    }

    private val DebugSettingsActivity.featureUrls
        get() = ViewModelProvider(this, factory as ViewModelProvider.Factory)[DebugSettingsViewModel::class.java].featureUrls

    /** Taps the name of the only server of the picker that [debug] started, as a user picks it. */
    private fun pickTheListedServer(debug: DebugSettingsActivity) {
        // The intent the debug screen started; building the picker from it gives the picker the
        // same extras.
        val started = nextStartedActivity()!!
        val picker = Robolectric.buildActivity(ListPickerActivity::class.java, started).setup().get()
        clickText(picker.findViewById<RecyclerView>(R.id.listPicker), "Local stand-in server")
        // Hands the picker's result to the debug screen as if the picker had finished.
        debug.receiveResultOf(started, picker)
        // The condition never holds; the call only gives the screen up to 500 ms to act on the
        // result.
        waitUntil(500) { false }
    }

    @Test
    fun `the web-service and BFF addresses chosen in the debug settings are the ones the restarted app calls`() {
        startServer(WEDNESDAY_AFTERNOON).use { chosen ->
            val first = startServer(WEDNESDAY_AFTERNOON)
            // Installed before the screen opens, so the fetch of the feature URL list is routed to
            // the chosen server.
            val network = Network(chosen).also { ProxySelector.setDefault(it) }
            val debug = openDebugSettings()
            // Picking needs the feature URL list to be loaded first.
            assertTrue(waitUntil { debug.featureUrls.value != null })
            clickText(debug.window.decorView, "Pick WS URL")
            pickTheListedServer(debug)
            // The picked WS address is on the feature host, which Network routes to the chosen
            // server.
            assertEquals("Restarting with WS URL:\n http://$FEATURE_URLS_HOST", ShadowToast.getTextOfLatestToast())
            debug.findViewById<TakeawayEditText>(R.id.selectedBffUrl).setText(chosen.bffBaseUrl)
            clickText(debug.window.decorView, "Restart with this BFF URL")
            assertEquals("Restarting with BFF URL:\n ${chosen.bffBaseUrl}", ShadowToast.getTextOfLatestToast())

            // The app restarts (its process ends, which a test can't do): it starts anew, the first server gone
            val firstPort = first.port
            // The port is read before the server closes. Clearing asked leaves only the restarted
            // app's connections to check.
            first.close()
            network.asked.clear()
            startApp()
            // A menu with items shows that the restarted app received data through the chosen
            // addresses.
            assertTrue(openMenu("r1", "Pizzeria Napoli").findViewById<RecyclerView>(R.id.menuListView).adapter!!.itemCount > 0)
            assertTrue(network.asked.any { it.host == FEATURE_URLS_HOST })
            // An http URI that is a prefix of the chosen BFF base URL shows that BFF calls went to
            // that server.
            assertTrue(network.asked.any { it.scheme == "http" && chosen.bffBaseUrl.startsWith(it.toString()) })
            assertTrue(network.asked.none { it.port == firstPort })
        }
    }

    @Test
    fun `reset points the app back at its own servers`() {
        // The expected addresses are the app's own string resources.
        val context = RuntimeEnvironment.getApplication()
        startServer(WEDNESDAY_AFTERNOON).use {
            val debug = openDebugSettings()
            clickText(debug.window.decorView, "Reset WS URL")
            assertEquals("Restarting with WS URL:\n ${context.getString(R.string.ws_base_url)}", ShadowToast.getTextOfLatestToast())
            clickText(debug.window.decorView, "Reset BFF URL")
            assertEquals("Restarting with BFF URL:\n ${context.getString(R.string.bff_base_url)}", ShadowToast.getTextOfLatestToast())
            // Resetting also writes those defaults into the app preferences.
            assertEquals(context.getString(R.string.ws_base_url), Prefs.App.selectedBaseUrl.get())
            assertEquals(context.getString(R.string.bff_base_url), Prefs.App.selectedBffBaseUrl.get())
        }
    }

    @Test
    fun `without the company network the address list is missing, and the VPN app is offered`() {
        // No Network is installed here, so the feature list host is not routed to the local server
        // and the list cannot load.
        startServer().use {
            val debug = openDebugSettings()
            val warning = debug.findViewById<View>(R.id.vpnWarning)
            assertTrue(waitUntil { warning.texts().any { it.startsWith("Your device is not connected to VPN") } })
            clickText(debug.window.decorView, "Pick WS URL")
            waitUntil(500) { false }
            assertTrue(debug.window.decorView.texts().any { it.startsWith("Failed to retrieve Feature URLs") })
            // Without the list, tapping pick starts no picker.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            debug.findViewById<View>(R.id.warningBannerRightAction).touch()
            // With no VPN app installed, the banner's action shows a toast instead of opening one.
            assertEquals("OpenVPN not installed", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun `the local feature toggles switch their flags`() {
        startServer().use {
            clickText(openDebugSettings().window.decorView, "Local feature toggles")
            val toggles = nextScreen(LocalFeatureToggleActivity::class.java)
            val dineIn = toggles.findViewById<CompoundButton>(R.id.switchDineInRestaurants)
            assertFalse(dineIn.isChecked)
            clickText(toggles.window.decorView, "Every restaurant offers dine-in")
            // A fresh instance reads the flag again, so a checked switch here shows the toggle was
            // stored and not only drawn.
            assertTrue(Robolectric.buildActivity(LocalFeatureToggleActivity::class.java).setup().get()
                .findViewById<CompoundButton>(R.id.switchDineInRestaurants).isChecked)
        }
    }

    /** The texts of the dialogs showing. */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.texts() }

    @Test
    fun `the deep-link test's three links take their paths`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            clickText(openDebugSettings().window.decorView, "Deep link test")
            val links = nextScreen(DeeplinkTestActivity::class.java)
            // Resets the dialog record so that only dialogs raised by this link are read, then
            // waits for the restaurant list the link opens and its dialog.
            fun open(link: String): List<String> {
                ShadowDialog.reset()
                clickText(links.window.decorView, link)
                nextScreen(RestaurantListActivity::class.java)
                waitUntil { dialogTexts().isNotEmpty() }
                return dialogTexts()
            }
            // The restaurant lies in another country than the app's: the app offers to switch to it
            assertTrue("Switch country?" in open("Valid deep link"))
            // Accepting the country switch leads straight to that restaurant's menu, and the
            // menu's intent carries the restaurant's name.
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
            val menu = nextStartedActivity()!!
            assertEquals(MenuCardActivity::class.java.name, menu.component?.className)
            assertEquals("Imbiss Waltersdorf", menu.getStringExtra("restaurant_name"))
            // Each of the other two links ends in the same error dialog.
            assertTrue("This link could not be opened." in open("Deep link with another country"))
            assertTrue("This link could not be opened." in open("Deep link with an unknown restaurant"))
        }
    }

    private companion object {
        /**
         * The host that Network sends to the chosen server; the picked WS address uses the same
         * host.
         */
        const val FEATURE_URLS_HOST = "feature-urls.staging.example"
    }
}
