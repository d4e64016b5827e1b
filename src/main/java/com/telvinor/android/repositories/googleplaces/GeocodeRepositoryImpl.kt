/*
 * Answers geocoding by passing the params unchanged to the Google places data source. The
 * response, whether success or error, is returned as it comes.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GeocodeRepositoryImpl @Inject constructor(
    private val googlePlacesDataSource: GooglePlacesDataSource
) : GeocodeRepository {

    override suspend fun get(params: GeocodeParams): RequestResponse<GoogleGeocodeResult> =
        googlePlacesDataSource.geocode(params)
}
