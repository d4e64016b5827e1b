/*
 * Runs the checkout delivery address form: it loads a logged-in user's saved addresses, prefills
 * the form from the stored delivery address and note, saves selections and edits, and publishes
 * one validation result per field. loadData has to run first, because it fills userAddresses,
 * which prefillInitialValues and selectUserAddress search by addressId; before that, every lookup
 * misses. The work runs in coroutines started with launch, and results are posted to LiveData
 * through mutable(), so observers get them asynchronously. The three single-field validators share
 * one rule that holds back a first empty error in full form mode, while validateAll posts without
 * that rule.
 */
package com.telvinor.android.checkout.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUIMapper
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.model.City
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.model.Postcode
import com.telvinor.android.core.checkout.form.deliveryaddress.model.StreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DeliveryAddressViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getDeliveryAddress: GetDeliveryAddress,
    private val saveDeliveryAddress: SaveDeliveryAddress,
    private val getUserAddresses: GetUserAddresses,
    private val isLoggedIn: IsLoggedIn,
    private val isValidStreetNameAndHouseNumber: IsValidStreetNameAndHouseNumber,
    private val isValidPostcode: IsValidPostcode,
    private val isValidCity: IsValidCity,
    private val formatAddress: AddressFormatter,
    private val userAddressUIMapper: UserAddressUIMapper,
    private val getDeliveryNote: GetDeliveryNote,
    private val setDeliveryNote: SetDeliveryNote,
    private val getCheckoutFormMode: GetCheckoutFormMode,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * These are exposed read-only but backed by MutableLiveData, and all writes go through
     * mutable().
     */
    val isLoadingUserAddresses: LiveData<Boolean> = MutableLiveData()
    val formattedUserAddresses: LiveData<List<UserAddressListItem>> = MutableLiveData()
    val selectedUserAddress: LiveData<UserAddressListItem> = MutableLiveData()
    /**
     * SingleLiveEvent makes these one-shot prefill events rather than lasting state.
     */
    val initialValues: LiveData<DeliveryAddress> = SingleLiveEvent()
    val initialDeliveryNote: LiveData<DeliveryNote> = SingleLiveEvent()

    /**
     * Each starts as null, which the validate methods read as "this field has never been
     * validated".
     */
    val streetHouseNumberValidation: LiveData<StreetNameAndHouseNumberValidator.Validation> = MutableLiveData()
    val postcodeValidation: LiveData<PostcodeValidator.Validation> = MutableLiveData()
    val cityValidation: LiveData<CityValidator.Validation> = MutableLiveData()

    /**
     * Carries no payload and is fired by validateCheckoutPage after each prefill and each saved
     * edit.
     */
    val validateCheckoutPage: LiveData<Unit> = SingleLiveEvent()

    /**
     * Makes sure the delivery-note-added event is tracked at most once per view model instance.
     */
    private var isTrackedDeliveryNote = false

    // Resolved once, blocking, on first use
    private val checkoutFormMode: CheckoutFormMode? by lazy {
        // If the use case fails, successValue gives null, so the mode is null and the != FULL_FORM
        // checks pass, which lets empty errors show.
        runBlocking { getCheckoutFormMode.execute().successValue() }
    }

    /**
     * Stays null until loadData has fetched addresses for a logged-in user, and holds the domain
     * models behind the UI list.
     */
    private var userAddresses: List<UserAddress>? = null

    fun loadData() {
        launch {
            val isLoggedIn = isLoggedIn.execute().successValue()
            // Any result other than true, including a failed check that gives null, skips the
            // address list but still prefills the form.
            if (isLoggedIn != true) return@launch prefillInitialValues()

            isLoadingUserAddresses.mutable().postValue(true)

            // A failed fetch becomes an empty list, so no saved addresses are shown and the stored
            // address later resolves to AddNewAddressUiModel.
            val addressesList = getUserAddresses.execute().successValue().orEmpty()
            val addresses = userAddressUIMapper.mapUserAddressListToUiModel(addressesList)
            userAddresses = addresses.domainModel

            // This is set synchronously on the main dispatcher rather than posted, so the list is
            // in place before prefill posts the selected item.
            withContext(dispatchers.main) { formattedUserAddresses.mutable().value = addresses.uiModel }

            prefillInitialValues()

            isLoadingUserAddresses.mutable().postValue(false)
        }
    }

    /**
     * Posts the stored address and note, if any, to the form and chooses the matching list item,
     * then asks the page to validate even when nothing was stored.
     */
    private suspend fun prefillInitialValues() {
        getDeliveryAddress.execute().successValue()?.let { storedAddress ->
            initialValues.mutable().postValue(storedAddress)

            // Matches by userAddressId, and falls back to AddNewAddressUiModel when there is no
            // match or userAddresses is still null, as for a guest.
            val address = userAddresses
                ?.find { it.addressId == storedAddress.userAddressId }
                ?.let { userAddress -> userAddressUIMapper.mapUserAddressToUiModel(userAddress) }
                ?: AddNewAddressUiModel

            selectedUserAddress.mutable().postValue(address)
        }

        getDeliveryNote.execute().successValue()?.let { note ->
            initialDeliveryNote.mutable().postValue(note)
        }

        validateCheckoutPage()
    }

    fun selectUserAddress(listItem: UserAddressListItem) {
        launch {
            when (listItem) {
                is UserAddressUiModel -> {
                    selectedUserAddress.mutable().postValue(listItem)

                    // An item with no matching domain model ends here, after the selection has
                    // been posted, so the form and the saved address are left unchanged.
                    val userAddress = userAddresses
                        ?.find { it.addressId == listItem.userAddressId } ?: return@launch

                    // If the formatter returns null, nothing is prefilled or saved.
                    val formattedAddress = formatAddress(
                        streetName = userAddress.streetName,
                        houseNumber = userAddress.houseNumber,
                        countryIso = country.isoCode
                    ) ?: return@launch

                    // When extraInfo is missing, every extra field is null, and a null companyName
                    // becomes an empty string.
                    DeliveryAddress(
                        userAddressId = userAddress.addressId,
                        streetNameAndHouseNumber = StreetNameAndHouseNumber(formattedAddress),
                        postcode = userAddress.postcode?.let { Postcode(it) },
                        city = City(userAddress.city),
                        accessCode = userAddress.extraInfo?.accessCode,
                        apartmentName = userAddress.extraInfo?.apartmentName,
                        door = userAddress.extraInfo?.door,
                        entrance = userAddress.extraInfo?.entrance,
                        flatNumber = userAddress.extraInfo?.flatNumber,
                        floor = userAddress.extraInfo?.floor,
                        intercom = userAddress.extraInfo?.intercom,
                        stock = userAddress.extraInfo?.stock,
                        companyName = userAddress.companyName.orEmpty()
                    ).also {
                        // The form is refilled before the address is saved, so the UI updates even
                        // if saving fails.
                        initialValues.mutable().postValue(it)
                        saveDeliveryAddress.execute(it)
                    }
                }
                else -> {
                    selectedUserAddress.mutable().postValue(listItem)
                    // Any other item, such as AddNewAddressUiModel, clears the form by posting
                    // null but does not change the saved address.
                    initialValues.mutable().postValue(null)
                }
            }
        }
    }

    fun updateValues(updatedAddress: DeliveryAddress) {
        launch {
            // Takes the id from the current selection, so edits to a saved address keep its id,
            // and edits made under "add new" save with a null id.
            val addressId = (selectedUserAddress.value as? UserAddressUiModel)?.userAddressId
            val address = updatedAddress.copy(userAddressId = addressId)

            saveDeliveryAddress.execute(address)
            validateCheckoutPage()
        }
    }

    /**
     * Posts the result unless all three of these hold: no earlier result, ERROR_EMPTY and
     * FULL_FORM. For example, in full form a first empty check posts nothing, typing "Main 5"
     * posts a result, and clearing the field afterwards posts ERROR_EMPTY.
     */
    fun validateStreetNameAndHouseNumber(streetNameAndHouseNumber: String) {
        launch {
            isValidStreetNameAndHouseNumber
                .execute(StreetNameAndHouseNumber(streetNameAndHouseNumber))
                .successValue()
                ?.let { validation ->
                    // In the full form, an empty field is not flagged until it has been validated once
                    if (streetHouseNumberValidation.value != null ||
                        validation != StreetNameAndHouseNumberValidator.Validation.ERROR_EMPTY ||
                        checkoutFormMode != CheckoutFormMode.FULL_FORM
                    ) {
                        streetHouseNumberValidation.mutable().postValue(validation)
                    }
                }
        }
    }

    /**
     * Uses the same gate as the street check, and also passes restaurantId so the use case can
     * judge the postcode for that restaurant.
     */
    fun validatePostcode(postcode: String, restaurantId: String) {
        launch {
            val params =
                IsValidPostcode.Parameters(Postcode(postcode), restaurantId)

            isValidPostcode
                .execute(params)
                .successValue()
                ?.let { validation ->
                    if (postcodeValidation.value != null ||
                        validation != PostcodeValidator.Validation.ERROR_EMPTY ||
                        checkoutFormMode != CheckoutFormMode.FULL_FORM
                    ) {
                        postcodeValidation.mutable().postValue(validation)
                    }
                }
        }
    }

    /**
     * Uses the same first-empty gate as the street and postcode checks.
     */
    fun validateCity(city: String) {
        launch {
            isValidCity
                .execute(City(city))
                .successValue()
                ?.let { validation ->
                    if (cityValidation.value != null ||
                        validation != CityValidator.Validation.ERROR_EMPTY ||
                        checkoutFormMode != CheckoutFormMode.FULL_FORM
                    ) {
                        cityValidation.mutable().postValue(validation)
                    }
                }
        }
    }

    /**
     * Checks the stored address rather than the typed text, and posts results without the empty
     * gate. If nothing is stored, it returns without posting anything.
     */
    fun validateAll(restaurantId: String) {
        launch {
            val address = getDeliveryAddress.execute().successValue() ?: return@launch

            // A failed validation posts null here, which sends the field back to the
            // never-validated state for the gated checks.
            streetHouseNumberValidation.mutable().postValue(
                isValidStreetNameAndHouseNumber.execute(address.streetNameAndHouseNumber)
                    .successValue()
            )

            cityValidation.mutable().postValue(
                isValidCity
                    .execute(address.city)
                    .successValue()
            )

            // A null postcode skips postcode validation, so any earlier postcodeValidation value
            // stays in place.
            val postcode = address.postcode ?: return@launch

            isValidPostcode
                .execute(IsValidPostcode.Parameters(postcode, restaurantId))
                .successValue()
                ?.let { validation -> postcodeValidation.mutable().postValue(validation) }
        }
    }

    /**
     * Sends the edited field to tracking under the checkout screen and the V2 checkout type.
     */
    fun trackHasEditedFieldInForm(field: AnalyticsCheckoutFieldName) {
        trackingManager.trackHasEditedFieldInForm(
            analyticsTitleManager.hasEditedFieldInForm,
            AnalyticsScreenName.CHECKOUT,
            field,
            AnalyticsCheckoutType.V2
        )
    }

    /**
     * Passes on the list position of the chosen saved address, with the fixed label "Delivery".
     */
    fun trackHasSelectedSavedAddress(position: Int) {
        trackingManager.trackHasSelectedSavedAddress(
            analyticsTitleManager.hasSelectedSavedAddress,
            AnalyticsScreenName.CHECKOUT,
            position,
            "Delivery",
            AnalyticsCheckoutType.V2
        )
    }

    /**
     * Tracks note-added on the first call, whatever the text. Tracking of a saved note happens
     * right away, before the launched save finishes and whatever its result.
     */
    fun setDeliveryNote(note: String, persist: Boolean, trackSwitchToggle: Boolean = false) {
        if (!isTrackedDeliveryNote) {
            trackingManager.trackDeliveryNoteAdded(analyticsTitleManager.addDeliveryNote)
            isTrackedDeliveryNote = true
        }

        launch {
            val params = SetDeliveryNote.Parameters(note, persist)
            val result = setDeliveryNote.execute(params)

            // Any result other than Completed is only logged, with the note text and the persist
            // flag, and is not retried.
            if (result !is CompletableResult.Completed) {
                TakeawayLog.log(NoteNotSavedException(note, persist))
            }
        }

        if (trackSwitchToggle && persist) {
            trackingManager.trackDeliveryNoteSaved(analyticsTitleManager.saveDeliveryNote)
        }
    }

    /**
     * Carries the note and the persist flag into the log message.
     */
    class NoteNotSavedException(note: String, persist: Boolean) :
        Exception("Note: $note, persist: $persist")
}
