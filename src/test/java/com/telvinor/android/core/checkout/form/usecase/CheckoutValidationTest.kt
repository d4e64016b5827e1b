package com.telvinor.android.core.checkout.form.usecase

import androidx.room.Room
import com.telvinor.android.checkout.overview.CheckoutValidationState
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl
import com.telvinor.android.testing.StubApp
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the checkout checks besides the delivery address fields: the personal details, the address
 * only for delivery, and the order time on top of the form.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutValidationTest {

    @Test
    fun personalDetailsNeedANameAWellFormedEmailAndAPhoneAndTheOrderATime() {
        val details = PersonalDetailsRepository(PersonalDetailsLocalDataSource())
        val validate = ValidatePersonalDetailsForm(
            details, PersonalDetailsMapper(), PersonalDetailsValidator(FullNameValidator(), EmailAddressValidator(), PhoneNumberValidator())
        )
        fun results() = (runBlocking { validate.execute() } as Result.Success).value

        details.setFullName(" ")
        details.setEmailAddress("anna@example")
        assertEquals(
            listOf(FullNameValidator.Validation.ERROR_EMPTY, EmailAddressValidator.Validation.ERROR_INVALID_FORMAT, PhoneNumberValidator.Validation.ERROR_EMPTY),
            results()
        )

        details.setFullName("Anna de Vries")
        details.setEmailAddress(" anna@example.test ")
        details.setPhoneNumber("0612345678")
        val state = CheckoutValidationState(results(), emptyList(), orderTimeIsValid = false)
        assertTrue(state.isFormValid())
        assertFalse(state.isValid())
    }

    @Test
    fun storedAddressIsCheckedOnlyForDelivery() = StubApp("2021-06-01T10:00:00Z").use { app ->
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java)
            .allowMainThreadQueries().build()
        val addresses = DeliveryAddressRepository(DeliveryAddressLocalDataSource(database))
        runBlocking { addresses.setAddress(DeliveryAddressData("NL", "1012", null, "Damrak", "1012 AB", "Amsterdam")) }
        val validate = ValidateDeliveryAddressForm(
            app.config,
            SelectedLocationRepositoryImpl(SelectedLocationLocalDataSource()).apply { selectedLocation = SelectedLocation.Postcode("1012") },
            app.restaurants, addresses, DeliveryAddressMapper(AddressFormatter()),
            DeliveryAddressValidator(StreetNameAndHouseNumberValidator(), PostcodeValidator(), CityValidator()),
            app.orderModes
        )
        fun results() = (runBlocking { validate.execute(ValidateDeliveryAddressForm.Parameters("r1")) } as Result.Success).value

        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        assertFalse(results().isValid())
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.PICKUP)
        assertEquals(emptyList<Any>(), results())
        database.close()
    }
}
