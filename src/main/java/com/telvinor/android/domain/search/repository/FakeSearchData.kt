/*
 * Holds fixed sample keywords and cuisines for building fake search results. getRestaurantKeywords
 * returns the same list every time, while getCuisineTypes shuffles a copy of the cuisines and
 * keeps a random number of its first entries.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.search.models.CuisineDomainModel
import kotlin.random.Random

/**
 * Words FakeSearchRepository draws restaurant and dish names from.
 */
private val restaurantKeywords = listOf(
    "Pizza", "Sushi", "Burger", "Kebab", "Pasta", "Curry", "Noodles", "Grill", "Salad", "Tacos",
    "Falafel", "Ramen", "Wok", "Steak", "Chicken", "Bakery", "Vegan", "Dumplings", "Poke", "Fish"
)

/**
 * Entries are distinct, so one draw never holds the same cuisine twice.
 */
private val cuisineTypes = listOf(
    CuisineDomainModel(1, "Italian"),
    CuisineDomainModel(2, "Japanese"),
    CuisineDomainModel(3, "American"),
    CuisineDomainModel(4, "Turkish"),
    CuisineDomainModel(5, "Indian"),
    CuisineDomainModel(6, "Chinese"),
    CuisineDomainModel(7, "Thai"),
    CuisineDomainModel(8, "Mexican"),
    CuisineDomainModel(9, "Vegetarian"),
    CuisineDomainModel(10, "Healthy")
)

fun getRestaurantKeywords(): List<String> = restaurantKeywords

/**
 * One to three cuisines, drawn at random.
 */
fun getCuisineTypes(): List<CuisineDomainModel> = cuisineTypes.shuffled().take(Random.nextInt(1, 4))
