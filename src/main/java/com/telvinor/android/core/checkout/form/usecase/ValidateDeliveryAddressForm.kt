/*
 * Checks the delivery address saved for the selected location's delivery area and returns the
 * validator's findings for the given restaurant. It first requires a configured country and a
 * selected location with a delivery area id. It then returns an empty list when the order mode is
 * not delivery. Otherwise it loads and maps the address, reads the restaurant through a cache
 * policy, and passes address, country, restaurant and location to the validator.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddressValidation
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.util.Result

import javax.inject.Inject

class ValidateDeliveryAddressForm @Inject constructor(
    private val configRepository: ConfigRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) :
    ResultUseCase<
        ValidateDeliveryAddressForm.Parameters,
        List<DeliveryAddressValidation>
        >() {

    data class Parameters(
        val restaurantId: String
    )

    override suspend fun execute(params: Parameters): Result<List<DeliveryAddressValidation>> {
        val restaurantId = params.restaurantId
        val currentOrderMode = orderModeAndOrderFlowRepository.orderMode

        /**
         * The country and delivery-area checks run before the order-mode check, so a non-delivery
         * order still gets an Error when either value is missing.
         */
        val country =
            configRepository.getCountry() ?: return Result.Error("missing country")
        val selectedLocation =
            selectedLocationRepository.getSelectedLocation()
        val deliveryAreaId =
            selectedLocation?.deliveryAreaId ?: return Result.Error(
                "missing delivery area id"
            )

        if (currentOrderMode != OrderMode.DELIVERY) {
            return Result.Success(listOf())
        }

        /**
         * The address is looked up by delivery area id and the country's ISO code. When no address
         * is stored, mapping and validation are skipped and the result is an empty list.
         */
        val deliveryAddress = deliveryAddressRepository.getAddress(deliveryAreaId, country.isoCode)
        val mappedDeliveryAddress = deliveryAddress?.let { deliveryAddressMapper.toDomainModel(it) }
        val restaurantParameters =
            RestaurantParameters(restaurantId, configRepository.getCurrentLanguage())
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
        /**
         * A restaurant fetch with no success body is not treated as an error here: the cast yields
         * null, and validation still runs with a null restaurant.
         */
        val restaurantValue = restaurantRepository.get(
            restaurantParameters,
            cachePolicy
        ).successBody as RestaurantResponse?
        val restaurant = restaurantValue?.restaurant
        /**
         * An empty list can come either from a missing address or from the validator itself, so
         * callers cannot tell those two cases apart.
         */
        return Result.Success(
            mappedDeliveryAddress?.let {
                deliveryAddressValidator.validate(
                    deliveryAddress = it,
                    country = country,
                    restaurant = restaurant,
                    selectedLocation = selectedLocation
                )
            } ?: listOf()
        )
    }
}
