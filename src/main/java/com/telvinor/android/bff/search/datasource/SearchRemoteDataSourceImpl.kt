/*
 * Runs dish and restaurant searches against the remote search service and maps the responses to
 * data-layer models. Both searches send the injected country and language codes with the caller's
 * query, postal code, shipping filter, page and limit; they differ only in the service method, the
 * fixed type string from DishSearchType, and the mapper used.
 */
package com.telvinor.android.bff.search.datasource

import com.telvinor.android.bff.search.mapper.DishApiMapper
import com.telvinor.android.bff.search.mapper.SearchedRestaurantApiMapper
import com.telvinor.android.bff.search.service.SearchService
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource
import com.telvinor.android.data.search.datasource.parameters.SearchParameters
import com.telvinor.android.data.search.model.DishDataModel
import com.telvinor.android.data.search.model.SearchedRestaurantDataModel
import javax.inject.Inject

/**
 * Locale codes are fixed per instance, so all its requests share them.
 */
internal class SearchRemoteDataSourceImpl @Inject constructor(
    private val countryIso: String,
    private val languageIso: String,
    private val searchService: SearchService,
    private val dishApiMapper: DishApiMapper,
    private val searchedRestaurantApiMapper: SearchedRestaurantApiMapper,
) : SearchRemoteDataSource {

    override suspend fun searchDishes(params: SearchParameters): List<DishDataModel> {
        // Service failures propagate to the caller; nothing here catches them.
        val response = searchService.searchDishes(
            countryIso,
            languageIso,
            params.searchString,
            params.postalCode,
            params.filterShippingType,
            DishSearchType.DISHES.searchType,
            params.page,
            params.limit
        )
        // Mapping is one-to-one, keeping the response's order and count.
        return response.dishes.map(dishApiMapper::mapToData)
    }

    override suspend fun searchRestaurants(params: SearchParameters): List<SearchedRestaurantDataModel> {
        val response = searchService.searchRestaurants(
            countryIso,
            languageIso,
            params.searchString,
            params.postalCode,
            params.filterShippingType,
            DishSearchType.RESTAURANTS.searchType,
            params.page,
            params.limit
        )
        return response.restaurants.map(searchedRestaurantApiMapper::mapToData)
    }
}
