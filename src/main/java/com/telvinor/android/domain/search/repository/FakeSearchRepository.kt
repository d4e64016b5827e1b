/*
 * Serves paged search results from 10000 restaurant and dish pairs generated in memory. Both
 * search methods run the same filters. Restaurants are matched by name substring, country and
 * order mode, and dishes by name substring and country only. Each method reports the totals of
 * both lists but pages only its own list, 20 entries per page, with pages numbered from 1.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.DishDomainModel
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.models.SearchRestaurantDomainModel
import com.telvinor.android.domain.search.models.SearchedRestaurantsPageDomainModel
import com.telvinor.android.domain.search.models.temporary.TempCountryDomainModel
import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum
import java.util.UUID

object FakeSearchRepository : SearchRepository {

    /**
     * Built once in init and only read afterwards. The restaurant and the dish at the same index
     * share their country and their leading number.
     */
    val fakeRestaurants: MutableList<SearchRestaurantDomainModel>
    val fakeDishes: MutableList<DishDomainModel>
    /**
     * Number of entries per page, and also the divisor in the ceiling-division page count.
     */
    const val pageSize = 20
    /**
     * Number of loop iterations, so each list ends up with 10000 entries.
     */
    const val times = 10000

    /**
     * Runs once, when the object is first accessed, so that first access pays for creating 20000
     * models and their UUIDs.
     */
    init {
        val mutableFakeRestaurants = mutableListOf<SearchRestaurantDomainModel>()
        val mutableFakeDishes = mutableListOf<DishDomainModel>()
        repeat(times) {
            // Names start with the loop index, so each one is unique. A numeric search text such
            // as "12" therefore matches at least indices 12, 112 and 1200.
            val restaurantName = "$it ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()}"
            // The dish draws its own keywords, so apart from the index prefix its name usually
            // differs from the restaurant name.
            val dishName = "$it ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()} ${getRestaurantKeywords().random()}"
            // Picked once per iteration and given to both the dish and the restaurant, so every
            // pair shares one country.
            val country = listOf(TempCountryDomainModel.Netherlands, TempCountryDomainModel.Germany).random()
            // Only restaurants carry an order mode, which is why the dish filters below never
            // check it.
            val orderMode = TempOrderModeDomainEnum.values().random()
            // Every dish field except id, name and country is the same constant for all entries.
            mutableFakeDishes.add(
                DishDomainModel(
                    id = UUID.randomUUID().toString(),
                    imageUrl = "",
                    isAvailable = true,
                    isAvailableForPreOrder = false,
                    nextAvailableHour = null,
                    restaurantAddress = "Wiener Straße 62",
                    restaurantBranchName = "",
                    restaurantId = "N3Q5NPO",
                    restaurantName = restaurantName,
                    nextOpeningHour = null,
                    primarySlug = "pizzeria-piccola-musica",
                    restaurantRating = 4.5,
                    restaurantRatingCount = 1553,
                    distanceMetres = null,
                    deliveryTime = 35,
                    openingTime = "18:00",
                    price = 250,
                    deliveryFee = 0.0,
                    minimumOrder = 10.0,
                    country = country,
                    name = dishName
                )
            )
            // Restaurants likewise vary only in id, name, country, orderMode and the cuisineTypes
            // returned by getCuisineTypes() on each iteration.
            mutableFakeRestaurants.add(
                SearchRestaurantDomainModel(
                    id = UUID.randomUUID().toString(),
                    address = "Chausseestraße 131A",
                    branchName = "Chausseestraße",
                    cuisineTypes = getCuisineTypes(),
                    logoUrl = "https://static.telvinor.com/images/restaurants/de/N5O1P57/logo_465x320.png?timestamp=1619779338",
                    name = restaurantName,
                    primarySlug = "due-fratelli-new-owner",
                    rating = 4.0,
                    ratingCount = 9,
                    distanceMetres = 2500,
                    deliveryFeeDefault = 0.0,
                    duration = 45,
                    minOrderValue = 10.0,
                    nextOpeningHour = null,
                    isOpenForPreorder = false,
                    isOpenForOrder = true,
                    supportsDiscounts = false,
                    supportsStampCards = false,
                    country = country,
                    orderMode = orderMode
                )
            )
        }
        // The vals are assigned after the loop, so each is set exactly once and points to a fully
        // built list.
        fakeRestaurants = mutableFakeRestaurants
        fakeDishes = mutableFakeDishes
    }

    /**
     * Name matching is a case-insensitive substring check, so an empty searchText keeps every
     * entry. Country and order mode must then be equal to the params.
     */
    override suspend fun searchRestaurants(params: SearchRepository.PageParams): SearchedRestaurantsPageDomainModel {
        val filteredByName = fakeRestaurants.filter {
            it.name.contains(params.searchText, ignoreCase = true)
        }
        val filteredByCountry = filteredByName.filter {
            it.country == params.country
        }
        val filteredByOrderMode = filteredByCountry.filter {
            it.orderMode == params.orderMode
        }
        // totalDishes ignores order mode, so it does not change when only orderMode changes.
        val filteredDishesByName = fakeDishes.filter {
            it.name.contains(params.searchText, ignoreCase = true)
        }
        val filteredDishesByCountry = filteredDishesByName.filter {
            it.country == params.country
        }
        // For example, 41 matching restaurants give (41+19)/20 = 3 pages, and page 3 drops 40 and
        // returns the one remaining entry. No matches gives 0 pages. A page past the last returns
        // an empty list, and a page of 0 or less makes drop throw, because its count becomes
        // negative.
        return SearchedRestaurantsPageDomainModel(
            page = params.page,
            totalPages = (filteredByOrderMode.size + pageSize - 1) / pageSize,
            totalRestaurants = filteredByOrderMode.size,
            totalDishes = filteredDishesByCountry.size,
            restaurants = filteredByOrderMode.drop((params.page - 1) * pageSize).take(pageSize)
        )
    }

    /**
     * Runs the same filters as searchRestaurants but pages the dish list. For the same params both
     * methods report equal totalRestaurants and totalDishes.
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
        // For example, 5 matching dishes give (5+19)/20 = 1 page and 0 matches give 0 pages. Page
        // 0 makes drop throw here as well.
        return DishesPageDomainModel(
            page = params.page,
            totalPages = (filteredDishesByCountry.size + pageSize - 1) / pageSize,
            totalDishes = filteredDishesByCountry.size,
            totalRestaurants = filteredByOrderMode.size,
            dishes = filteredDishesByCountry.drop((params.page - 1) * pageSize).take(pageSize)
        )
    }
}
