/*
 * Runs the delivery address validator, built from its generated factories with street, postcode
 * and city validators, on one address per test. The result list holds the street result at index 0
 * and the postcode result at index 1. Each call starts a stub app, fetches restaurant r1 from it
 * with a REFRESH cache policy, validates against the app's country and the selected location, and
 * closes the app.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator

import com.telvinor.android.core.checkout.form.deliveryaddress.model.City
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.model.Postcode
import com.telvinor.android.core.checkout.form.deliveryaddress.model.StreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.usecase.CheckoutFormValidation
import com.telvinor.android.core.checkout.form.usecase.isValid
import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.testing.StubApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checkout's delivery address form in a postcode country (NL, from the server's configuration)
 * against r1, which delivers to 1011-1013 and 1015-1017.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressValidatorTest {

    /**
     * The street defaults to a name with a house number, so only the postcode varies unless a test
     * passes its own street.
     */
    private fun validate(postcode: String, selected: SelectedLocation, street: String = "Damrak 1") =
        StubApp("2021-06-01T10:00:00Z").use { app ->
            val restaurant = runBlocking {
                app.restaurants.get(RestaurantParameters("r1", app.config.currentLanguage), CachePolicy(CachePolicy.Type.REFRESH))
            }.successBody!!.restaurant
            DeliveryAddressValidator_Factory.newInstance(
                StreetNameAndHouseNumberValidator_Factory.newInstance(),
                PostcodeValidator_Factory.newInstance(),
                CityValidator_Factory.newInstance()
            ).validate(
                DeliveryAddress(streetNameAndHouseNumber = StreetNameAndHouseNumber(street), postcode = Postcode(postcode), city = City("Amsterdam")),
                app.config.country!!, restaurant, selected
            )
        }

    @Test
    fun postcodeOfAnotherAreaTheRestaurantServesIsValid() {
        // The postcode's area differs from the selected one but is among r1's areas, so it passes.
        val result = validate("1016 AB", SelectedLocation.Postcode("1012"))
        assertTrue(result.isValid())
    }

    @Test
    fun postcodeOutsideTheRestaurantsAreasIsRejected() {
        val result = validate("1102 AB", SelectedLocation.Postcode("1012"))
        assertEquals(PostcodeValidator.Validation.ERROR_OUTSIDE_DELIVERY_AREA, result[1])
        assertFalse(result.isValid())
    }

    @Test
    fun postcodeOfTheSelectedSubareasParentIsValidWithoutTheRestaurant() {
        // Matching the selected subarea's parent code is enough here, although r1 does not deliver
        // to that area.
        val result = validate("1102 AB", SelectedLocation.Subarea("1102-1", "Bijlmer", "1102"))
        assertEquals(PostcodeValidator.Validation.VALID, result[1])
    }

    @Test
    fun malformedPostcodeAndMissingHouseNumberAreErrors() {
        // A street without a house number gives an error at index 0, alongside the postcode's
        // format error at index 1.
        val result = validate("10AB", SelectedLocation.Postcode("1012"), street = "Damrak")
        assertEquals(PostcodeValidator.Validation.ERROR_INVALID_FORMAT, result[1])
        assertEquals(CheckoutFormValidation.Type.ERROR, result[0].type)
    }
}
