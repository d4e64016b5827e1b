/*
 * Feeds restaurant search results to the paging library in the same way: the fixed search text and
 * each page number go to GetRestaurantsPage, and the result becomes PageState.Success or, on any
 * exception, PageState.Error with the requested page.
 */
package com.telvinor.android.search.paging

import com.telvinor.android.domain.search.models.SearchedRestaurantsPageDomainModel
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import com.telvinor.android.search.paginglib.PageSource
import com.telvinor.android.search.paginglib.PageState

class RestaurantPageSource(
    private val getRestaurantsPage: GetRestaurantsPage,
    private val inputText: String
) : PageSource<SearchedRestaurantsPageDomainModel> {

    override suspend fun getPage(page: Int): PageState<SearchedRestaurantsPageDomainModel> =
        try {
            val paginationModel = getRestaurantsPage.execute(GetRestaurantsPage.Params(inputText, page))
            val nextPage = when (paginationModel.totalPages > paginationModel.page) {
                true -> paginationModel.page + 1
                false -> null
            }
            // elementsReturned counts only the restaurants in this page, and currentPage is taken
            // from the response rather than from the requested page.
            PageState.Success(
                currentPage = paginationModel.page,
                data = paginationModel,
                totalPages = paginationModel.totalPages,
                elementsReturned = paginationModel.restaurants.size,
                nextPage = nextPage
            )
        } catch (e: Exception) {
            PageState.Error(page)
        }
}
