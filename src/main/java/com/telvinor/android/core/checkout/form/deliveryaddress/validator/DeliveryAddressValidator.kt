/*
 * Runs the street, postcode and city checks on one delivery address and gathers their results into
 * one list, in that order. The country goes to the street and postcode checks. The optional
 * restaurant and selected location go only to the postcode check.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddressValidation
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.restaurant.model.Restaurant
import javax.inject.Inject

class DeliveryAddressValidator @Inject constructor(
    private val streetNameAndHouseNumberValidator: StreetNameAndHouseNumberValidator,
    private val postcodeValidator: PostcodeValidator,
    private val cityValidator: CityValidator,
) {
    fun validate(
        deliveryAddress: DeliveryAddress,
        country: Country,
        restaurant: Restaurant? = null,
        selectedLocation: SelectedLocation? = null,
    ): List<DeliveryAddressValidation> {
        // listOfNotNull drops the postcode entry when the address has no postcode. So the list
        // then lacks a postcode result, while the city result is always present.
        return listOfNotNull(
            streetNameAndHouseNumberValidator.validate(
                streetNameAndHouseNumber = deliveryAddress.streetNameAndHouseNumber,
                countryIsoCode = country.isoCode,
            ),
            deliveryAddress.postcode?.let {
                postcodeValidator.validate(
                    postcode = it,
                    country = country,
                    restaurant = restaurant,
                    selectedLocation = selectedLocation,
                )
            },
            cityValidator.validate(city = deliveryAddress.city),
        )
    }
}
