/*
 * Fetches a restaurant's hygiene rating: a blank smiley id yields generateClientError() without
 * any network call, and any other id goes to the remote data source, whose Resource is returned
 * unchanged.
 */
package com.telvinor.android.repositories.hygienerating

import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import javax.inject.Inject

class HygieneRatingRepository @Inject constructor(
    private val remoteDataSource: HygieneRatingRemoteDataSource
) : BffBaseRepository<HygieneRatingRequestParameters, HygieneRatingDataModel> {

    /**
     * An empty or whitespace-only id counts as blank, so it also gets the client error.
     */
    override suspend fun fetch(requestData: HygieneRatingRequestParameters): Resource<HygieneRatingDataModel> =
        if (requestData.restaurantSmileyId.isBlank()) generateClientError() else remoteDataSource.get(requestData)
}
