/*
 * Combines the stored prefill address and the selected location into one TrackingAddress, filling
 * in defaults for whatever is missing.
 */
package com.telvinor.android.repositories.tracking.address

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import javax.inject.Inject

class TrackingAddressRepository @Inject constructor(
    private val prefillAddressLocalDataSource: PrefillAddressLocalDataSource,
    private val selectedLocationLocalDataSource: SelectedLocationLocalDataSource
) {
    fun getTrackingAddress(): TrackingAddress {
        val address = prefillAddressLocalDataSource.get()
        val selectedLocation = selectedLocationLocalDataSource.get()
        // If no location is stored, the coordinates become 0.0, 0.0. If no address is stored, the
        // city and postcode become empty strings. As a result, the nullable city and postcode are
        // never null here.
        return TrackingAddress(
            selectedLocation?.latitude ?: 0.0,
            selectedLocation?.longitude ?: 0.0,
            address?.city ?: "",
            address?.postcode ?: ""
        )
    }
}
