/*
 * Contract for remote restaurant and dish searches. Both calls suspend, take the same
 * SearchParameters and return data-layer models that the mappers turn into domain models.
 */
package com.telvinor.android.data.search.datasource

import com.telvinor.android.data.search.datasource.parameters.SearchParameters
import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.data.search.model.SearchedRestaurantDataModel

interface SearchRemoteDataSource {

    suspend fun searchRestaurants(params: SearchParameters): List<SearchedRestaurantDataModel>

    suspend fun searchDishes(params: SearchParameters): List<DishDataModel>

}
