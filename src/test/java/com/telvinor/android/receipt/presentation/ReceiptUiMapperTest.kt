/*
 * Maps an order of r1 that has a discount and a delivery cost to the detailed receipt, then checks
 * its product lines and cost lines. The bag product is passed along with the menu's plastic bag,
 * so it drops out of the product lines and shows as a cost line of its own.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.testing.StubApp
import com.telvinor.android.testing.orderDetails
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The detailed receipt of an order of r1, whose menu has a paper bag.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptUiMapperTest {

    @Test
    fun bagIsACostNotAProductAndDeductionsAreNegative() = StubApp("2021-06-01T10:00:00Z").use { app ->
        TextProvider.setContext(app.context)
        val pizza = OrderDetailsProduct("p1", "Pizza Margherita", BigDecimal("9.50"), null, emptyList())
        val bag = OrderDetailsProduct("bag", "Paper bag", BigDecimal("0.20"), null, emptyList())
        // Two pizzas at 9.50 give a subtotal of 19.00 on one line with quantity 2. The 0.20 bag is
        // kept outside the subtotal.
        val order = orderDetails(products = listOf(pizza, bag, pizza)).copy(discount = BigDecimal("3.80"), deliveryCost = BigDecimal("2.50"))
        val country = app.config.country!!
        val language = app.config.currentLanguage
        // Amounts are compared as strings formatted for the config's country and language.
        fun money(amount: String) = BigDecimal(amount).asCurrencyString(country, language)

        // A model that is not a Success throws ClassCastException.
        val receipt = ReceiptUiMapper().map(order, app.menu("r1").plasticBag, country, language) {} as ReceiptUiModel.Success

        assertEquals(listOf(2 to "Pizza Margherita"), receipt.items.map { it.quantity to it.name })
        // The cost lines come in this order: subtotal, bag, delivery costs, then the discount
        // formatted as a negative amount.
        assertEquals(
            listOf(
                TextProvider.get("order_details", "receipt", "subtotal") to money("19.00"),
                "Paper bag" to money("0.20"),
                TextProvider.get("order_details", "receipt", "delivery_costs") to money("2.50"),
                TextProvider.get("order_details", "receipt", "discount") to money("-3.80")
            ),
            receipt.costItems.map { it.label to it.amount }
        )
    }
}
