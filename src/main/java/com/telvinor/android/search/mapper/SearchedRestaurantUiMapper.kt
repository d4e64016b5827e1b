/*
 * Converts a search domain result into the screen's UI model. It keeps the search text and maps
 * each restaurant, in order, to a temporary UI model holding its id, name, country ISO code and
 * order mode as text.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.domain.search.models.SearchDomainModel
import com.telvinor.android.search.model.SearchUiModel
import com.telvinor.android.search.model.temporary.TempRestaurantUiModel
import javax.inject.Inject

class SearchedRestaurantUiMapper @Inject constructor() {

    fun mapToUi(param: SearchDomainModel): SearchUiModel {
        return SearchUiModel(
            searchText = param.searchText,
            searchUiModel = param.restaurants.map {
                TempRestaurantUiModel(
                    id = it.id,
                    name = it.name,
                    countryIsoCode = it.country.isoCode,
                    orderMode = it.orderMode.toString()
                )
            }
        )
    }
}
