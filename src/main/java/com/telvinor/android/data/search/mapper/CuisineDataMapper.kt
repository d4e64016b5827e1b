/*
 * Maps a search cuisine from the data model to the domain model by copying its id and name.
 */
package com.telvinor.android.data.search.mapper

import com.telvinor.android.data.search.model.CuisineDataModel
import com.telvinor.android.domain.search.models.CuisineDomainModel
import javax.inject.Inject

class CuisineDataMapper @Inject constructor() {

    fun mapToDomain(cuisineDataModel: CuisineDataModel) = CuisineDomainModel(
        id = cuisineDataModel.id,
        name = cuisineDataModel.name
    )
}
