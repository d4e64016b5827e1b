package com.telvinor.android.core.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import java.util.Locale
import javax.inject.Inject

/**
 * Search over the restaurants of the list: the typed query, whether the search is shown, and the
 * restaurants whose name, branch or cuisines hold every word of the query.
 */
class RestaurantsSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Null while nothing is searched, for example after the search was closed.
     */
    val query: LiveData<String?> = MutableLiveData()

    val fragmentVisible: LiveData<Boolean> = MutableLiveData(false)

    private val restaurants: LiveData<RestaurantList> = MutableLiveData()

    /**
     * The restaurants that match the query, in the list's order; all of them for an empty query.
     */
    val searchResult: LiveData<RestaurantList> = MediatorLiveData<RestaurantList>().apply {
        addSource(query) { value = filter(restaurants.value, it) }
        addSource(restaurants) { value = filter(it, query.value) }
    }

    fun setFragmentVisible(visible: Boolean) {
        if (fragmentVisible.value == visible) {
            return
        }
        mutable(fragmentVisible)?.value = visible
        if (visible) {
            trackingManager.trackScreenName(analyticsScreenNameManager.search)
        } else {
            mutable(query)?.value = null
        }
    }

    fun search(query: String) {
        mutable(this.query)?.value = query
    }

    /**
     * Empties the search, which also empties the search field.
     */
    fun clearQuery() {
        mutable(query)?.value = null
    }

    fun setRestaurants(restaurantList: RestaurantList?) {
        mutable(restaurants)?.value = restaurantList
    }

    private fun filter(restaurantList: RestaurantList?, query: String?): RestaurantList? {
        restaurantList ?: return null
        val words = query.orEmpty().lowercase(Locale.getDefault()).split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) {
            return restaurantList
        }
        return restaurantList.filter { restaurant ->
            val text = (listOfNotNull(restaurant.name, restaurant.branchName) + restaurant.cuisines)
                .joinToString(" ")
                .lowercase(Locale.getDefault())
            words.all { text.contains(it) }
        }
    }
}
