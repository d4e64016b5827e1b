/*
 * Checks the favourites DAO of an in-memory FavoriteDatabase with three rows, two in country "1"
 * and one in country "2". getAll is expected to filter by country and order by dateAdded, newest
 * first. add is expected to replace a row with an existing id, update to rewrite a row, and
 * deleteById to remove one. Rows are compared with equals, so every field, the delivery area
 * included, must survive storage.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.Room
import com.telvinor.android.domain.config.model.DeliveryArea
import com.telvinor.android.repositories.favorite.model.NewFavorite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The favourite restaurants: one row per restaurant, listed per country newest first, with their
 * delivery area.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteDaoTest {

    /**
     * This is a new in-memory database for each test instance, closed in tearDown.
     * allowMainThreadQueries lets the DAO calls run on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FavoriteDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    @Test
    fun favoritesAreListedPerCountryNewestFirstAndUpdatedOrRemovedById() = runBlocking {
        val dao = database.favoriteDao()
        val napoli = favorite("r1", "1", 100L).copy(deliveryArea = DeliveryArea("1012", "Centrum"))
        val sora = favorite("r2", "1", 200L)
        val berlin = favorite("r5", "2", 300L)
        listOf(napoli, sora, berlin).forEach { dao.add(it) }

        // sora has dateAdded 200 and napoli 100, so sora comes first; berlin, in country "2", is
        // left out.
        assertEquals(listOf(sora, napoli), dao.getAll("1"))
        assertEquals(napoli, dao.getById("r1"))

        val renamed = napoli.copy(name = "Napoli Centrum", cuisines = "3")
        dao.update(renamed)
        // add is called with an id already stored. The list that follows still holds two rows for
        // country "1", with sora's new logo, so add replaces the row rather than duplicating it or
        // failing.
        dao.add(sora.copy(logoURL = "http://img/r2.png"))
        assertEquals(listOf(sora.copy(logoURL = "http://img/r2.png"), renamed), dao.getAll("1"))

        dao.deleteById("r1")
        assertNull(dao.getById("r1"))
        assertEquals(listOf(berlin), dao.getAll("2"))
    }

    private fun favorite(id: String, country: String, dateAdded: Long) = NewFavorite(
        id = id, name = "Restaurant $id", currentFormattedAddress = "Damrak 1, Amsterdam",
        latitude = 52.37, longitude = 4.89, country = country, cuisines = "1,2", dateAdded = dateAdded
    )
}
