/*
 * Runs the menu-rule use cases against a StubApp whose clock is fixed at NOON, with each test
 * starting and closing its own instance. The tests check four things: how the server's rules are
 * mapped into typed domain models keyed by product or size id, how a quantity limit is enforced
 * across repeated adds, how an age limit marks a single product, and that the basket reports one
 * entry per restricted product.
 */
package com.telvinor.android.usecase

import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductIngredientWarningDomainModel
import com.telvinor.android.domain.menurules.model.ProductQuantityRestrictionDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleAmountDomainModel
import com.telvinor.android.domain.menurules.model.ProductRuleTimeRangeDomainModel
import com.telvinor.android.domain.menurules.model.ProductTimeRestrictionDomainModel
import com.telvinor.android.testing.StubApp
import com.telvinor.android.testing.basketProduct
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu rules of the server's restaurants: r1's beer (18+, 5.1 %, not between 02:00 and 08:00)
 * and cola (caffeine), r2's Sora set (at most 5 a basket).
 */
@RunWith(RobolectricTestRunner::class)
class MenuRulesTest {

    /**
     * productRules maps each id to the set of rules for it. Ids without rules have no entry, so
     * the lookup gives null rather than an empty set.
     */
    @Test
    fun serverRulesBecomeTheTypedRulesOfEachSize() = StubApp(NOON).use { app ->
        fun rules(restaurantId: String) =
            (runBlocking { GetMenuRules(app.menuRules, app.countries).execute(GetMenuRules.Parameters(restaurantId)) } as Result.Success)
                .value.productRules
        // p7 carries two rules: age 18 with the amount 51 at 1 decimal, which is 5.1 %, and a time
        // range from 02:00 to 08:00.
        val napoli = rules("r1")
        assertEquals(
            setOf(
                ProductAgeRestrictionDomainModel("p7-age", "p7", 18, ProductRuleAmountDomainModel(51, 1, "%")),
                ProductTimeRestrictionDomainModel("p7-hours", "p7", ProductRuleTimeRangeDomainModel("02:00", "08:00"))
            ),
            napoli["p7"]
        )
        // This rule is keyed by the size id p6-15, not the product p6: 10 with 0 decimals in
        // mg/100ml.
        val caffeine = ProductIngredientWarningDomainModel("p6-caffeine", "p6-15", ProductRuleAmountDomainModel(10, 0, "mg/100ml"))
        assertEquals(setOf(caffeine), napoli["p6-15"])
        assertNull(napoli["p1"])
        assertEquals(setOf(ProductQuantityRestrictionDomainModel("s6-quantity", "s6", 5)), rules("r2")["s6"])
    }

    /**
     * Limit 5: the first add of 3 fits, the second add of 3 is cut to the 2 that remain, and an
     * add of 1 at the limit returns an Error.
     */
    @Test
    fun quantityLimitCapsWhatIsAddedAcrossAdds() = StubApp(NOON).use { app ->
        val set = app.menu("r2").basketProduct("s6")
        val addToBasket = AddProductToBasket(app.baskets, app.menuRules, app.countries)
        fun add(quantity: Int) = runBlocking { addToBasket.execute(AddProductToBasket.Parameters("r2", set, quantity)) }

        assertEquals(3, (add(3) as Result.Success).value.quantity)
        assertEquals(2, (add(3) as Result.Success).value.quantity)
        assertTrue(add(1) is Result.Error)
        // The basket then holds five entries, one for each unit that was added.
        assertEquals(5, app.baskets.getBasket("r2").size)
    }

    @Test
    fun ageRestrictionOfASizeMarksTheProductAndTheBasketOnce() = StubApp(NOON).use { app ->
        val menu = app.menu("r1")
        // Both products come from the same menu, so their sizes match the ids that the rules are
        // keyed by.
        val beer = menu.basketProduct("p7")
        val pizza = menu.basketProduct("p1")
        val isRestricted = IsProductAgeRestricted(app.menuRules, app.countries)
        fun restricted(product: Product) =
            (runBlocking { isRestricted.execute(IsProductAgeRestricted.Parameters("r1", product)) } as Result.Success).value
        assertEquals(true, restricted(beer))
        assertEquals(false, restricted(pizza))

        // The basket holds the beer twice, the second time as a copy, and the pizza once.
        app.baskets.setBasket(Cart("r1").apply { productList.addAll(listOf(beer, pizza, beer.copy())) })
        val restrictions = runBlocking {
            GetAgeRestrictionsForBasket(app.menuRules, app.countries, app.baskets).execute(GetAgeRestrictionsForBasket.Parameters("r1"))
        }
        // Both beers together produce a single p7 entry with age 18, and the pizza adds nothing.
        assertEquals(listOf("p7" to 18), (restrictions as Result.Success).value.map { it.productId to it.age })
    }

    companion object {
        /**
         * All tests start their StubApp at this one instant, at 10:00 UTC, so the rule answers
         * don't depend on the wall clock.
         */
        private const val NOON = "2021-06-01T10:00:00Z"
    }
}
