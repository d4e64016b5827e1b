/*
 * Builds r1's order times in delivery mode from a StubApp set to a given instant, and checks them
 * at three points of the day: while open, before opening and after closing. Each test gets a fresh
 * app through timesAt, so the clock, the order mode and the use case are never shared between
 * tests.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.testing.StubApp
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order times offered at checkout for r1 (delivery 11:00-23:00 every day, Amsterdam time),
 * judged against the server's clock.
 */
@RunWith(RobolectricTestRunner::class)
class GetAvailableTimesForOrderTest {

    /**
     * The order mode is set before the use case is built and run, since only r1's delivery hours
     * are being checked. The app is closed by use once the Result is returned.
     */
    private fun timesAt(instant: String): Result<List<String>> = StubApp(instant).use { app ->
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        val useCase = GetAvailableTimesForOrder_Factory.newInstance(app.serverTime, app.config, app.restaurants, app.orderModes)
        runBlocking { useCase.execute(GetAvailableTimesForOrder.Params("r1")) }
    }

    @Test
    fun openRestaurantOffersAsapThenQuarterHoursFromHalfAnHourOn() {
        // 10:00 UTC is 12:00 in Amsterdam summer time, so half an hour on is 12:30, and the next
        // quarter hour is 12:45.
        val times = (timesAt("2021-06-01T10:00:00Z") as Result.Success).value
        assertEquals(listOf("ASAP", "12:30", "12:45"), times.take(3))
        assertEquals(1, times.count { it == "ASAP" })
        // HH:mm strings compare like times only because both are zero-padded to five characters.
        assertTrue(times.last() <= "23:00")
    }

    @Test
    fun beforeOpeningOnlyPreorderTimesFromOpening() {
        // 06:00 UTC is 08:00 local, before the 11:00 opening, so the list starts at opening and
        // has no ASAP.
        val times = (timesAt("2021-06-01T06:00:00Z") as Result.Success).value
        assertEquals("11:00", times.first())
        assertTrue("ASAP" !in times)
    }

    @Test
    fun afterClosingIsAnError() {
        // 21:45 UTC is 23:45 local, past the 23:00 close, so no time is left to offer.
        assertTrue(timesAt("2021-06-01T21:45:00Z") is Result.Error)
    }
}
