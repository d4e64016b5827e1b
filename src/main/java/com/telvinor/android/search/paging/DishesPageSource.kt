/*
 * Feeds dish search results to the paging library: each page number, with the fixed search text,
 * goes to GetDishesPage, and the result becomes PageState.Success or, on any exception,
 * PageState.Error carrying the requested page.
 */
package com.telvinor.android.search.paging

import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.usecase.GetDishesPage
import com.telvinor.android.search.paginglib.PageSource
import com.telvinor.android.search.paginglib.PageState

class DishesPageSource(
    private val getDishesPage: GetDishesPage,
    private val inputText: String
) : PageSource<DishesPageDomainModel> {

    override suspend fun getPage(page: Int): PageState<DishesPageDomainModel> =
        try {
            val paginationModel = getDishesPage.execute(GetDishesPage.Params(inputText, page))
            // A next page exists only while the response's page is below totalPages: page 2 of 3
            // gives 3, and page 3 of 3 gives null.
            val nextPage = when (paginationModel.totalPages > paginationModel.page) {
                true -> paginationModel.page + 1
                false -> null
            }
            PageState.Success(
                currentPage = paginationModel.page,
                data = paginationModel,
                totalPages = paginationModel.totalPages,
                elementsReturned = paginationModel.dishes.size,
                nextPage = nextPage
            )
        } catch (e: Exception) {
            PageState.Error(page)
        }
}
