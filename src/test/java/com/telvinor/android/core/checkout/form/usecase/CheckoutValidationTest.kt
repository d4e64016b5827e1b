/*
 * Calls the personal details and delivery address validation use cases over one CheckoutForm of
 * repositories, which is closed after each test. It checks their result lists and the combined
 * CheckoutValidationState.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.checkout.overview.CheckoutValidationState
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.testing.CheckoutForm
import com.telvinor.android.testing.StubApp
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the checkout checks besides the delivery address fields: the personal details, the address
 * only for delivery, and the order time on top of the form.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutValidationTest {

    private val form = CheckoutForm()

    @After
    fun tearDown() = form.close()

    @Test
    fun personalDetailsNeedANameAWellFormedEmailAndAPhoneAndTheOrderATime() {
        val details = form.personalDetails
        val validate = ValidatePersonalDetailsForm(details, form.personalDetailsMapper, form.personalDetailsValidator)
        // Each call validates what the repository holds at that moment, so the results change as
        // the setters below run.
        fun results() = (runBlocking { validate.execute() } as Result.Success).value

        details.setFullName(" ")
        details.setEmailAddress("anna@example")
        // A blank name counts as empty, an email without a top-level part is malformed, and an
        // unset phone is empty, listed in the order name, email, phone.
        assertEquals(
            listOf(FullNameValidator.Validation.ERROR_EMPTY, EmailAddressValidator.Validation.ERROR_INVALID_FORMAT, PhoneNumberValidator.Validation.ERROR_EMPTY),
            results()
        )

        details.setFullName("Anna de Vries")
        // The spaces around the email are accepted here.
        details.setEmailAddress(" anna@example.test ")
        details.setPhoneNumber("0612345678")
        // A valid form with an order time that is not valid leaves the form part valid but the
        // whole state invalid.
        val state = CheckoutValidationState(results(), emptyList(), orderTimeIsValid = false)
        assertTrue(state.isFormValid())
        assertFalse(state.isValid())
    }

    @Test
    fun storedAddressIsCheckedOnlyForDelivery() = StubApp("2021-06-01T10:00:00Z").use { app ->
        form.location.selectedLocation = SelectedLocation.Postcode("1012")
        // The stored street has no house number, so the address fails validation for delivery.
        runBlocking { form.addresses.setAddress(DeliveryAddressData("NL", "1012", null, "Damrak", "1012 AB", "Amsterdam")) }
        val validate = ValidateDeliveryAddressForm(
            app.config, form.location, app.restaurants, form.addresses, form.addressMapper, form.addressValidator, app.orderModes
        )
        fun results() = (runBlocking { validate.execute(ValidateDeliveryAddressForm.Parameters("r1")) } as Result.Success).value

        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        assertFalse(results().isValid())
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.PICKUP)
        // For pickup the address is not checked, and the result list is empty.
        assertEquals(emptyList<Any>(), results())
    }
}
