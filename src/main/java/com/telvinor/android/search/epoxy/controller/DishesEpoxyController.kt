/*
 * Epoxy controller that turns a paged dish search result into list rows. Setting dishesResource
 * triggers a model build. buildModels reads the first page to pick a skeleton, offline,
 * no-results, no-dishes or dish list layout. Only when that page succeeded does it append the
 * later pages as dish rows, a loading indicator or a retry row. User actions go out through the
 * four constructor callbacks.
 */
package com.telvinor.android.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.epoxy.models.DishEpoxyModel
import com.telvinor.android.search.epoxy.models.NoDishesEpoxyModel
import com.telvinor.android.search.epoxy.models.NoSearchResultsEpoxyModel
import com.telvinor.android.search.epoxy.models.PageLoadingEpoxyModel
import com.telvinor.android.search.epoxy.models.PaginationErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.UserOfflineEpoxyModel
import com.telvinor.android.search.model.DishUiModel
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paginglib.PageState
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

class DishesEpoxyController(
    private val onDishClick: (DishUiModel, String) -> Unit,
    private val onRefreshPage: (pageNumber: Int) -> Unit,
    private val onGoToRestaurants: () -> Unit,
    private val onGoBackToRestaurantList: () -> Unit
) : EpoxyController() {

    companion object {
        private const val skeletonCount = 20
    }

    // Rebuilds only on a real change that is not a plain background refresh
    var dishesResource: SearchResourceState<DishesPageUiModel>? by Delegates.observable(null) { _, oldValue, newValue ->
        if (newValue != oldValue
            && newValue != null
            && newValue !is SearchResourceState.NotLoading
            && (!newValue.isRefreshing() || newValue.isRefreshingFromRecentSearch())
        ) {
            requestModelBuild()
        }
    }

    /**
     * One shared instance with a fixed id, reused for every loading page row.
     */
    private val pageLoadingEpoxyModel = PageLoadingEpoxyModel().id("page_is_loading")

    override fun buildModels() {
        // Any state other than PagesUpdate, or one with no pages, returns before adding models, so
        // the list is built empty.
        val pages = dishesResource as? SearchResourceState.PagesUpdate<DishesPageUiModel>
        val firstPage = pages?.pages?.list?.firstOrNull()
        if(firstPage == null || pages == null){
            return
        }
        buildFirstPage(firstPage, pages)
        // Later pages are not shown while the first page is loading or failed.
        if(firstPage !is PageState.Success) {
            return
        }
        buildOtherPages(pages)
    }

    private fun buildFirstPage(
        firstPage: PageState<DishesPageUiModel>,
        pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel>
    ) {
        when (firstPage) {
            is PageState.Loading -> buildLoadingState()
            is PageState.Error -> buildFailedRefreshing(pagesUpdate)
            is PageState.Success -> {
                // A null restaurant count counts as zero: restaurantCount null with 0 dishes gives
                // the no-results row, while 5 restaurants with 0 dishes gives the no-dishes row
                // that points to restaurants.
                val count = (firstPage.page.restaurantCount ?: 0) + firstPage.page.dishesCount
                if(count == 0) {
                    buildNoSearchResults(pagesUpdate)
                } else if(firstPage.page.dishesCount == 0) {
                    buildNoDishesState(pagesUpdate)
                } else {
                    buildSuccessPage(firstPage, pagesUpdate)
                }
            }
        }
    }

    private fun buildOtherPages(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel>) {
        // Skips the first page, already built above, and keeps page order.
        pagesUpdate.pages.list.drop(1).forEach {
            when (it) {
                is PageState.Success -> buildSuccessPage(it, pagesUpdate)
                is PageState.Loading -> buildNextPageLoadingIndicator()
                is PageState.Error -> buildErrorLoadingNextPage(it)
            }
        }
    }

    private fun buildLoadingState(){
        // Adds 20 skeleton rows with ids restaurantSkeleton0 to restaurantSkeleton19.
        repeat(skeletonCount) {
            RestaurantSkeletonEpoxyModel().id("restaurantSkeleton$it").addTo(this)
        }
    }

    private fun buildNoDishesState(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel>){
        NoDishesEpoxyModel(pagesUpdate.search.text, NoHashCallback(onGoToRestaurants))
            .id("no_dishes")
            .addTo(this)
    }

    private fun buildErrorLoadingNextPage(pageState: PageState<DishesPageUiModel>){
        // The message's $searchtype placeholder is replaced with the dishes label, and retry
        // reloads the failed page by its own page number.
        PaginationErrorEpoxyModel(
            TextProvider.get("search", "pagination", "error_message").replace(
                "\$searchtype",
                TextProvider.get("search", "pagination", "dishes")
            ),
            NoHashCallback({ onRefreshPage(pageState.pageNumber) })
        ).id("error loading")
            .addTo(this)
    }

    private fun buildNextPageLoadingIndicator(){
        pageLoadingEpoxyModel.addTo(this)
    }

    private fun buildSuccessPage(pageState: PageState.Success<DishesPageUiModel>, pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel>){
        pageState.page.dishes.forEach { model ->
            DishEpoxyModel(model, NoHashCallback({ onDishClick(model, pagesUpdate.search.text) })).id(model.id).addTo(this)
        }
    }

    private fun buildFailedRefreshing(
        pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel>
    ){
        // A failed first page shows the offline row, whose retry always reloads page 1.
        UserOfflineEpoxyModel(
            pagesUpdate.search.text,
            NoHashCallback({ onRefreshPage(1) })
        ).id("error loading")
            .addTo(this)
    }

    private fun buildNoSearchResults(pagesUpdate: SearchResourceState.PagesUpdate<DishesPageUiModel>){
        // Shown when neither restaurants nor dishes match; its callback leads back to the
        // restaurant list.
        NoSearchResultsEpoxyModel(pagesUpdate.search.text, NoHashCallback(onGoBackToRestaurantList)).id("no_restaurants").addTo(this)
    }
}
