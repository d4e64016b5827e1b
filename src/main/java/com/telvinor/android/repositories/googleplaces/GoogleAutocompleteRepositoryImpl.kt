/*
 * Serves address autocomplete by delegating to the Google places data source. That data source
 * builds the location bias and country filter from the params; results and errors pass through
 * untouched.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GoogleAutocompleteRepositoryImpl @Inject constructor(
    private val googlePlacesDataSource: GooglePlacesDataSource
) : GoogleAutocompleteRepository {

    override suspend fun get(params: AutocompleteParams): RequestResponse<AutocompleteResult> =
        googlePlacesDataSource.autocomplete(params)
}
