/*
 * Contract for address autocomplete: a query with its session token goes in, and a response of
 * predictions or an error comes out.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.service.RequestResponse

interface GoogleAutocompleteRepository {
    suspend fun get(params: AutocompleteParams): RequestResponse<AutocompleteResult>
}
