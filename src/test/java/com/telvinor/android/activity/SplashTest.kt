package com.telvinor.android.activity

import org.robolectric.RobolectricTestRunner
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.startServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun `start loads the configuration and opens the restaurant list`() {
        startServer().use {
            Robolectric.buildActivity(Splash::class.java).setup()
            assertEquals(RestaurantListActivity::class.java.name, nextStartedActivity()?.component?.className)
        }
    }
}
