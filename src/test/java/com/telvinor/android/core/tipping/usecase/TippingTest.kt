/*
 * Checks the tip amount arithmetic, and whether a tip is offered for each restaurant and order
 * mode in NL. The amount use case needs only a Tipping. Availability is built with an empty
 * order-details repository, because only restaurant-based parameters are asked for.
 */
package com.telvinor.android.core.tipping.usecase

import android.app.backup.BackupManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl
import com.telvinor.android.repositories.user.UserRepositoryImpl
import com.telvinor.android.testing.StubApp
import com.telvinor.android.util.Result
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tip amounts and whether a tip can be given, for the restaurants of the server in NL.
 */
@RunWith(RobolectricTestRunner::class)
class TippingTest {

    @Test
    fun tipIsThePercentageOfTheOrderRoundedHalfUpToCents() {
        val amount = runBlocking {
            // The arguments are the percentage and the order total: 15 percent of 23.30 is 3.495,
            // which rounds half up to 3.50 at two decimals.
            GetTipAmount_Factory.newInstance(Tipping()).execute(GetTipAmount.Params(BigDecimal(15), BigDecimal("23.30")))
        }
        // The expected value has scale two, because BigDecimal equals also compares scale, so 3.5
        // would not match.
        assertEquals(BigDecimal("3.50"), (amount as Result.Success).value)
    }

    @Test
    fun tipIsOfferedOnlyForDeliveryAtARestaurantThatTakesTips() = StubApp("2021-06-01T10:00:00Z").use { app ->
        val useCase = GetTippingAvailability_Factory.newInstance(
            OrderDetailsRepositoryImpl(OrderDetailsRemoteDataSource(RequestHelper(app.configuration, app.languages)), OrderDetailsLocalDataSource()),
            app.config,
            ClientIdsRepositoryImpl(app.config, BackupManager(app.context)),
            UserRepositoryImpl(CoroutineContextProvider()),
            app.restaurants,
            app.orderModes,
            Tipping()
        )
        fun enabled(restaurantId: String, orderMode: OrderMode): Boolean {
            // The order mode is app state, not a parameter, so it is set before each call and
            // stays set for the next one.
            app.orderModes.setOrderModeAndOrderFlow(orderMode = orderMode)
            val result = runBlocking { useCase.execute(GetTippingAvailability.Parameters.RestaurantBased(restaurantId)) }
            return (result as Result.Success).value.enabled
        }
        // r1 takes tips only for delivery, and r3 does not take them even for delivery.
        assertEquals(true, enabled("r1", OrderMode.DELIVERY))
        assertEquals(false, enabled("r1", OrderMode.PICKUP))
        assertEquals(false, enabled("r3", OrderMode.DELIVERY))
    }
}
