/*
 * Handles a new restaurant list by posting the list filtered by the selected cuisine, or an empty
 * list when no restaurants are loaded.
 */
package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.Observer
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.emptyRestaurantList
import kotlinx.coroutines.launch

internal class FilteredListObserver<T>(private val viewModel: RestaurantListViewModel) : Observer<RestaurantList> {
    override fun onChanged(list: RestaurantList) {
        // A null or empty allRestaurants counts as no restaurants, so no coroutine is launched.
        if (viewModel.allRestaurants.value?.isEmpty() == false) {
            viewModel.launch {
                viewModel.mediator(viewModel.cuisineFilteredRestaurants).postValue(list.filter(viewModel.selectedCuisine))
            }
        } else viewModel.mutable(viewModel.cuisineFilteredRestaurants).postValue(emptyRestaurantList())
    }
}
