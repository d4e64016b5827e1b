/*
 * Looks up a suggestion's place by passing the params straight to the Google places data source.
 * Nothing is mapped or cached here, so the response is the data source's own.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GoogleDetailsRepositoryImpl @Inject constructor(
    private val googlePlacesDataSource: GooglePlacesDataSource
) : GoogleDetailsRepository {

    override suspend fun get(params: PlaceDetailsParams): RequestResponse<PlaceDetailsResult> =
        googlePlacesDataSource.details(params)
}
