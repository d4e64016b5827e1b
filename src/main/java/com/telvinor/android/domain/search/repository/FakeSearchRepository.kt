package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import com.telvinor.android.domain.search.models.SearchedRestaurantsPageDomainModel
import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum
import java.util.UUID

/**
 * In-memory search over generated data, with pages of pageSize items.
 */
object FakeSearchRepository : SearchRepository {

    val fakeRestaurants: MutableList<SearchRestaurantDomainModel>
    val fakeDishes: MutableList<DishDomainModel>
    const val pageSize = 20
    const val times = 10000

    /**
     * Builds times restaurants and times dishes once, on first access. Keywords, country and order
     * mode are random, so results differ between runs.
     */
    init {
        val mutableFakeRestaurants = mutableListOf<SearchRestaurantDomainModel>()
        val mutableFakeDishes = mutableListOf<DishDomainModel>()
        repeat(times) {
            // The loop index prefix keeps every generated name distinct.
            val restaurantName = "$it ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()}"
            val dishName = "$it ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()}"
            // The dish and restaurant built in one iteration share this country and restaurant
            // name.
            val country = listOf(TempCountryDomainModel.Netherlands, TempCountryDomainModel.Germany).random()
            val orderMode = TempOrderModeDomainEnum.values().random()
            mutableFakeDishes.add(
                DishDomainModel(
                    id = UUID.randomUUID().toString(),
                    dishThumbnailImageUrl = "",
                    isUpSell = true,
                    isWhiteLabelRestaurantDish = false,
                    whiteLabelRestaurantId = null,
                    whiteLabelRestaurantSkeletonId = 720,
                    restaurantStreet = "Wiener Straße 62",
                    restaurantHouseNumber = "",
                    restaurantEmail = "N3Q5NPO",
                    restaurantName = restaurantName,
                    dishTags = null,
                    restaurantCode = "pizzeria-piccola-musica",
                    restaurantRating = 4.5,
                    restaurantReviewCount = 1553,
                    restaurantLogoUrl = null,
                    averageDeliveryTime = 35,
                    availability = "18:00",
                    dishPrice = 2.5,
                    minimumValueForOrderInDeliveryMode = 10.0,
                    country = country,
                    name = dishName
                )
            )
            mutableFakeRestaurants.add(
                SearchRestaurantDomainModel(
                    id = UUID.randomUUID().toString(),
                    address = "Chausseestraße 131A",
                    street = "Chausseestraße",
                    cuisineTypes = getCuisineTypes(),
                    logoUrl = "https://static.telvinor.com/images/restaurants/de/N5O1P57/logo_465x320.png?timestamp=1619779338",
                    name = restaurantName,
                    code = "due-fratelli-new-owner",
                    rating = 4.0,
                    reviewCount = 9,
                    distance = 2.5,
                    deliveryCost = null,
                    averageDeliveryTime = 45,
                    isForDelivery = true,
                    isForPickup = false,
                    minimumValueForOrderInDeliveryMode = 10.0,
                    minimumPreparationTime = null,
                    isAvailableForCollectionInAdvance = false,
                    isAvailableNow = true,
                    country = country,
                    orderMode = orderMode
                )
            )
        }
        fakeRestaurants = mutableFakeRestaurants
        fakeDishes = mutableFakeDishes
    }

    /**
     * Restaurants must match name, country and order mode. The dish total matches only name and
     * country.
     */
    override suspend fun searchRestaurants(params: SearchRepository.PageParams): SearchedRestaurantsPageDomainModel {
        // Substring match ignoring case, so an empty searchText matches every entry.
        val filteredByName = fakeRestaurants.filter {
            it.name.contains(params.searchText, ignoreCase = true)
        }
        val filteredByCountry = filteredByName.filter {
            it.country == params.country
        }
        val filteredByOrderMode = filteredByCountry.filter {
            it.orderMode == params.orderMode
        }
        val filteredDishesByName = fakeDishes.filter {
            it.name.contains(params.searchText, ignoreCase = true)
        }
        val filteredDishesByCountry = filteredDishesByName.filter {
            it.country == params.country
        }
        return SearchedRestaurantsPageDomainModel(
            currentPageNumber = params.page,
            totalNumberOfPages = filteredByOrderMode.size / pageSize,
            totalNumberOfRestaurants = filteredByOrderMode.size,
            totalNumberOfDishes = filteredDishesByCountry.size,
            restaurants = filteredByOrderMode.drop((params.page - 1) * pageSize).take(pageSize)
        )
    }

    /**
     * Same filters as searchRestaurants, but here the dishes are paged. Dishes are never filtered
     * by order mode.
     */
    override suspend fun searchDishes(params: SearchRepository.PageParams): DishesPageDomainModel {
        val filteredByName = fakeRestaurants.filter {
            it.name.contains(params.searchText, ignoreCase = true)
        }
        val filteredByCountry = filteredByName.filter {
            it.country == params.country
        }
        val filteredByOrderMode = filteredByCountry.filter {
            it.orderMode == params.orderMode
        }
        val filteredDishesByName = fakeDishes.filter {
            it.name.contains(params.searchText, ignoreCase = true)
        }
        val filteredDishesByCountry = filteredDishesByName.filter {
            it.country == params.country
        }
        return DishesPageDomainModel(
            currentPageNumber = params.page,
            totalNumberOfPages = filteredDishesByCountry.size / pageSize,
            totalNumberOfDishes = filteredDishesByCountry.size,
            totalNumberOfRestaurants = filteredByOrderMode.size,
            dishes = filteredDishesByCountry.drop((params.page - 1) * pageSize).take(pageSize)
        )
    }
}
