/*
 * Decides how a postcode entered at checkout differs from the selected location. It maps the
 * postcode to a delivery area through the country and returns Unchanged when the area is the same.
 * Otherwise it loads the restaurant and compares the delivery details of both locations.
 * Differences in minimum order and delivery cost become optional parts of PostcodeStatus.Changed.
 */
package com.telvinor.android.core.checkout.overview

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Compares the delivery area of the postcode typed in the checkout form with the selected
 * location's, and for another area what the restaurant asks there for an order of [Parameters.cartTotal]
 * (the products after discounts).
 */
class HasPostcodeChangedOnCheckout @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) : ResultUseCase<HasPostcodeChangedOnCheckout.Parameters, PostcodeStatus>() {

    override suspend fun execute(params: Parameters): Result<PostcodeStatus> {
        // Without a country the postcode cannot be mapped, and without a selected location there
        // is nothing to compare, so both cases end early with an Error.
        val country = countryRepository.country ?: return Result.Error("missing country")
        val selectedLocation = selectedLocationRepository.selectedLocation
            ?: return Result.Error("missing selected location")

        val newAreaId = country.postcodeToDeliveryAreaId(params.postcode)
        // A subarea is compared by its parent area, so a new postcode inside the same parent area
        // counts as unchanged.
        val selectedAreaId = when (selectedLocation) {
            is SelectedLocation.Subarea -> selectedLocation.parentDeliveryAreaId
            else -> selectedLocation.deliveryAreaId
        }
        // Case is ignored, so "ab1" and "AB1" count as equal; this path returns before any
        // restaurant request is made.
        if (newAreaId.equals(selectedAreaId, ignoreCase = true)) {
            return Result.Success(PostcodeStatus.Unchanged)
        }

        val response = restaurantRepository.get(
            RestaurantParameters(params.restaurantId, languageRepository.currentLanguage),
            CachePolicy(CachePolicy.Type.ALWAYS)
        )
        val restaurant = response.successBody?.restaurant
            ?: return Result.Error("could not get restaurant with id ${params.restaurantId}", response.requestError)

        // When the restaurant has no delivery details for the new area, the result is Changed with
        // allowsDeliveryToNewPostcode false and no cost parts, so canProceed is false.
        val newDetails = restaurant.getDeliveryDetails(SelectedLocation.Postcode(deliveryAreaId = newAreaId, postcode = params.postcode))
            ?: return Result.Success(PostcodeStatus.Changed(params.postcode, allowsDeliveryToNewPostcode = false))
        val oldDetails = restaurant.getDeliveryDetails(selectedLocation)

        // Missing old details count as a zero minimum, and compareTo ignores scale, so 10.0 and
        // 10.00 are equal. For example, an old minimum of 10, a new minimum of 15 and a cart of 12
        // give a change with isReached false; a cart of exactly 15 reaches it.
        val oldMinimum = oldDetails?.minimumOrderCost ?: BigDecimal.ZERO
        val minimumOrderValueChange = if (newDetails.minimumOrderCost.compareTo(oldMinimum) != 0) {
            PostcodeStatus.MinimumOrderValueChange(
                oldMinimumOrderValue = oldMinimum,
                newMinimumOrderValue = newDetails.minimumOrderCost,
                isReached = params.cartTotal >= newDetails.minimumOrderCost
            )
        } else {
            null
        }

        // Both costs come from the range that contains cartTotal, or zero when no range does. An
        // old cost of 2 and a new cost of 3 set a DeliveryCostChange, and any such change makes
        // canProceed false.
        val oldCost = oldDetails.deliveryCostFor(params.cartTotal)
        val newCost = newDetails.deliveryCostFor(params.cartTotal)
        val deliveryCostChange = if (oldCost.compareTo(newCost) != 0) {
            PostcodeStatus.DeliveryCostChange(oldDeliveryCost = oldCost, newDeliveryCost = newCost)
        } else {
            null
        }

        return Result.Success(
            PostcodeStatus.Changed(
                newPostcode = params.postcode,
                allowsDeliveryToNewPostcode = true,
                minimumOrderValueChange = minimumOrderValueChange,
                deliveryCostChange = deliveryCostChange
            )
        )
    }

    /**
     * The cost of the range the amount falls in; zero without details or a matching range.
     */
    private fun DeliveryDetails?.deliveryCostFor(amount: BigDecimal): BigDecimal =
        this?.deliveryCostRanges?.firstOrNull { it.contains(amount) }?.deliveryCost ?: BigDecimal.ZERO

    /**
     * cartTotal is checked against the new minimum with >= and also picks the delivery cost
     * ranges.
     */
    data class Parameters(
        val restaurantId: String,
        val postcode: String,
        val cartTotal: BigDecimal
    )
}
