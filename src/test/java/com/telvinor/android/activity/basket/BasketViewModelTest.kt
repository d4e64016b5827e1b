/*
 * Tests BasketViewModel directly. It is built with real use cases over a StubApp's repositories on
 * a fixed clock, with direct dispatchers and analytics that send nothing. Each test builds a page
 * with basketPage and shows a cart with show, which calls init and then waits for the page to
 * settle. It then reads the page's live values: orderable, the basket list items and the
 * unavailable items. Mode changes go through setOrderMode or requestSwitchToDelivery, and settle
 * is called before their effects are read.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.optimizely.usecase.GetHandlingTimeRestrictedDineInProductsEnabled
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl
import com.telvinor.android.testing.DirectDispatchers
import com.telvinor.android.testing.FeatureFlags
import com.telvinor.android.testing.StubApp
import com.telvinor.android.testing.basketProduct
import com.telvinor.android.testing.sendsNothing
import com.telvinor.android.testing.settle
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsProductAgeRestricted
import com.telvinor.android.usecase.SetBasket
import com.telvinor.android.usecase.SetOrderMode
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The basket's rules on the server's restaurants: r1 (delivery and pickup, delivery minimum 12.50,
 * 20% off Margherita, 10% off delivery orders from 30.00), r3 (a craft beer that doesn't count toward the minimum) and r4 (pickup
 * only, breakfast 08:00-11:00 on weekdays).
 */
@RunWith(RobolectricTestRunner::class)
class BasketViewModelTest {

    @Test
    fun deliveryMinimumCountsDiscountedProductsAndBlocksOrdering() = StubApp(NOON).use { app ->
        val (page, menu) = app.basketPage("r1", OrderMode.DELIVERY)
        // 12.00 + 2.50, less 2.40 off the pizza (10% off orders from 30.00 doesn't hold yet): 12.10
        page.show(cart("r1", menu.basketProduct("p1-30"), menu.basketProduct("p6")))
        assertEquals(false, page.orderable.value)
        // 12.50 - 12.10 = 0.40 is what the single minimum-order message must report as still
        // missing.
        assertAmount("0.40", page.basketListItems.value!!.filterIsInstance<BasketListItem.MovMessage>().single().toOrderable)

        // The minimum applies to delivery only. After the switch to pickup, the message goes and
        // the basket becomes orderable.
        page.setOrderMode(OrderMode.PICKUP)
        page.settle()
        assertEquals(true, page.orderable.value)
        assertTrue(page.basketListItems.value!!.none { it is BasketListItem.MovMessage })

        // Two of r3's craft beer don't count toward the minimum, so the basket is not orderable
        // and gets an XfmOnlyMessage item.
        val (bar, barMenu) = app.basketPage("r3", OrderMode.DELIVERY)
        bar.show(cart("r3", barMenu.basketProduct("b7"), barMenu.basketProduct("b7")))
        assertEquals(false, bar.orderable.value)
        assertTrue(bar.basketListItems.value!!.any { it is BasketListItem.XfmOnlyMessage })
    }

    /** The check runs against the later of the server's and the device's clock: the server's is set past the device's. */
    @Test
    fun dineInProductsOutsideTheirHoursBlockOrderingWhereTheFeatureIsOn() = StubApp(LATER_NOON).use { app ->
        val (page, menu) = app.basketPage("r4", OrderMode.DINE_IN, "time_restricted_dine_in_products")
        page.show(cart("r4", menu.basketProduct("g1"), menu.basketProduct("g3")))
        assertEquals(false, page.orderable.value)
        // Only the oats are reported, with their 08:00 - 11:00 window, which the server's later
        // clock has passed.
        val unavailable = page.unavailableItems.value!!.single()
        assertEquals("Overnight oats" to "08:00 - 11:00", unavailable.productName to unavailable.availabilityTime)

        // In pickup the dine-in hours check no longer blocks, so the list empties and ordering is
        // allowed.
        page.setOrderMode(OrderMode.PICKUP)
        page.settle()
        assertEquals(true, page.orderable.value)
        assertEquals(emptyList<UnavailableItemUiModel>(), page.unavailableItems.value)
    }

    @Test
    fun switchToDeliveryWaitsForTheCustomerOnlyWhenPricesChange() = StubApp(NOON).use { app ->
        val (page, menu) = app.basketPage("r1", OrderMode.PICKUP)
        page.show(cart("r1", menu.basketProduct("p1"), menu.basketProduct("p6")))
        // A price change comes back for the customer to confirm. The mode is not switched yet, as
        // the check after settle shows.
        val change = page.requestSwitchToDelivery().productPriceChanges.single()
        assertEquals("Pizza Margherita", change.productName)
        assertAmount("8.50", change.oldPrice)
        assertAmount("9.50", change.newPrice)
        page.settle()
        assertEquals(OrderMode.PICKUP, app.orderModes.getOrderMode())

        // With only p6 the warning holds no changes, and the switch to delivery happens at once.
        page.show(cart("r1", menu.basketProduct("p6")))
        assertEquals(PickupWarningMessage(emptyList(), emptyList()), page.requestSwitchToDelivery())
        page.settle()
        assertEquals(OrderMode.DELIVERY, app.orderModes.getOrderMode())
    }

    @Test
    fun confirmedSwitchDropsProductsTheNewModeDoesNotOffer() = StubApp(NOON).use { app ->
        val (page, menu) = app.basketPage("r4", OrderMode.PICKUP)
        page.show(cart("r4", menu.basketProduct("g1"), menu.basketProduct("g4")))
        // Both products are unavailable for delivery and are listed in basket order.
        val dropped = page.requestSwitchToDelivery().productAvailabilityChanges.map { it.productName }
        assertEquals(listOf("Overnight oats", "Green juice"), dropped)

        // Confirming by setting the mode drops both products, leaving the basket empty.
        page.setOrderMode(OrderMode.DELIVERY)
        page.settle()
        assertTrue(page.basket.productList.isEmpty())
    }

    @Test
    fun pickupBasketOffersDeliveryOnlyWhereTheRestaurantDeliversToTheLocation() = StubApp(NOON).use { app ->
        fun warnings(location: SelectedLocation): List<BasketListItem> {
            // A fresh page is built for each location, and only its warning items are kept.
            val (page, menu) = app.basketPage("r1", OrderMode.PICKUP, location = location)
            page.show(cart("r1", menu.basketProduct("p6")))
            return page.basketListItems.value!!.filterIsInstance<BasketListItem.Warning>()
        }
        // One postcode gets the offer to switch and the other the plain pickup warning, so the
        // offer depends on where r1 delivers.
        assertEquals(listOf(BasketListItem.Warning.PickupWithDeliverySwitch), warnings(SelectedLocation.Postcode("1012")))
        assertEquals(listOf(BasketListItem.Warning.Pickup), warnings(SelectedLocation.Postcode("1102")))
    }

    /** The basket page of a restaurant as the app's component makes it, with the restaurant's menu. */
    private fun StubApp.basketPage(
        restaurantId: String,
        orderMode: OrderMode,
        vararg features: String,
        location: SelectedLocation = SelectedLocation.Postcode("1012")
    ): Pair<BasketViewModel, Menu> {
        val menu = menu(restaurantId)
        val flags = FeatureFlags(*features)
        // Order mode and flow are set before the model is built, and dine-in gets its own flow.
        // The model then reads them through the use cases.
        orderModes.setOrderModeAndOrderFlow(orderMode, if (orderMode == OrderMode.DINE_IN) OrderFlow.DINE_IN else OrderFlow.REGULAR)
        val page = BasketViewModel(
            config, DirectDispatchers, menus,
            SelectedLocationRepositoryImpl(SelectedLocationLocalDataSource()).apply { selectedLocation = location },
            serverTime, AnalyticsDeliveryTypeMapper(), GetOrderFlow(orderModes), GetOrderMode(orderModes), SetOrderMode(orderModes),
            GetUnavailableProductsForBasket(serverTime, config, restaurants, baskets, orderModes),
            GetSelectedOrderTime(CheckoutOrderTimeRepository(CheckoutOrderTimeLocalDataSource()), orderModes),
            GetServerTime(config, serverTime), GetMenuRules(menuRules, countries),
            GetHandlingTimeRestrictedDineInProductsEnabled(config, flags, GetOrderMode(orderModes)),
            SetBasket(baskets), IsAgeVerificationEnabled(config, flags), IsProductAgeRestricted(menuRules, countries)
        )
        // Both analytics hooks are replaced so the page sends nothing.
        page.analyticsTitleManager = sendsNothing()
        page.trackingManager = sendsNothing()
        return page to menu
    }

    private fun BasketViewModel.show(basket: Cart) {
        // init is followed by settle, so callers read values only after the work init starts has
        // run.
        init(basket, basket.restaurantId)
        settle()
    }

    private fun cart(restaurantId: String, vararg products: Product) =
        Cart(restaurantId).apply { productList.addAll(products) }

    /**
     * compareTo ignores scale, so 0.40 and 0.4 count as equal, unlike BigDecimal.equals.
     */
    private fun assertAmount(expected: String, actual: BigDecimal) = assertEquals(0, BigDecimal(expected).compareTo(actual))

    companion object {
        /** Tuesday 12:00 in Amsterdam. */
        private const val NOON = "2021-06-01T10:00:00Z"
        // Set far ahead so the server's clock is later than the device's, which the dine-in test
        // relies on.
        private const val LATER_NOON = "2099-06-02T10:00:00Z"
    }
}
