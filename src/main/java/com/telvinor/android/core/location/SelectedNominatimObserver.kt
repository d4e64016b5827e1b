package com.telvinor.android.core.location

import androidx.lifecycle.Observer
import com.telvinor.android.repositories.location.model.Nominatim
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolves the restaurant-list location for the selected nominatim and, when found, posts
 * `false` to [AddressSearchViewModel.noLocationSelected] and the location to
 * [AddressSearchViewModel.selectedRestaurantListLocation] on the main dispatcher.
 */
internal class SelectedNominatimObserver(
    private val model: AddressSearchViewModel,
) : Observer<Nominatim?> {

    override fun onChanged(nominatim: Nominatim?) {
        model.launch {
            val location = model.getRestaurantListLocation(nominatim)
            // With no resolved location neither value is posted, so noLocationSelected keeps its
            // earlier state.
            if (location != null) {
                withContext(model.dispatchers.main) {
                    // mutable() gives write access to the exposed values; the flag is posted
                    // before the location.
                    model.mutable(model.noLocationSelected).postValue(false)
                    model.mutable(model.selectedRestaurantListLocation).postValue(location)
                }
            }
        }
    }
}
