package com.telvinor.android.core.location

import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Looks up autocomplete suggestions for each new query and, when there are any, posts them to
 * [AddressSearchViewModel.autocompleteNominatims] on the main dispatcher.
 */
internal class AutocompleteQueryObserver(
    private val model: AddressSearchViewModel,
) : Observer<String> {

    override fun onChanged(query: String) {
        // Each emitted query starts its own lookup coroutine.
        model.launch {
            val suggestions = model.getAutocompleteSuggestions(query)
            // A null lookup posts nothing, so the previously posted suggestions stay in place.
            if (suggestions != null) {
                withContext(model.dispatchers.main) {
                    model.autocompleteNominatims.postValue(suggestions)
                }
            }
        }
    }
}
