/*
 * Maps orders of r1 to the order details screen model and checks which list items appear, in what
 * order, and what some of them hold. The map helper sets the text context, loads r1's menu for its
 * plastic bag and the cached restaurant, and passes empty callbacks, except for the map opener,
 * which a test can capture. The tests vary the order mode, tracker url, referral screen and
 * tipping availability.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetNameAndHouseNumber
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import com.telvinor.android.testing.StubApp
import com.telvinor.android.testing.orderDetails
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the order details screen shows of an order of r1, its plastic bag and the customer's
 * country, NL.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsUiMapperTest {

    /**
     * Two of these in one order merge into one receipt line with quantity 2, and that line carries
     * the note and the addition.
     */
    private val margherita = OrderDetailsProduct(
        "p1", "Pizza Margherita", BigDecimal("10.50"), "No basil", listOf(OrderDetailsProductAddition("a1", "Extra mozzarella", BigDecimal.ONE))
    )
    /**
     * Passed among the products, but kept out of the receipt items, since the menu's plastic bag
     * is given to the mapper.
     */
    private val bag = OrderDetailsProduct("bag", "Paper bag", BigDecimal("0.20"), null, emptyList())

    @Test
    fun activeDeliveryShowsTrackerTipAndAddressBeforeTheReceiptOfDistinctProducts() = StubApp(NOON).use { app ->
        val order = orderDetails(products = listOf(margherita, bag, margherita), foodTrackerUrl = "https://tracker.test/o1").copy(
            deliveryAddress = DeliveryAddress(StreetNameAndHouseNumber("Damrak 1"), Postcode("1012 AB"), City("Amsterdam"), floor = "3")
        )
        // A tracker url and a delivery address, with tipping available and a subtotal of 21.00,
        // which the tipping model carries.
        val screen = app.map(order, tippingAvailable = true, subtotal = BigDecimal("21.00"))

        // Active delivery puts the tracker, tipping and delivery info before the receipt, with
        // support last.
        assertEquals(
            listOf(
                ListItemUiModel.PromotionBannerContainer::class, ListItemUiModel.FoodTracker::class, ListItemUiModel.TippingContainer::class,
                ListItemUiModel.DeliveryInfo::class, ListItemUiModel.ShortReceipt.Card::class, ListItemUiModel.CustomerSupportContainer::class
            ),
            screen.items.map { it::class }
        )
        // An order-based tipping model holding the order id, the subtotal and the order number
        // text.
        assertEquals(TippingUiModel.OrderBased("o1", BigDecimal("21.00"), "N-o1"), screen.tipping)
        val delivery = screen.items.filterIsInstance<ListItemUiModel.DeliveryInfo>().single()
        assertEquals(TextProvider.get("order_details", "details", "delivery_title_present"), delivery.deliveryInfoTitle)
        // Only the floor is listed as an address detail, shown as its label, a colon and the
        // value.
        assertEquals(listOf(TextProvider.get("order_details", "details", "address_floor") + ": 3"), delivery.addressDetails)
        val receipt = screen.items.filterIsInstance<ListItemUiModel.ShortReceipt.Card>().single()
        // 21.00 is the two pizzas at 10.50 each: neither the addition's 1.00 nor the bag is added
        // to the line price.
        val price = BigDecimal("21.00").asCurrencyString(app.config.country!!, app.config.currentLanguage)
        assertEquals(listOf(ReceiptItemUiModel(2, "Pizza Margherita", "Extra mozzarella", "No basil", price)), receipt.items)
        // This order offers order again, unlike the pickup from checkout below.
        assertTrue(receipt.orderAgain != null)
    }

    @Test
    fun pastPickupFromCheckoutShowsTheReceiptFirstThenWhereToPickItUp() = StubApp(NOON).use { app ->
        val order = orderDetails(orderMode = OrderMode.PICKUP, products = listOf(margherita), referral = OrderDetailsReferralScreen.CHECKOUT)
        var opened: String? = null
        // The lambda records the uri that the pickup item's map button passes.
        val screen = app.map(order, tippingAvailable = false, openMap = { opened = it })

        assertEquals(
            listOf(
                ListItemUiModel.PromotionBannerContainer::class, ListItemUiModel.ShortReceipt.Card::class,
                ListItemUiModel.PickUpInfo::class, ListItemUiModel.CustomerSupportContainer::class
            ),
            screen.items.map { it::class }
        )
        assertNull(screen.tipping)
        val pickup = screen.items.filterIsInstance<ListItemUiModel.PickUpInfo>().single()
        assertEquals(TextProvider.get("order_details", "details", "pickup_title_past"), pickup.pickupInfoTitle)
        pickup.openMapButtonListener()
        // A geo uri of the restaurant's coordinates, with the formatted address as the query.
        assertEquals("geo:52.3766,4.8936?q=${pickup.formattedAddress}", opened)
        assertNull(screen.items.filterIsInstance<ListItemUiModel.ShortReceipt.Card>().single().orderAgain)
        // When opened from checkout, the up action shows a close icon.
        assertEquals(R.drawable.ic_action_close_white, screen.header.upActionIcon)
    }

    @Test
    fun dineInShowsTheOrderNumberInsteadOfTheTracker() = StubApp(NOON).use { app ->
        val order = orderDetails(orderMode = OrderMode.DINE_IN, foodTrackerUrl = "https://tracker.test/o1")
        val kinds = app.map(order, tippingAvailable = null).items.map { it::class }
        // Index 1, right after the promotion banner, which heads the other two layouts as well.
        assertEquals(ListItemUiModel.OrderNumber::class, kinds[1])
        assertTrue(ListItemUiModel.DineInInfo::class in kinds && ListItemUiModel.FoodTracker::class !in kinds)
    }

    private fun StubApp.map(
        order: OrderDetails,
        tippingAvailable: Boolean?,
        subtotal: BigDecimal? = null,
        openMap: (String) -> Unit = {}
    ): OrderDetailsUiModel {
        // TextProvider must have the context before the mapper reads any texts.
        TextProvider.setContext(context)
        // The menu is loaded first, since the restaurant is taken from the menus cache just after,
        // and the !! fails on an empty cache.
        val menu = menu("r1")
        // The false flag and the five empty lambdas are passed as they stand. Only the last
        // callback, openMap, is observed.
        return OrderDetailsUiMapper(AddressFormatter()).mapToUiModel(
            order, menus.getCache()!!.restaurant, menu.plasticBag, false, tippingAvailable, subtotal,
            config.country!!, config.currentLanguage, {}, {}, {}, {}, {}, openMap
        )
    }

    companion object {
        private const val NOON = "2021-06-01T10:00:00Z"
    }
}
