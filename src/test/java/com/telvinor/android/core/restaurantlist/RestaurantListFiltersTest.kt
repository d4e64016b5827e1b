/*
 * Fetches the restaurant list for a postcode location through the remote data source, then runs
 * each list transformation over it: the sortings, the free-delivery split, the stamp-card filter,
 * and the minimum-order and rating ranges. A transformation is configured with withValue and
 * applied with transform. Each test compares the output with the fetched list, checking the order,
 * what was kept and the sizes.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.testing.StubApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The filters and sortings of the restaurant list, on the list the server gives for 1012 AB
 * (r1-r4: r4 pickup only, r2 new, r1 with stamp cards, different minimums, ratings and costs).
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantListFiltersTest {

    /**
     * The list is fetched lazily on its first use in a test. The StubApp is closed right after the
     * fetch, and only the parsed RestaurantList is kept.
     */
    private val list: RestaurantList by lazy {
        StubApp("2021-06-01T10:00:00Z").use { app ->
            val dataSource = RestaurantListRemoteDataSource(
                RequestHelper(app.configuration, app.languages),
                converter = RestaurantListItemLegacyConverter(FreeDeliveryFromConverter())
            )
            val location = PostcodeRestaurantListLocation("1012 AB Amsterdam", "1012 AB", 52.3731, 4.8922)
            // The !! assertions make a missing country, a missing body or a missing list fail the
            // test with a NullPointerException.
            runBlocking { dataSource.request(RestaurantListParameters(location, app.config.country!!, app.config.currentLanguage)) }
                .successBody!!.restaurantsList!!
        }
    }

    /**
     * Comparing ids checks order and membership, which sorted value lists alone would not show
     * when values tie.
     */
    private fun ids(list: RestaurantList) = list.restaurants.map { it.id }

    @Test
    fun sortingsOrderByTheirValueAndKeepServerOrderForBestMatch() {
        // Built with every SortingValue, so each withValue call below can select any of them.
        val sorting = SortingTransformation(SortingValue.values().toList())
        // Best match keeps the server's order, so the id list comes back unchanged.
        assertEquals(ids(list), ids(sorting.withValue(SortingValue.BEST_MATCH_DELIVERY, true).transform(list)))
        assertEquals(list.restaurants.map { it.name }.sorted(),
            sorting.withValue(SortingValue.ALPHABETICAL, true).transform(list).restaurants.map { it.name })
        // The list is checked against its own sorted copy, which proves an ascending minimum
        // amount.
        val byMinimum = sorting.withValue(SortingValue.MINIMAL_ORDER, true).transform(list).restaurants.map { it.minimumAmount }
        assertEquals(byMinimum.sorted(), byMinimum)
        // A null rating is read as 0 for the check, so it passes only if unrated restaurants come
        // after those with a positive rating.
        val byReview = sorting.withValue(SortingValue.REVIEW, true).transform(list).restaurants.map { it.rating?.starRating ?: 0f }
        assertEquals(byReview.sortedDescending(), byReview)
        // Only the head is checked: the newest sorting puts a restaurant flagged new first.
        assertEquals(true, sorting.withValue(SortingValue.NEWEST, true).transform(list).restaurants.first().isNew)
    }

    @Test
    fun freeDeliveryMovesTheOthersBehindInsteadOfDroppingThem() {
        // restaurants keeps those with zero delivery cost and otherItems keeps the rest. The size
        // sum below proves that none are dropped.
        val result = FreeDeliveryTransformation(true).transform(list)
        assertTrue(result.restaurants.all { it.deliveryCostOrderAmount == 0.0 })
        assertTrue(result.otherItems.all { it.deliveryCostOrderAmount != 0.0 })
        assertEquals(list.size, result.restaurants.size + result.otherItems.size)
    }

    @Test
    fun checkedStampCardFilterKeepsOnlyStampCardRestaurantsAndCountsThem() {
        val filter = StampCardFilterTransformation()
        // Left unchecked, the filter keeps every restaurant in its order.
        assertEquals(ids(list), ids(filter.transform(list)))
        // The counter is filled here for the delivery mode, before it is read at the end.
        filter.updateCounters(list, com.telvinor.android.repositories.enums.OrderMode.DELIVERY)
        val checked = filter.withValue(true, true).transform(list)
        assertEquals(list.count { it.containsStampCard }, checked.size)
        // The result is neither empty nor the whole list, so the filter really removes some.
        assertTrue(checked.isNotEmpty() && checked.size < list.size)
        assertEquals(checked.size, filter.counter)
    }

    @Test
    fun minimumOrderAndRatingRangesKeepOnlyMatchingRestaurants() {
        // With no range selected, every restaurant passes.
        val minimum = MinimumOrderAmountFilterTransformation(listOf(-1f to -1f, 0f to 10f))
        assertEquals(list.size, minimum.transform(list).size)
        // Selecting the 0-10 pair keeps only minimums up to 10, and at least one restaurant drops
        // out.
        val upTo10 = minimum.withValue(0f to 10f, true).transform(list)
        assertTrue(upTo10.all { it.minimumAmount.toFloat() <= 10f } && upTo10.size < list.size)
        // A threshold of 4 keeps ratings of 4 stars and up, with a null rating counting as 0.
        val rated = RatingFilterTransformation(4).transform(list)
        assertTrue(rated.all { (it.rating?.starRating ?: 0f) >= 4f } && rated.size < list.size)
    }
}
