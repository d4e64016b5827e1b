/*
 * Contract for paged search: both suspend calls take the same PageParams and return one page of
 * either restaurants or dishes.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchedRestaurantsPageDomainModel
import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import com.telvinor.android.domain.search.models.temporary.TempLanguageDomainModel
import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum

interface SearchRepository {

    suspend fun searchRestaurants(params: PageParams): SearchedRestaurantsPageDomainModel

    suspend fun searchDishes(params: PageParams): DishesPageDomainModel

    /**
     * Describes one query and page. FakeSearchRepository counts pages from 1, matches searchText
     * as a substring, and requires country and orderMode to equal an entry's values.
     */
    data class PageParams(
        val page: Int,
        val searchText: String,
        val country: TempCountryDomainModel,
        val language: TempLanguageDomainModel,
        val orderMode: TempOrderModeDomainEnum,
    )
}
