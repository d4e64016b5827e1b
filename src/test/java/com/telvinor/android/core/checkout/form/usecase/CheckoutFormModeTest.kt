/*
 * Decides the checkout form mode through PrefillCheckoutForm, built anew on each prefill call over
 * repositories that the tests keep as fields, so what one step writes the next reads. The decided
 * mode is kept per selected area in formModes, and GetCheckoutFormMode reports it back.
 * GetCheckoutFormDescription builds the summary text. The cases are a guest with a prefilled
 * address, a signed-in customer whose account supplies details and address, and pickup, which
 * needs no address. Each test runs inside a stub app closed at its end, and the form is closed
 * after each test.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsData
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.user.UserRepositoryImpl
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.testing.CheckoutForm
import com.telvinor.android.testing.StubApp
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which checkout form shows (the whole form, or its summary) for the selected country and
 * delivery area, and what the summary says; NL, from the server's configuration.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFormModeTest {

    private val form = CheckoutForm()
    private val addresses = form.addresses
    private val personalDetails = form.personalDetails
    private val location = form.location
    private val prefillAddress = PrefillAddressRepository(PrefillAddressLocalDataSource())
    private val formModes = CheckoutFormModeRepository(CheckoutFormModeMemoryDataSource())
    private val users by lazy { UserRepositoryImpl(CoroutineContextProvider()) }

    @After
    fun tearDown() = form.close()

    @Test
    fun deliverySummaryNeedsValidDetailsAndAddressAndIsDecidedOncePerArea() = StubApp(NOON).use { app ->
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        prefillAddress.prefillAddress = PrefillAddress(streetNameAndHouseNumber = "Damrak 1", postcode = "1012 AB", city = "Amsterdam")
        location.selectedLocation = SelectedLocation.Postcode("1012")
        // Without personal details the form stays full, even though the prefilled address is
        // stored for the area, as the next line checks.
        assertEquals(CheckoutFormMode.FULL_FORM, app.prefill())
        assertEquals("Damrak 1", runBlocking { addresses.getAddress("1012", "NL") }!!.streetNameAndHouseNumber)

        enterDetails()
        // With details entered, area 1012 keeps the full form it was already given; it takes a new
        // area for the summary to be decided.
        assertEquals(CheckoutFormMode.FULL_FORM, app.prefill())
        location.selectedLocation = SelectedLocation.Postcode("1013")
        assertEquals(CheckoutFormMode.SUMMARIZED, app.prefill())
        // GetCheckoutFormMode returns the same mode for the area as the prefill.
        assertEquals(CheckoutFormMode.SUMMARIZED, value(GetCheckoutFormMode(app.countries, location, formModes)))
    }

    @Test
    fun signedInCustomerIsSummarizedWithTheAccountsAddressInTheArea() = StubApp(NOON).use { app ->
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        location.selectedLocation = SelectedLocation.Postcode("1012")
        // Signs in against the stub server directly and stores the mapped user, so the prefill
        // sees a signed-in customer.
        val login = runBlocking {
            AuthenticationDataSource(RequestHelper(app.configuration, app.languages))
                .request(UserLoginRequestParameter("anna@example.test", "Secret-123", channel = app.config.country))
        }
        users.update(UserLoginMapper().mapToUserData(null, login.successBody!!, UserSocialType.NotSocial, null).user)

        assertEquals(CheckoutFormMode.SUMMARIZED, app.prefill())
        val address = runBlocking { addresses.getAddress("1012", "NL") }!!
        // The address stored for the area is the one from the account data, not a prefilled one.
        assertEquals("Damrak 1" to "1012 LG", address.streetNameAndHouseNumber to address.postcode)
        assertEquals(PersonalDetailsData("Anna de Vries", "anna@example.test", "0612345678"), personalDetails.personalDetails)
    }

    @Test
    fun pickupNeedsNoAddressAndItsSummaryShowsThePhoneInsteadOfTheStreet() = StubApp(NOON).use { app ->
        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.PICKUP)
        location.selectedLocation = SelectedLocation.Postcode("1012")
        enterDetails()
        assertEquals(CheckoutFormMode.SUMMARIZED, app.prefill())
        val description = GetCheckoutFormDescription(
            app.countries, addresses, location, form.addressMapper, personalDetails, form.personalDetailsMapper, app.orderModes
        )
        // For pickup the summary joins the phone and the name with " - ". Once delivery is chosen
        // and an address is stored, it joins the street and the name instead.
        assertEquals("0612345678 - Anna de Vries", value(description))

        app.orderModes.setOrderModeAndOrderFlow(orderMode = OrderMode.DELIVERY)
        runBlocking { addresses.setAddress(DeliveryAddressData("NL", "1012", null, "Damrak 1", "1012 AB", "Amsterdam")) }
        assertEquals("Damrak 1 - Anna de Vries", value(description))
    }

    /**
     * Builds a new PrefillCheckoutForm from the shared fields plus a user info repository that
     * talks to the stub app's server, runs it and unwraps its Success value.
     */
    private fun StubApp.prefill(): CheckoutFormMode = value(
        PrefillCheckoutForm(
            addresses, personalDetails, location, prefillAddress, countries,
            UserInfoRepositoryImpl(UserInfoRemoteDataSource(RequestHelper(configuration, languages), UserAddressMapper())),
            users, formModes, form.addressMapper, form.personalDetailsMapper, form.addressValidator, form.personalDetailsValidator, orderModes
        )
    )

    private fun enterDetails() = personalDetails.run {
        setFullName("Anna de Vries")
        setEmailAddress("anna@example.test")
        setPhoneNumber("0612345678")
    }

    /**
     * Runs the use case blocking and casts its result to Success, so a failure result ends the
     * test with ClassCastException rather than an assertion message.
     */
    private fun <T> value(useCase: NoParamsResultUseCase<T>): T =
        (runBlocking { useCase.execute() } as Result.Success).value

    companion object {
        private const val NOON = "2021-06-01T10:00:00Z"
    }
}
