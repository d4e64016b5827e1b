/*
 * Runs the delivery address and delivery note DAOs against an in-memory Room database, which is
 * built for each test instance and closed after each test. Both stores are keyed by country ISO
 * code and area id. Writing again for the same pair replaces the row, other pairs are left alone,
 * and the clear methods empty the store.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao

import androidx.room.Room
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import com.telvinor.android.repositories.database.ApplicationDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The delivery address and delivery note of the checkout, stored per country and delivery area.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryDaoTest {

    /**
     * Main-thread queries are allowed because the DAO is called through runBlocking on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = database.close()

    @Test
    fun addressIsUpsertedPerCountryAndArea() = runBlocking {
        val dao = database.deliveryAddressDao()
        val first = address("NL", "Damrak 1")
        val second = address("NL", "Damrak 2").copy(floor = "3", intercom = "12", companyName = "Acme")
        val german = address("DE", "Hauptstr. 3")

        // Each upsert reports 1. The second has the same country and area as the first and
        // replaces it, as the read below shows.
        assertEquals(1, dao.upsertDeliveryAddressData(first))
        assertEquals(1, dao.upsertDeliveryAddressData(second))
        assertEquals(1, dao.upsertDeliveryAddressData(german))

        // Equality with second shows that the floor, intercom and company name are stored and read
        // back.
        assertEquals(second, dao.getDeliveryAddressDataByIdAndIso(AREA, "NL"))
        assertEquals(german, dao.getDeliveryAddressDataByIdAndIso(AREA, "DE"))
        // An area that has no row gives null, not an error.
        assertNull(dao.getDeliveryAddressDataByIdAndIso("1013", "NL"))

        dao.clearDeliveryAddress()
        assertNull(dao.getDeliveryAddressDataByIdAndIso(AREA, "NL"))
    }

    @Test
    fun noteIsReplacedAndDeletedPerCountryAndArea() = runBlocking {
        val dao = database.deliveryNoteDao()
        dao.insertDeliveryNote(DeliveryNoteEntity("NL", AREA, "Ring twice"))
        // Same country and area as the note above, so this one replaces it.
        dao.insertDeliveryNote(DeliveryNoteEntity("NL", AREA, "Leave at the door"))
        dao.insertDeliveryNote(DeliveryNoteEntity("DE", AREA, "Zweimal klingeln"))

        assertEquals("Leave at the door", dao.getDeliveryNoteByIdAndIso(AREA, "NL")!!.deliveryNote)

        // Returns the number of rows removed, which is only the NL note, so the DE note stays.
        assertEquals(1, dao.deleteDeliveryNoteByIdAndIso(AREA, "NL"))
        assertNull(dao.getDeliveryNoteByIdAndIso(AREA, "NL"))
        assertEquals("Zweimal klingeln", dao.getDeliveryNoteByIdAndIso(AREA, "DE")!!.deliveryNote)

        dao.clearDeliveryNotes()
        assertNull(dao.getDeliveryNoteByIdAndIso(AREA, "DE"))
    }

    /**
     * Every address uses the same area and address id, so the rows differ only by country and
     * street.
     */
    private fun address(countryIso: String, street: String) =
        DeliveryAddressData(countryIso, AREA, "a1", street, "1012 AB", "Amsterdam")

    companion object {
        private const val AREA = "1012"
    }
}
