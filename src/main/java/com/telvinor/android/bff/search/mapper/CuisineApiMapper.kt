package com.telvinor.android.bff.search.mapper

import com.telvinor.android.bff.search.model.CuisineTypeApiModel
import com.telvinor.android.data.search.model.CuisineDataModel
import javax.inject.Inject

/**
 * Turns one cuisine of a searched restaurant into its data model; the slug is not kept.
 */
class CuisineApiMapper @Inject constructor() {

    fun mapToData(cuisineTypeApiModel: CuisineTypeApiModel) = CuisineDataModel(
        id = cuisineTypeApiModel.id,
        name = cuisineTypeApiModel.name
    )
}
