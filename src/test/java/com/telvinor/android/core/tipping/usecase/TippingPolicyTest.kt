/*
 * Checks when tipping is offered and who gets the tip, building the use cases by hand from a
 * StubApp. The availability helper wires GetTippingAvailability to an order-details repository
 * that orderDetails has preloaded with given orders, so order-based checks can look them up
 * locally. Each test opens its own StubApp at NOON, one of them with a country code.
 */
package com.telvinor.android.core.tipping.usecase

import android.app.backup.BackupManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl
import com.telvinor.android.repositories.user.UserRepositoryImpl
import com.telvinor.android.testing.StubApp
import com.telvinor.android.testing.orderDetails
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * When the courier can be tipped and who gets the tip, beyond the restaurant and order mode of
 * [TippingTest]: the country (DE takes no tips), orders of the history, and r1 (to the courier)
 * against r2 (shared by the restaurant).
 */
@RunWith(RobolectricTestRunner::class)
class TippingPolicyTest {

    @Test
    fun countryWithoutTippingOffersItNowhere() = StubApp(NOON, "DE").use { app ->
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        // In the NL default r1 takes tips for delivery, so here the DE country alone turns tipping
        // off.
        assertEquals(false, app.availability(GetTippingAvailability.Parameters.RestaurantBased("r1")))
    }

    @Test
    fun orderOfTheHistoryIsTippedInItsOwnModeAndOnlyOnce() = StubApp(NOON).use { app ->
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        // o1 is a plain delivery order, o2 has already been tipped, and o3 was a pickup. The app's
        // mode is delivery, but o3 is judged by its own mode.
        val orders = listOf(
            orderDetails("o1"),
            orderDetails("o2", tipped = true),
            orderDetails("o3", orderMode = OrderMode.PICKUP)
        )
        // Each call builds a new use case over the same three orders and asks about one order by
        // its id.
        val enabled = orders.map { app.availability(GetTippingAvailability.Parameters.OrderBased(it.orderId), orders) }
        // Only o1 can still be tipped.
        assertEquals(listOf(true, false, false), enabled)
    }

    @Test
    fun tipGoesToTheCourierOrIsSharedOutByTheRestaurant() = StubApp(NOON).use { app ->
        val policy = GetTipDistributionPolicy(
            app.languages, app.restaurants, UserRepositoryImpl(CoroutineContextProvider()),
            app.orderDetails(emptyList()), ClientIdsRepositoryImpl(app.config, BackupManager(app.context)), app.countries
        )
        fun of(restaurantId: String) =
            (runBlocking { policy.execute(GetTipDistributionPolicy.Parameters.RestaurantBased(restaurantId)) } as Result.Success).value
        // r1 sends the tip to the courier, while r2 has its restaurant distribute it.
        assertEquals(TipDistributionPolicy.DIRECTLY_TO_COURIER, of("r1"))
        assertEquals(TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT, of("r2"))
    }

    /**
     * Builds the use case with a fresh Tipping and repositories, and returns only its enabled
     * flag. A result that is not a Success throws ClassCastException.
     */
    private fun StubApp.availability(parameters: GetTippingAvailability.Parameters, orders: List<OrderDetails> = emptyList()): Boolean {
        val useCase = GetTippingAvailability(
            orderDetails(orders), config, ClientIdsRepositoryImpl(config, BackupManager(context)),
            UserRepositoryImpl(CoroutineContextProvider()), restaurants, orderModes, Tipping()
        )
        return (runBlocking { useCase.execute(parameters) } as Result.Success).value.enabled
    }

    /** The order details repository, holding [orders] as fetched before for this guest. */
    private fun StubApp.orderDetails(orders: List<OrderDetails>): OrderDetailsRepositoryImpl {
        // A new local source, so only the orders given here are known to the repository.
        val fetched = OrderDetailsLocalDataSource()
        val country = config.country!!
        // The client id is read for the config's country, which is the same country used in each
        // key below.
        val clientId = ClientIdsRepositoryImpl(config, BackupManager(context)).getClientId(country)
        // Each order is stored under the current user, its own id, the client id and the country.
        orders.forEach { fetched.set(OrderDetailsRequestParameters(UserRepositoryImpl(CoroutineContextProvider()).user, it.orderId, clientId, country), it) }
        return OrderDetailsRepositoryImpl(OrderDetailsRemoteDataSource(RequestHelper(configuration, languages)), fetched)
    }

    companion object {
        /**
         * 10:00 UTC, which is noon in Central European summer time.
         */
        private const val NOON = "2021-06-01T10:00:00Z"
    }
}
