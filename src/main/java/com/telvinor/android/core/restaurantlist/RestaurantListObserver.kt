/*
 * Turns each new restaurant list into card items for restaurantList and clears showLoadingState.
 * When allRestaurants holds data, a coroutine reads the minimum-delivery-cost flag and maps the
 * list with the view model's country, language, order mode and cuisine name. Otherwise it posts an
 * empty list straight away.
 */
package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.Observer
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch

internal class RestaurantListObserver<T>(private val viewModel: RestaurantListViewModel) : Observer<RestaurantList> {
    override fun onChanged(list: RestaurantList?) {
        if (viewModel.allRestaurants.value?.isNotEmpty() == true) {
            viewModel.launch {
                // Any result other than a Success falls back to false.
                val isMinimumDeliveryCostFromEnabled =
                    (viewModel.isMinimumDeliveryCostFromEnabled.execute() as? Result.Success<Boolean>)?.value ?: false

                // A null incoming list is posted as null rather than as an empty list.
                viewModel.mediator(viewModel.restaurantList).postValue(
                    list?.toCardList(
                        country = viewModel.country,
                        language = viewModel.language,
                        orderMode = viewModel.orderMode,
                        cuisine = viewModel.selectedCuisine?.name?.get(viewModel.language),
                        enabledDeliveryFrom = isMinimumDeliveryCostFromEnabled
                    )
                )
                // The loading flag is cleared only after the card list has been posted.
                viewModel.mutable(viewModel.showLoadingState).postValue(false)
            }
        } else {
            viewModel.mutable(viewModel.showLoadingState).postValue(false)
            viewModel.mediator(viewModel.restaurantList).postValue(emptyList())
        }
    }
}
