package com.telvinor.android.repositories.restaurant.model

import android.location.Location
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.io.Serializable

/**
 * The restaurants of a list, read as a list of [restaurants]. A filter that moves restaurants down
 * instead of dropping them keeps those in [otherItems], shown after the others.
 */
data class RestaurantList(
    val restaurants: List<RestaurantListItem> = emptyList(),
    val otherItems: List<RestaurantListItem> = emptyList()
) : List<RestaurantListItem> by restaurants, Serializable {

    /**
     * Keeps only the restaurants, of both parts, that match [predicate].
     */
    fun filter(predicate: (RestaurantListItem) -> Boolean): RestaurantList =
        RestaurantList(restaurants.filter(predicate), otherItems.filter(predicate))

    /**
     * Keeps the restaurants serving [cuisine]; all of them when there is none.
     */
    fun filter(cuisine: Cuisine?): RestaurantList =
        if (cuisine == null) this else filter { cuisine.id in it.cuisineIds }

    fun <R : Comparable<R>> sortedBy(selector: (RestaurantListItem) -> R?): RestaurantList =
        RestaurantList(restaurants.sortedBy(selector), otherItems.sortedBy(selector))

    fun <R : Comparable<R>> sortedByDescending(selector: (RestaurantListItem) -> R?): RestaurantList =
        RestaurantList(restaurants.sortedByDescending(selector), otherItems.sortedByDescending(selector))

    /**
     * Gives every restaurant the names, in the country's cuisine order, of the cuisines it serves:
     * in the app's language, else in English.
     */
    fun withCuisines(cuisines: List<Cuisine>): RestaurantList {
        val language = Prefs.App.language.get()
        fun RestaurantListItem.named() = copy(
            cuisines = cuisines.filter { it.id in cuisineIds }.mapNotNull { cuisine ->
                cuisine.name?.map?.let { names -> names[language] ?: names["en"] }
            }
        )
        return RestaurantList(restaurants.map { it.named() }, otherItems.map { it.named() })
    }

    /**
     * Gives every restaurant with a known position its distance in metres from [location].
     */
    fun withDistance(location: Location): RestaurantList {
        fun RestaurantListItem.measured(): RestaurantListItem {
            val latitude = address.latitude ?: return this
            val longitude = address.longitude ?: return this
            val distances = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, distances)
            return copy(distance = distances[0].toDouble())
        }
        return RestaurantList(restaurants.map { it.measured() }, otherItems.map { it.measured() })
    }

    override fun toString(): String = "RestaurantList(restaurants=$restaurants, otherItems=$otherItems)"
}
