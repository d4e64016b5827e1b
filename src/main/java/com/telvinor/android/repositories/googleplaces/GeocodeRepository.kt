/*
 * Contract for forward geocoding: the params go in, and a response comes back holding the places
 * found or an error.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface GeocodeRepository {
    suspend fun get(params: GeocodeParams): RequestResponse<GoogleGeocodeResult>
}
