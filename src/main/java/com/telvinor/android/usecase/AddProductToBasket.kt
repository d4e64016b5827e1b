/*
 * The country is looked up first; without it the use case answers an error. Next it reads the
 * restaurant's menu rules with cache policy ALWAYS and takes the smallest quantity restriction for
 * the product's size. Any exception there means no limit. It then counts units of that size
 * already in a copy of the basket, caps the request to what is left, adds one product copy per
 * unit and writes the basket back.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductQuantityRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Puts [Parameters.quantity] units of a product in the restaurant's basket, as far as the menu's
 * quantity limit of its size allows; answers the basket and how many units were added.
 */
class AddProductToBasket @Inject constructor(
    private val basketRepository: BasketRepository,
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<AddProductToBasket.Parameters, AddProductToBasket.Added>() {

    override suspend fun execute(params: Parameters): Result<Added> {
        val country = countryRepository.country ?: return Result.Error("missing country")
        val sizeId = params.product.selectedSize.sizeid
        val limit = try {
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(country.isoCode, params.restaurantId),
                CachePolicy(CachePolicy.Type.ALWAYS)
            ).productRules[sizeId].orEmpty()
                .filterIsInstance<ProductQuantityRestrictionDomainModel>()
                .minOfOrNull { it.quantity }
        } catch (exception: Exception) {
            // When the rules can't be read, the requested quantity is added in full.
            null
        }

        val basket = basketRepository.getBasket(params.restaurantId).copy()
        // Each unit is a separate entry, so counting entries of this size counts units.
        val inBasket = basket.productList.count { it.selectedSize.sizeid == sizeId }
        // Example: a limit of 5 with 3 in the basket caps a request of 4 at 2. With 6 in the
        // basket, the room left is held at 0, so the error below is answered.
        val quantity = limit?.let { params.quantity.coerceAtMost((it - inBasket).coerceAtLeast(0)) } ?: params.quantity
        // A request of zero or less also lands here, with or without a limit.
        if (quantity <= 0) return Result.Error("maximum quantity of $sizeId reached")

        // Each unit gets its own product copy, which keeps the one-entry-per-unit count above
        // true.
        repeat(quantity) { basket.productList.add(params.product.copy()) }
        basketRepository.setBasket(basket)
        // The quantity answered may be less than the quantity asked for.
        return Result.Success(Added(basket, quantity))
    }

    data class Parameters(val restaurantId: String, val product: Product, val quantity: Int)

    data class Added(val basket: Cart, val quantity: Int)
}
