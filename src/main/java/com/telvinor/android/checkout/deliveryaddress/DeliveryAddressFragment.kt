/*
 * Shows the checkout delivery-address form, fills it from an activity-scoped view model and pushes
 * the user's edits back to it. The view model's LiveData fill the fields, the delivery note and
 * the saved-address picker, and drive the per-field error states. Edits return through debounced
 * stop-typing listeners, each keyed by a number: key 2 runs field validation, key 1 rebuilds the
 * whole address in postValues, and CALLBACK_DELIVERY_NOTE sends the note. Prefilling removes the
 * key-1 or note listener, writes the text, then adds the listener again, and onPause posts the
 * current values once more.
 */
package com.telvinor.android.checkout.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.hasAddresses
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.checkout.form.deliveryaddress.model.City
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.model.DeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.model.Postcode
import com.telvinor.android.core.checkout.form.deliveryaddress.model.StreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog.OnDialogItemClickedListener
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.children
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Also receives picks from the saved-address list dialog through onDialogListItemClicked.
 */
open class DeliveryAddressFragment : Fragment(), OnDialogItemClickedListener {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores restaurantId and onViewStateRestored
         * reads it back.
         */
        const val RESTAURANT_ID = "restaurant_id"

        /**
         * Dialog type given to the list picker dialog; onDialogListItemClicked acts only when the
         * reported type equals this value.
         */
        const val USER_ADDRESSES = 60
        /**
         * Listener key for the note's stop-typing listener, kept apart from key 1 (address
         * listeners) and key 2 (validation listeners) so each group can be removed on its own.
         */
        const val CALLBACK_DELIVERY_NOTE = 3
        const val USER_ADDRESSES_TAG = "user_addresses"
    }

    /**
     * Must be assigned before viewModel is first read in onViewCreated, or the lateinit access
     * throws.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of that activity using this factory gets the same
     * instance, and its state outlives this fragment's view.
     */
    private val viewModel: DeliveryAddressViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(DeliveryAddressViewModel::class.java)
    }

    /**
     * Needed for postcode validation: while null, the postcode listener skips validation
     * altogether.
     */
    var restaurantId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_delivery_address, container, false)

    /**
     * Sets up the switch, the LiveData observers, the validation listeners and the analytics focus
     * listeners, all tied to viewLifecycleOwner so they stop with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Changing the switch sends the current note with the new flag and passes true as the
        // third argument, while the typing listener uses the two-argument call.
        deliveryAddressNoteSaveSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDeliveryNote(deliveryAddressNote.getText(), isChecked, true)
        }

        viewModel.initialValues.observe(viewLifecycleOwner, Observer { prefillDeliveryAddress(it) })
        viewModel.initialDeliveryNote.observe(viewLifecycleOwner, Observer { prefillDeliveryNote(it) })
        viewModel.formattedUserAddresses.observe(viewLifecycleOwner, Observer { initUserAddresses(it) })
        // While loading, the skeleton shows together with the label and divider, and the picker is
        // INVISIBLE so it keeps its space. When loading ends only the skeleton is hidden; the
        // other three are then set by initUserAddresses.
        viewModel.isLoadingUserAddresses.observe(viewLifecycleOwner, Observer {
            deliveryAddressUserAddressSkeleton.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                deliveryAddressUserAddressLabel.visibility = View.VISIBLE
                deliveryAddressDivider.visibility = View.VISIBLE
                deliveryAddressUserAddressPicker.visibility = View.INVISIBLE
            }
        })
        viewModel.selectedUserAddress.observe(viewLifecycleOwner, Observer {
            // Used as an expression, this when must cover every UserAddressListItem kind, so
            // adding a kind means adding a branch here and in initUserAddresses.
            deliveryAddressUserAddressPicker.text = when (it) {
                is UserAddressUiModel -> it.formattedAddress
                AddNewAddressUiModel -> TextProvider.get("checkout", "address", "add_address")
            }
        })

        // Tapping anywhere on the row flips the switch, which in turn fires the switch listener
        // above.
        deliveryAddressNoteSaveContainer.setOnClickListener {
            deliveryAddressNoteSaveSwitch.toggle()
        }

        // The same pattern is used for street, postcode and city: known errors set their message,
        // other results set none. isErrorEnabled is then set against VALID, so a null result turns
        // the error state on with whatever text was shown before.
        viewModel.streetHouseNumberValidation.observe(
            viewLifecycleOwner,
            Observer { validationResult ->
                validationResult?.let {
                    when (it) {
                        StreetNameAndHouseNumberValidator.Validation.ERROR_EMPTY -> deliveryAddressStreetAndHouseNumber.setErrorText(
                            "checkout2",
                            "delivery_address",
                            "error_address_empty"
                        )
                        StreetNameAndHouseNumberValidator.Validation.ERROR_NO_HOUSENUMBER -> deliveryAddressStreetAndHouseNumber
                            .setErrorText("location", "dialog", "house_number_required")
                        else -> {}
                    }
                }
                deliveryAddressStreetAndHouseNumber.isErrorEnabled = validationResult != StreetNameAndHouseNumberValidator.Validation.VALID
            })

        viewModel.postcodeValidation.observe(
            viewLifecycleOwner,
            Observer { validationResult ->
                validationResult?.let {
                    when (it) {
                        PostcodeValidator.Validation.ERROR_EMPTY -> deliveryAddressPostcode.setErrorText(
                            "checkout2",
                            "delivery_address",
                            "error_postcode_empty"
                        )
                        PostcodeValidator.Validation.ERROR_INVALID_FORMAT -> deliveryAddressPostcode.setErrorText(
                            "checkout2",
                            "delivery_address",
                            "error_postcode_invalid"
                        )
                        // The map fills the $postcode placeholder with the postcode as currently
                        // typed; the backslash keeps Kotlin from reading $postcode as a string
                        // template.
                        PostcodeValidator.Validation.ERROR_OUTSIDE_DELIVERY_AREA -> deliveryAddressPostcode.setErrorText(
                            "checkout2",
                            "address_and_personal_details",
                            "popup_postcode_no_delivery_header_v2",
                            mapOf("\$postcode" to deliveryAddressPostcode.getText())
                        )
                        else -> {}
                    }
                }
                deliveryAddressPostcode.isErrorEnabled = (
                    validationResult != PostcodeValidator.Validation.VALID
                )
            }
        )

        viewModel.cityValidation.observe(
            viewLifecycleOwner,
            Observer { validationResult ->
                validationResult?.let {
                    when (it) {
                        CityValidator.Validation.ERROR_EMPTY -> deliveryAddressCity.setErrorText(
                            "checkout2",
                            "delivery_address",
                            "error_city_empty"
                        )
                        else -> {}
                    }
                }
                deliveryAddressCity.isErrorEnabled = validationResult != CityValidator.Validation.VALID
            }
        )

        // Key 2 is never removed here, so these validation listeners stay registered while prefill
        // swaps the key-1 listeners.
        deliveryAddressStreetAndHouseNumber.addAfterStopTypingListener(2, 500L) {
            viewModel.validateStreetNameAndHouseNumber(it.toString())
        }
        deliveryAddressPostcode.addAfterStopTypingListener(2, 500L) {
            // Validates only when restaurantId is set. After a restore with no saved id it is the
            // empty string, so validation runs with "".
            restaurantId?.let { id -> viewModel.validatePostcode(it.toString(), id) }
        }
        deliveryAddressCity.addAfterStopTypingListener(2, 500L) {
            viewModel.validateCity(it.toString())
        }

        setInputFocusListeners()
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, including returns from the background, so the observers above
        // fire again with fresh values.
        viewModel.loadData()
    }

    /**
     * Each field reports its analytics name when it gains focus; losing focus reports nothing.
     */
    private fun setInputFocusListeners() {
        deliveryAddressStreetAndHouseNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.ADDRESS)
            }
        }
        deliveryAddressPostcode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.POST_CODE)
            }
        }
        deliveryAddressCity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.CITY)
            }
        }
        deliveryAddressCompany.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.COMPANY_NAME)
            }
        }
        deliveryAddressNote.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.DELIVERY_NOTE)
            }
        }
    }

    /**
     * Visibility follows addresses.hasAddresses(), so the label, picker and divider are shown or
     * hidden together.
     */
    private fun initUserAddresses(addresses: List<UserAddressListItem>) {
        val hasAddresses = addresses.hasAddresses()
        deliveryAddressUserAddressLabel.visibility = if (hasAddresses) View.VISIBLE else View.GONE
        deliveryAddressUserAddressPicker.visibility = if (hasAddresses) View.VISIBLE else View.GONE
        deliveryAddressDivider.visibility = if (hasAddresses) View.VISIBLE else View.GONE

        // The click handler captures this list, so a later emission replaces the handler rather
        // than changing the captured list.
        deliveryAddressUserAddressPicker.setOnClickListener {
            val userAddressesNames = mutableListOf<String>()
            userAddressesNames.addAll(addresses.map {
                when (it) {
                    is UserAddressUiModel -> it.formattedAddress
                    AddNewAddressUiModel -> TextProvider.get("checkout", "address", "add_address")
                }
            })

            // The preselected row is the current selection's index in the list. If it is missing,
            // indexOf returns -1 and the dialog opens on row 0; for example, a selection second in
            // a three-item list opens on row 1.
            TakeawayListPickerDialog
                .newInstance(
                    USER_ADDRESSES,
                    TextProvider.get(
                        "checkout2",
                        "delivery_address",
                        "user_address_picker_title"
                    ),
                    userAddressesNames,
                    TextProvider.get("takeaway", "dialog", "cancel_dialog"),
                    TextProvider.get("takeaway", "dialog", "select_dialog"),
                    addresses.indexOf(viewModel.selectedUserAddress.value).takeIf { it != -1 } ?: 0
                )
                .show(childFragmentManager, USER_ADDRESSES_TAG)
        }
    }

    /**
     * Removes the key-1 listeners before writing text so that filling the fields does not count as
     * user edits and post them back, then adds them again afterwards.
     */
    private fun prefillDeliveryAddress(deliveryAddress: DeliveryAddress?) {
        unregisterAddressChangeListeners()

        if (deliveryAddress != null) {
            deliveryAddressStreetAndHouseNumber.setText(deliveryAddress.streetNameAndHouseNumber.text)
            deliveryAddressPostcode.setText(deliveryAddress.postcode?.text ?: "")
            // Each optional field is hidden when its value is null. Because postValues reads
            // hidden fields as null, a floor prefilled as null comes back as null rather than "".
            deliveryAddressPostcode.visibility = if (deliveryAddress.postcode == null) View.GONE else View.VISIBLE
            deliveryAddressCity.setText(deliveryAddress.city.text)
            deliveryAddressFloor.setText(deliveryAddress.floor ?: "")
            deliveryAddressFloor.visibility = if (deliveryAddress.floor == null) View.GONE else View.VISIBLE
            deliveryAddressEntrance.setText(deliveryAddress.entrance ?: "")
            deliveryAddressEntrance.visibility = if (deliveryAddress.entrance == null) View.GONE else View.VISIBLE
            deliveryAddressStock.setText(deliveryAddress.stock ?: "")
            deliveryAddressStock.visibility = if (deliveryAddress.stock == null) View.GONE else View.VISIBLE
            deliveryAddressDoor.setText(deliveryAddress.door ?: "")
            deliveryAddressDoor.visibility = if (deliveryAddress.door == null) View.GONE else View.VISIBLE
            deliveryAddressFlatNumber.setText(deliveryAddress.flatNumber ?: "")
            deliveryAddressFlatNumber.visibility = if (deliveryAddress.flatNumber == null) View.GONE else View.VISIBLE
            deliveryAddressAccessCode.setText(deliveryAddress.accessCode ?: "")
            deliveryAddressAccessCode.visibility = if (deliveryAddress.accessCode == null) View.GONE else View.VISIBLE
            deliveryAddressApartmentName.setText(deliveryAddress.apartmentName ?: "")
            deliveryAddressApartmentName.visibility = if (deliveryAddress.apartmentName == null) View.GONE else View.VISIBLE
            deliveryAddressIntercom.setText(deliveryAddress.intercom ?: "")
            deliveryAddressIntercom.visibility = if (deliveryAddress.intercom == null) View.GONE else View.VISIBLE
            // Company is not optional here, so it is written but its visibility is never changed.
            deliveryAddressCompany.setText(deliveryAddress.companyName)
        } else {
            (view as? ViewGroup)?.children?.filterIsInstance<TakeawayEditText>()?.forEach { it.setText("") }
        }

        registerAddressChangeListeners()
        // Also adds the note listener, which prefillDeliveryNote otherwise manages itself.
        registerDeliveryNoteChangeListener()
    }

    private fun prefillDeliveryNote(deliveryNote: DeliveryNote) {
        // Picks the localized placeholder or an empty one according to the flag on the note model.
        if (deliveryNote.showPlaceholder) {
            deliveryAddressNote.placeholder =
                TextProvider.get("checkout2", "personal_details", "placeholder_fr")
        } else {
            deliveryAddressNote.placeholder = ""
        }

        // The note listener is removed while the text and switch are set. Setting isChecked to a
        // new state still calls the switch's change listener, which sends the note to the view
        // model.
        unregisterDeliveryNoteChangeListener()
        deliveryAddressNote.setText(deliveryNote.note)
        deliveryAddressNoteSaveSwitch.isChecked = deliveryNote.persistent
        registerDeliveryNoteChangeListener()
    }

    private fun registerDeliveryNoteChangeListener() {
        deliveryAddressNote.addAfterStopTypingListener(CALLBACK_DELIVERY_NOTE, 500L) {
            viewModel.setDeliveryNote(it.toString(), deliveryAddressNoteSaveSwitch.isChecked)
        }
    }

    /**
     * All twelve address fields share key 1, and any one of them rebuilds and posts the whole
     * address.
     */
    private fun registerAddressChangeListeners() {
        listOf(
            deliveryAddressStreetAndHouseNumber,
            deliveryAddressPostcode,
            deliveryAddressCity,
            deliveryAddressAccessCode,
            deliveryAddressApartmentName,
            deliveryAddressDoor,
            deliveryAddressEntrance,
            deliveryAddressFlatNumber,
            deliveryAddressFloor,
            deliveryAddressIntercom,
            deliveryAddressStock,
            deliveryAddressCompany
        ).forEach {
            it.addAfterStopTypingListener(1, 500L) {
                postValues()
            }
        }
    }

    /**
     * Must list the same fields as registerAddressChangeListeners, or some key-1 listeners would
     * survive a prefill.
     */
    private fun unregisterAddressChangeListeners() {
        listOf(
            deliveryAddressStreetAndHouseNumber,
            deliveryAddressPostcode,
            deliveryAddressCity,
            deliveryAddressAccessCode,
            deliveryAddressApartmentName,
            deliveryAddressDoor,
            deliveryAddressEntrance,
            deliveryAddressFlatNumber,
            deliveryAddressFloor,
            deliveryAddressIntercom,
            deliveryAddressStock,
            deliveryAddressCompany
        ).forEach {
            it.removeAfterStopTypingListener(1)
        }
    }

    private fun unregisterDeliveryNoteChangeListener() {
        deliveryAddressNote.removeAfterStopTypingListener(CALLBACK_DELIVERY_NOTE)
    }

    /**
     * The click is tracked before the index is checked; getOrNull then ignores an index outside
     * the current list.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        if (dialogType == USER_ADDRESSES) {
            viewModel.trackHasSelectedSavedAddress(optionIndex)
            viewModel.formattedUserAddresses.value?.getOrNull(optionIndex)?.let {
                viewModel.selectUserAddress(it)
            }
        }
    }

    /**
     * Runs from the debounced listeners and from onPause, so it can come after the view is gone;
     * the field getters call requireView, which would throw without the check below.
     */
    private fun postValues() {
        // Check if this fragment is not released
        if (view == null) {
            return
        }

        val streetNameAndHouseNumber = StreetNameAndHouseNumber(deliveryAddressStreetAndHouseNumber.getText())
        // A hidden postcode gives null and so no Postcode object; a visible but empty one gives
        // Postcode("").
        val postcode = deliveryAddressPostcode.getTextIfVisible()?.let(::Postcode)
        val city = City(deliveryAddressCity.getText())
        val accessCode = deliveryAddressAccessCode.getTextIfVisible()
        val apartmentName = deliveryAddressApartmentName.getTextIfVisible()
        val door = deliveryAddressDoor.getTextIfVisible()
        val entrance = deliveryAddressEntrance.getTextIfVisible()
        val flatNumber = deliveryAddressFlatNumber.getTextIfVisible()
        val floor = deliveryAddressFloor.getTextIfVisible()
        val intercom = deliveryAddressIntercom.getTextIfVisible()
        val stock = deliveryAddressStock.getTextIfVisible()
        // Street, city and company are always read, whether or not they are visible.
        val companyName = deliveryAddressCompany.getText()

        val deliveryAddress = DeliveryAddress(
            streetNameAndHouseNumber = streetNameAndHouseNumber,
            postcode = postcode,
            city = city,
            accessCode = accessCode,
            apartmentName = apartmentName,
            door = door,
            entrance = entrance,
            flatNumber = flatNumber,
            floor = floor,
            intercom = intercom,
            stock = stock,
            companyName = companyName
        )

        // Hands over a fresh DeliveryAddress built from the visible form.
        viewModel.updateValues(deliveryAddress)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null restaurantId is stored as null and read back as null.
        outState.putString(RESTAURANT_ID, restaurantId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // An id already assigned wins over the saved one. A missing bundle or key becomes "",
        // which is not null, so postcode validation then runs.
        if (restaurantId == null) {
            restaurantId = savedInstanceState?.getString(RESTAURANT_ID).orEmpty()
        }
    }

    /**
     * Called when Auth changes,
     * so we need to ask for data again
     * */
    fun onAuthenticationChanged() {
        // Same reload as in onStart, run on demand.
        viewModel.loadData()
    }

    override fun onPause() {
        // Runs before super.onPause so the latest text reaches the view model even if a debounce
        // has not fired yet.
        postValues()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the key-1 address listeners are removed here; the validation and note listeners are
        // not.
        unregisterAddressChangeListeners()
    }

    // The form's views by id
    private val deliveryAddressAccessCode: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressAccessCode)
    /**
     * Each getter looks the view up again on every access, and throws through requireView when
     * there is no view.
     */
    private val deliveryAddressApartmentName: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressApartmentName)
    private val deliveryAddressCity: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressCity)
    private val deliveryAddressCompany: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressCompany)
    private val deliveryAddressDivider: View get() = requireView().findViewById(R.id.deliveryAddressDivider)
    private val deliveryAddressDoor: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressDoor)
    private val deliveryAddressEntrance: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressEntrance)
    private val deliveryAddressFlatNumber: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressFlatNumber)
    private val deliveryAddressFloor: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressFloor)
    private val deliveryAddressIntercom: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressIntercom)
    private val deliveryAddressNote: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressNote)
    private val deliveryAddressNoteSaveContainer: LinearLayout get() = requireView().findViewById(R.id.deliveryAddressNoteSaveContainer)
    private val deliveryAddressNoteSaveSwitch: SwitchCompat get() = requireView().findViewById(R.id.deliveryAddressNoteSaveSwitch)
    private val deliveryAddressPostcode: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressPostcode)
    private val deliveryAddressStock: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressStock)
    private val deliveryAddressStreetAndHouseNumber: TakeawayEditText get() = requireView().findViewById(R.id.deliveryAddressStreetAndHouseNumber)
    private val deliveryAddressUserAddressLabel: TakeawayTextView get() = requireView().findViewById(R.id.deliveryAddressUserAddressLabel)
    private val deliveryAddressUserAddressPicker: TakeawayButton get() = requireView().findViewById(R.id.deliveryAddressUserAddressPicker)
    private val deliveryAddressUserAddressSkeleton: ShimmerFrameLayout get() = requireView().findViewById(R.id.deliveryAddressUserAddressSkeleton)

    /**
     * Hidden fields count as absent: GONE or INVISIBLE gives null, and only VISIBLE returns the
     * text.
     */
    private fun TakeawayEditText.getTextIfVisible() = if (visibility == View.VISIBLE) getText() else null
}
