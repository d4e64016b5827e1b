/*
 * Drives the location-history DAO of an in-memory LocationHistoryDatabase through inserts, a
 * de-duplication by address, an update and a delete. It checks that getLatest and getByCountry
 * order rows by timestamp. insert returns the new row id, which the test keeps to identify rows
 * later. search and getByCountry return LiveData, so the await helper observes them and runs the
 * Robolectric main looper until Room posts a value.
 */
package com.telvinor.android.repositories.database.searchhistory

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The searched addresses: ids given on insert, listed per country most recent first, an address
 * kept once per country (compared without case), and found by part of the address.
 */
@RunWith(RobolectricTestRunner::class)
class LocationHistoryDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocationHistoryDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    @Test
    fun addressesAreKeptOncePerCountryMostRecentFirst() = runBlocking {
        val dao = database.locationHistoryDao()
        dao.insert(entry("Damrak 1, Amsterdam", "NL", 100L))
        dao.insert(entry("Damrak 1, Amsterdam", "DE", 150L))
        // insert gives the row id as a Long, while the entity ids are compared below as Int
        // values.
        val kalver = dao.insert(entry("Kalverstraat 5, Amsterdam", "NL", 200L)).toInt()
        val again = dao.insert(entry("DAMRAK 1, AMSTERDAM", "NL", 300L)).toInt()
        // This removes the other NL rows with the same address, compared without case, and keeps
        // the row with id again. The DE row with the same address stays, which is why getAll still
        // counts 3.
        dao.deleteSameAddress("NL", "DAMRAK 1, AMSTERDAM", again)

        // again has timestamp 300 and kalver 200, so the most recent comes first. A limit of 1
        // keeps only again.
        assertEquals(listOf(again, kalver), dao.getLatest("NL", 10).map { it.id })
        assertEquals(listOf(again), dao.getLatest("NL", 1).map { it.id })
        assertEquals(3, dao.getAll().size)
        // search matches part of the address without regard to case: lowercase damrak finds the
        // stored upper-case address.
        assertEquals(listOf("DAMRAK 1, AMSTERDAM"), dao.search("NL", "damrak").await().map { it.formattedAddress })

        val kalverEntry = dao.getLatest("NL", 10).last()
        // Raising kalver's timestamp to 400 moves it ahead of again (300) in both getByCountry and
        // getLatest.
        dao.update(listOf(kalverEntry.copy(timestamp = 400L, deliveryAreaId = "1012")))
        assertEquals(listOf(kalver, again), dao.getByCountry("NL").await().map { it.id })
        assertEquals("1012", dao.getLatest("NL", 1).single().deliveryAreaId)

        // kalverEntry still holds the old timestamp, and Room's delete matches the row by its
        // primary key, so the row is still removed.
        dao.delete(kalverEntry)
        assertEquals(listOf(again), dao.getLatest("NL", 10).map { it.id })
    }

    private fun entry(address: String, countryIso: String, timestamp: Long) = LocationHistoryEntity(
        0, address, countryIso, 52.37, 4.89, "Damrak", "1012 AB", "1", "Amsterdam", timestamp, null, null
    )

    /** The first value Room delivers to an observer on the main looper. */
    private fun <T> LiveData<T>.await(): T {
        // The observer does nothing. LiveData from Room only runs its query while observed, so
        // await needs an active observer before it polls value.
        val observer = Observer<T> { }
        observeForever(observer)
        try {
            // Up to 500 rounds of 10 ms, about five seconds. Room posts the result to the main
            // looper, which Robolectric only runs when idled.
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value delivered")
        } finally {
            // The observer is removed in every outcome, so a failed wait leaves no observer
            // keeping the query active.
            removeObserver(observer)
        }
    }
}
