/*
 * Loads the menu of restaurant r1 twice from a local StubServer, each time through a new
 * repository built by MenuRepositoryImpl_Factory over one in-memory ApplicationDatabase. The first
 * load is a 200 from the network; the second must be a 304 served from the stored answer. The two
 * are then compared on restaurant id, category keys in order, the runtime classes of discounts and
 * payment methods, and whether each product has a category again. These are the things that
 * storing and reading back could lose: concrete subclasses and links between objects.
 */
package com.telvinor.android.repositories.menu

import androidx.room.Room
import com.telvinor.android.R
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.time.ClientTimeProvider
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl
import com.telvinor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The menu through the request cache of ApplicationDatabase: stored with its Last-Modified, and
 * on a later run answered 304 and read back with the classes of its discounts and payment
 * methods, its products linked to their categories again.
 */
@RunWith(RobolectricTestRunner::class)
class MenuRepositoryImplTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storedMenuServesTheNotModifiedAnswerOfALaterRun() {
        val server = StubServer(0, context.getString(R.string.ws_credential_phone), context.getString(R.string.ws_credential_tablet)).start()
        val database = Room.inMemoryDatabaseBuilder(context, ApplicationDatabase::class.java).allowMainThreadQueries().build()
        try {
            Prefs.init(context)
            Prefs.App.selectedBaseUrl.save(server.baseUrl)
            // TakeawayConfiguration reads Prefs.App.selectedBaseUrl, so Prefs must be initialised
            // and pointed at the stub before this data source makes a call.
            val dataSource = MenuRemoteDataSource(
                FastlyRequestHelper(TakeawayConfiguration(context), ServerTimeRepositoryImpl(ClientTimeProvider())),
                RestaurantDataCheckoutLegacyConverter(), MenuLegacyConverter()
            )
            val parameters = MenuParameters("r1", Language.EN)

            val first = runBlocking { newRepository(dataSource, database).get(parameters, false) }
            assertEquals(200, first.statusCode)
            val network = first.successBody!!
            // A menu without discounts would let the class comparison below pass with nothing to
            // compare, so the network answer must have some.
            assertTrue(network.menu.discounts.isNotEmpty())

            // This is a new repository again, so any in-memory state of the first is gone and only
            // the database row can answer the 304.
            val second = runBlocking { newRepository(dataSource, database).get(parameters, false) }
            assertEquals(304, second.statusCode)
            val cached = second.successBody!!
            assertEquals(network.restaurant.id, cached.restaurant.id)
            // The keys are compared as lists, so the order of the categories counts, not only the
            // set of keys.
            assertEquals(network.menu.categories.keys.toList(), cached.menu.categories.keys.toList())
            // Classes are compared rather than values: a discount read back as a different class
            // would fail here even if its fields were equal.
            assertEquals(network.menu.discounts.mapValues { it.value.javaClass }, cached.menu.discounts.mapValues { it.value.javaClass })
            assertEquals(
                network.restaurant.paymentMethods.mapValues { it.value.javaClass },
                cached.restaurant.paymentMethods.mapValues { it.value.javaClass }
            )
            // Each product read back from storage must point to a category again; the comparisons
            // above do not check that link.
            cached.menu.products.values.forEach { assertNotNull(it.category) }
        } finally {
            database.close()
            server.close()
        }
    }

    /** A repository as the app's component makes it (the class itself is internal to the app). */
    private fun newRepository(dataSource: MenuRemoteDataSource, database: ApplicationDatabase): MenuRepository =
        MenuRepositoryImpl_Factory.newInstance(dataSource, database)
}
