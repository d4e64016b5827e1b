/*
 * Inserts order numbers into the dine-in order DAO of an in-memory ApplicationDatabase, one of
 * them twice, then checks the count, lookups by number and a bulk delete.
 */
package com.telvinor.android.repositories.dinein.dao

import androidx.room.Room
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.dinein.model.DineInOrderData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order numbers of the dine-in orders: each stored once, found by number, all deleted at once.
 */
@RunWith(RobolectricTestRunner::class)
class DineInOrderDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    @Test
    fun ordersAreStoredOnceFoundByNumberAndDeleted() = runBlocking {
        val dao = database.dineInOrderDao()
        dao.insertDineInOrderData(DineInOrderData("A-1"))
        // The order number is repeated: the count of 2 below expects this second insert of A-1 to
        // add no row and not to throw.
        dao.insertDineInOrderData(DineInOrderData("A-1"))
        dao.insertDineInOrderData(DineInOrderData("A-2"))

        assertEquals(2, dao.count())
        assertNotNull(dao.getDineInOrder("A-2"))
        // A number never inserted gives null rather than an exception.
        assertNull(dao.getDineInOrder("A-3"))

        // deleteAll empties the table, so count falls back to 0.
        dao.deleteAll()
        assertEquals(0, dao.count())
    }
}
