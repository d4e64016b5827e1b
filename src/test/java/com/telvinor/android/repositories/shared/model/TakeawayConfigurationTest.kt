/*
 * Checks that TakeawayConfiguration prefers the base URLs picked in Prefs.App over the resource
 * strings, and falls back to the resource once the pick is saved as an empty string.
 */
package com.telvinor.android.repositories.shared.model

import com.telvinor.android.R
import com.telvinor.android.repositories.sharedprefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The base URLs: the app's resources, unless a URL was picked in Debug Settings (Prefs.App).
 */
@RunWith(RobolectricTestRunner::class)
class TakeawayConfigurationTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pickedBaseUrlsReplaceTheResourceOnesWhileSet() {
        // One configuration object is used for all three phases, so it must read Prefs on each
        // access, not once when it is built.
        val configuration = TakeawayConfiguration(context)
        assertEquals(context.getString(R.string.ws_base_url), configuration.webServiceBaseUrl)
        assertEquals(context.getString(R.string.bff_base_url), configuration.bffBaseUrl)

        Prefs.App.selectedBaseUrl.save("http://10.0.2.2:9000")
        Prefs.App.selectedBffBaseUrl.save("http://10.0.2.2:9000/api/v1/")
        assertEquals("http://10.0.2.2:9000", configuration.webServiceBaseUrl)
        assertEquals("http://10.0.2.2:9000/api/v1/", configuration.bffBaseUrl)

        // An empty string counts as no pick. Only the web-service URL is cleared here; the BFF
        // pick stays saved and is not checked again.
        Prefs.App.selectedBaseUrl.save("")
        assertEquals(context.getString(R.string.ws_base_url), configuration.webServiceBaseUrl)
    }
}
