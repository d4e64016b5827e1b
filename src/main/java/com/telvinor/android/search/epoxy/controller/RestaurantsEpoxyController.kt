/*
 * Turns a paged restaurant search result into an Epoxy list of skeleton placeholders, empty-result
 * notices, restaurant rows, and per-page loading or retry rows. Setting restaurantsResource asks
 * for a model build only on meaningful changes. buildModels then reads that property, renders the
 * first page, and continues with later pages only if the first page succeeded. Click and retry
 * actions from the constructor are wrapped in NoHashCallback before being handed to the models.
 */
package com.telvinor.android.search.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.epoxy.models.NoRestaurantsEpoxyModel
import com.telvinor.android.search.epoxy.models.NoSearchResultsEpoxyModel
import com.telvinor.android.search.epoxy.models.PageLoadingEpoxyModel
import com.telvinor.android.search.epoxy.models.PaginationErrorEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantEpoxyModel
import com.telvinor.android.search.epoxy.models.RestaurantSkeletonEpoxyModel
import com.telvinor.android.search.epoxy.models.UserOfflineEpoxyModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.RestaurantUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.paginglib.PageState
import com.telvinor.android.ui.widget.NoHashCallback
import kotlin.properties.Delegates

class RestaurantsEpoxyController constructor(
    private val onRestaurantClicked: (RestaurantUiModel, String) -> Unit,
    private val onRefreshPage: (Int) -> Unit,
    private val onGoToDishes: () -> Unit,
    private val onGoBackToRestaurantList: () -> Unit
) : EpoxyController() {

    /**
     * No build is requested for null, NotLoading, an unchanged value, or a refreshing state unless
     * that refresh comes from a recent search, so the models already shown stay in place.
     */
    var restaurantsResource: SearchResourceState<RestaurantPageUiModel>? by Delegates.observable(null) { _, oldValue, newValue ->
        // We don't need to rebuild the list if the resource hasn't changed or it is a temporary loading state
        if (newValue != oldValue && newValue != null && newValue !is SearchResourceState.NotLoading && (!newValue.isRefreshing() || newValue.isRefreshingFromRecentSearch())) {
            requestModelBuild()
        }
    }

    //region Models

    private val pageLoadingEpoxyModel: EpoxyModel<*> = PageLoadingEpoxyModel().id("page_is_loading")

    //endregion

    override fun buildModels() {
        // Any state other than PagesUpdate, including null, ends the build with no models added.
        val paginatedUiModel = restaurantsResource as? SearchResourceState.PagesUpdate ?: return

        val firstPage = paginatedUiModel.pages.list.firstOrNull() ?: return
        buildFirstPage(firstPage, paginatedUiModel)
        // A loading or failed first page shows only its skeletons or offline view, with no rows
        // for later pages.
        if (firstPage !is PageState.Success) return

        buildOtherPages(paginatedUiModel)
    }

    private fun buildFirstPage(
        firstPage: PageState<RestaurantPageUiModel>,
        pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel>
    ) = when (firstPage) {
        is PageState.Loading -> buildLoadingState()
        is PageState.Error -> buildFailedRefreshing(pagesUpdate)
        is PageState.Success -> {
            // The combined check must come first. For example, 0 restaurants with 0 or null dishes
            // gives no results, while 0 restaurants with 3 dishes gives the no-restaurants state
            // that points to dishes.
            when {
                (firstPage.page.restaurantCount + (firstPage.page.dishesCount
                    ?: 0)) == 0 -> buildNoSearchResults(pagesUpdate)
                firstPage.page.restaurantCount == 0 -> buildNoRestaurantsState(pagesUpdate)
                else -> buildSuccessPage(firstPage, pagesUpdate)
            }
        }
    }

    private fun buildOtherPages(pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel>) =
        pagesUpdate.pages.list.drop(1).forEach {
            when (it) {
                is PageState.Success -> buildSuccessPage(it, pagesUpdate)
                is PageState.Loading -> buildNextPageLoadingIndicator()
                is PageState.Error -> buildErrorLoadingNextPage(it)
            }
        }

    /**
     * Adds skeletonCount placeholder rows with ids restaurantSkeleton0 through
     * restaurantSkeleton19.
     */
    private fun buildLoadingState() = repeat(skeletonCount) {
        RestaurantSkeletonEpoxyModel().id("restaurantSkeleton$it").addTo(this)
    }

    private fun buildSuccessPage(
        pageState: PageState.Success<RestaurantPageUiModel>,
        pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel>
    ) {
        pageState.page.restaurants.forEach { restaurant ->
            RestaurantEpoxyModel(restaurant, NoHashCallback {
                // Passes the text of the search that produced this update along with the clicked
                // restaurant.
                onRestaurantClicked(restaurant, pagesUpdate.search.text)
            }).id(restaurant.id).addTo(this)
        }
    }

    private fun buildNextPageLoadingIndicator() = pageLoadingEpoxyModel.addTo(this)

    /**
     * The localized message has its $searchtype placeholder replaced with the localized word for
     * restaurants, and retry reloads the failed page by its own page number.
     */
    private fun buildErrorLoadingNextPage(pageState: PageState<RestaurantPageUiModel>) = PaginationErrorEpoxyModel(
        errorText = TextProvider.get("search", "pagination", "error_message")
            .replace("\$searchtype", TextProvider.get("search", "pagination", "restaurants")),
        onRetry = NoHashCallback { onRefreshPage(pageState.pageNumber) }
    ).id("error loading").addTo(this)

    /**
     * Both empty states use the id no_restaurants, but they come from exclusive branches, so at
     * most one of them is added per build.
     */
    private fun buildNoSearchResults(pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel>) =
        NoSearchResultsEpoxyModel(pagesUpdate.search.text, NoHashCallback(onGoBackToRestaurantList)).id("no_restaurants").addTo(this)

    private fun buildNoRestaurantsState(pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel>) =
        NoRestaurantsEpoxyModel(pagesUpdate.search.text, NoHashCallback(onGoToDishes)).id("no_restaurants").addTo(this)

    /**
     * A failed first page is retried by refreshing page 1.
     */
    private fun buildFailedRefreshing(pagesUpdate: SearchResourceState.PagesUpdate<RestaurantPageUiModel>) =
        UserOfflineEpoxyModel(
            pagesUpdate.search.text,
            onGoBackToRestaurants = NoHashCallback { onRefreshPage(1) }
        ).id("error loading").addTo(this)

    companion object {
        private const val skeletonCount = 20
    }
}
