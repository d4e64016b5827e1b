/*
 * Shows address suggestions in a RecyclerView and turns taps on them into actions on an
 * AddressSearchViewModel shared through the host activity. A tap on a user-location entry branches
 * on its location result: it may start a location-services resolution, ask for permission or open
 * app settings, submit the entry, or refresh the location; other entries are submitted directly. A
 * long press on a history entry opens a removal dialog whose bundle carries the entry back to
 * onDialogResult. onViewCreated binds view-model LiveData to the adapter and to dialogs, and both
 * result callbacks refresh the user location once permission is granted.
 */
package com.telvinor.locationui

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.performance.isPermissionGranted
import com.telvinor.android.common.tools.isLocationPermissionDeniedWithDontAskAgain
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.common.tools.openAppSettings
import com.telvinor.android.common.tools.requestLocationPermission
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.userlocation.LocationPermissionRequired
import com.telvinor.android.repositories.userlocation.LocationServicesDisabled
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.util.debounce

open class BaseAddressSearchFragment : Fragment(), TakeawayAlertDialog.Callback {

    companion object {
        /**
         * These request codes only need to differ from each other so the result callbacks can
         * route on them.
         */
        const val REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE = 666
        const val REQUEST_CODE_LOCATION_PERMISSION = 667
        const val REQUEST_CODE_LOCATION_PERMISSION_FROM_SETTINGS = 668
        const val REQUEST_CODE_FAVOURITE = 669

        /**
         * Callback code matched in onDialogResult; SERIALIZABLE_NOMINATIM is the bundle key that
         * carries the entry to delete.
         */
        const val DIALOG_CALLBACK_REMOVE_HISTORY = 5
        const val SERIALIZABLE_NOMINATIM = "serializable_nominatim"

        /**
         * Milliseconds to wait after a permission grant before asking for the user location.
         */
        const val REQUEST_PERMISSION_DELAY = 500L

        /**
         * Passed to debounce on the autocomplete results.
         */
        const val DEBOUNCE_DURATION = 250L //ms
    }

    /**
     * Must be assigned before viewModel is first read, because the lazy delegate below uses it and
     * an unassigned lateinit throws.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance; the first
     * read needs the fragment attached, as requireActivity throws otherwise.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[AddressSearchViewModel::class.java]
    }

    private val itemClickListener: (Nominatim) -> Unit = { nominatim: Nominatim ->
        if (nominatim is UserLocationNominatim) {
            when (val result = nominatim.locationResult) {
                is LocationServicesDisabled -> {
                    // The resolution result returns with
                    // REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE, which onActivityResult here
                    // leaves to super.
                    result.resolvable.startResolutionForResult(activity, REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE)
                }
                is LocationPermissionRequired -> {
                    // The first lambda runs when settings allow location and asks for permission;
                    // the second gets the failure, and only a ResolvableApiException leads to any
                    // action.
                    viewModel.checkLocationSettings({
                        activity?.let { context ->
                            if (context.isLocationPermissionDeniedWithDontAskAgain()) {
                                // With "don't ask again" set, no permission prompt can appear, so
                                // settings are opened; returning lands in onActivityResult under
                                // REQUEST_CODE_LOCATION_PERMISSION.
                                context.openAppSettings(REQUEST_CODE_LOCATION_PERMISSION)
                            } else {
                                // The grant result is handled in onRequestPermissionsResult under
                                // the same request code.
                                context.requestLocationPermission(REQUEST_CODE_LOCATION_PERMISSION)
                            }
                        }
                    }, { apiException: ApiException ->
                        if (apiException is ResolvableApiException) {
                            try {
                                apiException.startResolutionForResult(activity, REQUEST_CODE_LOCATION_SERVICES_RESOLVABLE)
                            } catch (e: IntentSender.SendIntentException) {
                                // A failure to launch the resolution is only logged; the tap then
                                // has no visible effect.
                                TakeawayLog.log(e)
                            }
                        }
                    })
                }
                is UserLocationSuccess -> viewModel.submit(nominatim)
                is TimeoutError -> viewModel.updateUserLocation()
                else -> {}
            }
        } else {
            viewModel.submit(nominatim)
        }
    }

    /**
     * Returns true, consuming the long press, only when a removal dialog was actually shown for a
     * history entry.
     */
    private val itemLongClickListener: (nominatim: Nominatim) -> Boolean = { nominatim ->
        if (nominatim is LocationHistoryNominatim) {
            activity?.let {

                TakeawayAlertDialog(it)
                    .setTitle("location", "history", "remove_history_question")
                    .setMessage(nominatim.formattedAddress)
                    .setPositiveButton(
                        "location", "history", "remove_history_positive",
                        DIALOG_CALLBACK_REMOVE_HISTORY, Bundle().apply {
                            // The entry travels in the dialog's bundle, so onDialogResult can
                            // delete it without keeping it in a field.
                            putSerializable(SERIALIZABLE_NOMINATIM, nominatim)
                        }
                    )
                    .setNegativeButton("location", "history", "remove_history_negative")
                    .show()
                true
            } ?: false
        } else {
            false
        }
    }

    /**
     * Other callback codes are ignored; for the removal code a missing or non-history entry throws
     * IllegalStateException.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        if (callbackCode == DIALOG_CALLBACK_REMOVE_HISTORY) {
            (data?.getSerializable(SERIALIZABLE_NOMINATIM) as? LocationHistoryNominatim)?.apply {
                viewModel.deleteLocationHistory(this)
            } ?: throw IllegalStateException("no nominatim to delete")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout root must be a RecyclerView or the cast throws; onViewCreated reads back the
        // adapter set here.
        return (inflater.inflate(R.layout.fragment_address_search, container, false) as RecyclerView).apply {
            adapter = AddressSuggestionAdapter(itemClickListener).apply {
                itemLongClickListener = this@BaseAddressSearchFragment.itemLongClickListener
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = (view as RecyclerView).adapter as AddressSuggestionAdapter

        // A null list is submitted as empty, clearing the suggestions.
        viewModel.autocompleteResult
            .debounce(DEBOUNCE_DURATION)
            .observe(viewLifecycleOwner) { addresses ->
                adapter.submitList(addresses.orEmpty())
            }

        viewModel.selectedRestaurantListLocation.observe(viewLifecycleOwner) {
            // Lets the adapter mark the entry matching the current restaurant-list location, or
            // none when it is null.
            adapter.selectedAddress = it?.formattedAddress
        }

        // The option chosen in the picker is submitted like a normal tap.
        viewModel.ambiguousAddressOptions.observe(viewLifecycleOwner) { options ->
            createAmbiguousAddressPicker(requireContext(), options) { nominatim ->
                viewModel.submit(nominatim)
            }.show()
        }

        viewModel.houseNumberRequired.observe(viewLifecycleOwner) {
            // Null or empty values show no dialog.
            if (!it.isNullOrEmpty()) {
                createHouseNumberRequiredDialog(requireContext()) {
                    // The address is searched again with a space after it, ready for its house
                    // number. For example, "Main Street" gives "Main Street ".
                    viewModel.predict(it.plus(" "))
                }.show()
            }
        }

        // Null errors are skipped.
        viewModel.requestError.observe(viewLifecycleOwner) {
            it?.let { handleRequestError(it) }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_LOCATION_PERMISSION -> {
                // resultCode is ignored; the permission is checked again directly after returning
                // from settings, and nothing happens if it is still denied.
                if (requireContext().isLocationPermissionGranted())
                    viewModel.updateUserLocation()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_LOCATION_PERMISSION -> {
                if (grantResults.isPermissionGranted())
                    // Handler() binds to the current thread's looper; the location refresh runs
                    // REQUEST_PERMISSION_DELAY (500 ms) after the grant.
                    Handler().postDelayed({
                        viewModel.updateUserLocation()
                    }, REQUEST_PERMISSION_DELAY)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Open so subclasses can replace it. Connection errors get the standard connection message;
     * any other error shows a dialog only when both cause and message are non-null, otherwise
     * nothing is shown.
     */
    open fun handleRequestError(requestError: RequestError) {
        if (requestError.errorCode == RequestErrorType.CONNECTION_ERROR.value) {

            TakeawayAlertDialog(requireActivity())
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .show()

        } else if (requestError.cause != null && requestError.message != null) {

            TakeawayAlertDialog(requireActivity())
                .setTitle("takeaway", "dialog", "notification_title")
                .setMessage(requestError.message!!)
                .setOkButtonAsPositive()
                .show()

        }
    }
}
