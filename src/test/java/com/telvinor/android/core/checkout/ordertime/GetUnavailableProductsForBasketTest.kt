/*
 * Fills a pickup basket at r4 with two menu products and asks the use case which of them cannot be
 * served at a chosen order time. The result is a set of UnavailableProductTime, each pairing a
 * product name with its category's hours, and an empty set means every product can be served.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.testing.StubApp
import com.telvinor.android.testing.basketProduct
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checkout's check of the basket against the chosen order time, at r4 (pickup 08:00-20:00,
 * breakfast 08:00-11:00 on weekdays) on a Tuesday at 08:00 in Amsterdam.
 */
@RunWith(RobolectricTestRunner::class)
class GetUnavailableProductsForBasketTest {

    @Test
    fun productsWhoseCategoryIsClosedAtTheChosenTimeAreNamedWithTheirHours() = StubApp("2021-06-01T06:00:00Z").use { app ->
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.PICKUP)
        val menu = app.menu("r4")
        // The parameters carry only the time and the restaurant id, so the basket has to be set on
        // app.baskets before execute.
        app.baskets.setBasket(Cart("r4").apply { productList.addAll(listOf(menu.basketProduct("g1"), menu.basketProduct("g3"))) })
        val useCase = GetUnavailableProductsForBasket(app.serverTime, app.config, app.restaurants, app.baskets, app.orderModes)
        // A result that is not a Success throws ClassCastException and fails the test.
        fun unavailable(time: String) =
            (runBlocking { useCase.execute(GetUnavailableProductsForBasket.Parameters(time, "r4")) } as Result.Success).value

        // 10:45 lies inside the 08:00-11:00 window, so nothing is flagged. At 11:00 the window has
        // ended, so the end hour counts as closed, and exactly one product is named, with its
        // hours. The other product stays available at both times.
        assertEquals(emptySet<GetUnavailableProductsForBasket.UnavailableProductTime>(), unavailable("10:45"))
        assertEquals(setOf(GetUnavailableProductsForBasket.UnavailableProductTime("Overnight oats", "08:00 - 11:00")), unavailable("11:00"))
    }
}
