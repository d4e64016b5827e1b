package com.telvinor.android.core.favorite

import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteViewModel @Inject constructor(
        configRepository: ConfigRepository,
        dispatchers: CoroutineContextProvider,
        private val favoriteRepository: FavoriteRepository
) : BaseViewModel(configRepository, dispatchers) {

    companion object {
        // maximum number of cuisines that should be displayed
        const val MAX_CUISINES = 3
    }

    val favoritesResult: MutableLiveData<List<FavoriteListItem>> = MutableLiveData()

    fun init() {
        launch {
            updateList()
        }
    }

    fun removeFavorite(favorite: NewFavorite) {
        // The list is reloaded after the repository change so the UI shows the new state.
        launch {
            favoriteRepository.remove(favorite.id)
            updateList()
        }
    }

    fun addFavorite(favorite: NewFavorite) {
        launch {
            favoriteRepository.add(favorite)
            updateList()
        }
    }

    private suspend fun updateList() {
        // Sorting newest-first before groupBy orders the address groups by their most recently
        // updated favorite, because groupBy keeps keys in first-seen order. Within a group the
        // ascending name sort then replaces that order; the sort is stable, so equal names stay
        // newest-first. postValue allows posting from a background coroutine.
        favoritesResult.postValue(
                favoriteRepository.get(country.countryInternalCode)
                        // newest updated on top
                        .sortedByDescending { it.dateAdded }
                        // group by address
                        .groupBy { it.currentFormattedAddress }
                        // sort each group ascending
                        .mapValues { it.value.sortedBy { favorite -> favorite.name } }
                        .flatMap {
                            // address header item followed by its related restaurant items
                            listOf(
                                    AddressHeader(it.key),
                                    *it.value.map { favorite ->
                                        Restaurant(
                                                favorite = favorite,
                                                cuisines = favorite.getCuisineIds()
                                                        .mapNotNull {
                                                            // Cuisine ids with no match in the country list, or
                                                            // with no name for the current language, are
                                                            // dropped. Because take runs after mapNotNull, a
                                                            // restaurant still gets up to MAX_CUISINES names
                                                            // even if earlier ids drop out.
                                                            country.cuisines.firstOrNull { cuisine ->
                                                                cuisine.id == it
                                                            }?.name?.get(configRepository.currentLanguage)
                                                        }
                                                        .take(MAX_CUISINES)
                                        )
                                    }.toTypedArray()
                            )
                        }
        )
    }

    interface FavoriteListItem {
        // id that identifies the item in the list
        val itemId: Long
    }

    data class Restaurant(
            val favorite: NewFavorite,
            val cuisines: List<String>
    ) : FavoriteListItem {
        /**
         * Equal favorite ids give equal itemId values, so the same restaurant keeps its id across
         * reloads.
         */
        override val itemId: Long
            get() = favorite.id.hashCode().toLong()
    }

    data class AddressHeader(
            val address: String
    ) : FavoriteListItem {
        override val itemId: Long
            get() = address.hashCode().toLong()
    }
}
