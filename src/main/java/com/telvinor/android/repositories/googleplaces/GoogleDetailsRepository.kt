/*
 * Contract for looking up the place an autocomplete suggestion refers to, returned as a response
 * with one place or an error.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.service.RequestResponse

interface GoogleDetailsRepository {
    suspend fun get(params: PlaceDetailsParams): RequestResponse<PlaceDetailsResult>
}
