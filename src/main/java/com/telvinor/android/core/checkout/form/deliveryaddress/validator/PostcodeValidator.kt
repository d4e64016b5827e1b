/*
 * Decides whether a postcode fits the country's delivery model. Polygon-with-postcode countries
 * need a non-blank code that matches the strict regex, and polygon-only countries accept anything.
 * Other countries run the same two checks and then compare the code's delivery area with the
 * selected location or the restaurant's delivery details.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddressValidation
import com.telvinor.android.core.checkout.form.deliveryaddress.model.Postcode
import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.isPolygonWithPostcode
import com.telvinor.android.repositories.restaurant.model.Restaurant
import javax.inject.Inject

class PostcodeValidator @Inject constructor() {
    fun validate(
        postcode: Postcode,
        country: Country,
        restaurant: Restaurant? = null,
        selectedLocation: SelectedLocation? = null,
    ): Validation {
        return when {
            country.isPolygonWithPostcode -> when {
                postcode.text.isBlank() -> Validation.ERROR_EMPTY
                !country.strictPostcodeRegex.matches(postcode.text) -> Validation.ERROR_INVALID_FORMAT
                else -> Validation.VALID
            }

            // In polygon-only countries the postcode text is never inspected, so even a blank one
            // is VALID.
            country.isPolygonOnly -> Validation.VALID

            else -> {
                // The area id and delivery details are computed before the blank and format
                // checks, so they are derived even for malformed text. The when below only uses
                // them once those checks pass.
                val deliveryAreaId = country.postcodeToDeliveryAreaId(postcode = postcode.text)
                val deliveryDetails = restaurant?.getDeliveryDetails(
                    selectedLocation = SelectedLocation.Postcode(deliveryAreaId = deliveryAreaId),
                )

                // For a Subarea selection the parent area is compared, so a postcode in area X
                // matches a subarea whose parent is X.
                val areDeliveryAreasEqual = deliveryAreaId == when (selectedLocation) {
                    null -> null
                    is SelectedLocation.Subarea -> selectedLocation.parentDeliveryAreaId
                    else -> selectedLocation.deliveryAreaId
                }

                when {
                    postcode.text.isBlank() -> Validation.ERROR_EMPTY
                    !country.strictPostcodeRegex.matches(postcode.text) -> Validation.ERROR_INVALID_FORMAT
                    // A match with the selected location returns VALID without consulting the
                    // restaurant. With no restaurant, the remaining cases also end in VALID.
                    selectedLocation != null && areDeliveryAreasEqual -> Validation.VALID
                    restaurant != null && deliveryDetails == null -> Validation.ERROR_OUTSIDE_DELIVERY_AREA
                    else -> Validation.VALID
                }
            }
        }
    }

    enum class Validation(override val type: CheckoutFormValidation.Type) : DeliveryAddressValidation {
        VALID(type = CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(type = CheckoutFormValidation.Type.ERROR),
        ERROR_OUTSIDE_DELIVERY_AREA(type = CheckoutFormValidation.Type.ERROR),
        ERROR_INVALID_FORMAT(type = CheckoutFormValidation.Type.ERROR),
    }
}
