/*
 * Runs the same sequence of request-cache calls against the DAOs of two in-memory Room databases,
 * TakeawayDatabase and ApplicationDatabase, so both must give the same behaviour. Each pass
 * inserts twice under one URL, sets the access time, reads the row back, then deletes it.
 */
package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.Room
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.impressum.ImpressumResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stored answers of the cached calls, in both databases that hold them: by URL, with their
 * Last-Modified and their result class read back.
 */
@RunWith(RobolectricTestRunner::class)
class RequestCacheDaoTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun answersAreStoredByUrlWithTheirLastModified() {
        val takeaway = Room.inMemoryDatabaseBuilder(context, TakeawayDatabase::class.java).allowMainThreadQueries().build()
        val application = Room.inMemoryDatabaseBuilder(context, ApplicationDatabase::class.java).allowMainThreadQueries().build()

        listOf(takeaway.requestCacheDao(), application.requestCacheDao()).forEach { dao ->
            dao.insert(FastlyRequestCache(URL, "Mon, 31 May 2021 10:00:00 GMT", impressum("Old"), 1L))
            // This uses the same URL as the line above. The assertions below expect this row to
            // replace the first, so query gives the second company name and getLastModifiedDate
            // gives MODIFIED rather than the older value.
            dao.insert(FastlyRequestCache(URL, MODIFIED, impressum("Acme"), 1L))
            // setLastAccessTime must change the stored row in place: the read-back expects 42, not
            // the value given at insert.
            dao.setLastAccessTime(URL, 42L)

            val stored = dao.query(URL)!!
            // The cast checks that the row keeps the concrete ImpressumResult class through
            // storage.
            assertEquals("Acme", (stored.requestResult as ImpressumResult).companyName)
            assertEquals(42L, stored.lastAccessTime)
            assertEquals(MODIFIED, dao.getLastModifiedDate(URL))
            // Lookup is by exact URL, so a longer URL with the same prefix finds nothing.
            assertNull(dao.query("$URL/other"))

            // delete takes the row that was read back, not a URL. Afterwards both query and
            // getLastModifiedDate give null.
            dao.delete(stored)
            assertNull(dao.query(URL))
            assertNull(dao.getLastModifiedDate(URL))
        }
        takeaway.close()
        application.close()
    }

    private fun impressum(company: String) = ImpressumResult().apply { companyName = company }

    companion object {
        private const val URL = "http://127.0.0.1:8080/ws/6.0.8/getimpressumdata/r1"
        private const val MODIFIED = "Tue, 01 Jun 2021 10:00:00 GMT"
    }
}
