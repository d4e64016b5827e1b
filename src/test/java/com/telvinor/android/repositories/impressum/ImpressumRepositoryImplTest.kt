/*
 * Runs one impressum request twice against a local StubServer, each time through a new
 * ImpressumRepositoryImpl over the same in-memory TakeawayDatabase. The first call goes to the
 * network and must store the Last-Modified value in the request cache and set the server time. The
 * second call must come back as 304 with the same body. Prefs must be initialised and pointed at
 * the stub's base URL before TakeawayConfiguration is used.
 */
package com.telvinor.android.repositories.impressum

import androidx.room.Room
import com.telvinor.android.R
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.time.ClientTimeProvider
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl
import com.telvinor.stubserver.StubServer
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A cached GET call through the request cache of TakeawayDatabase: the first answer is stored
 * with its Last-Modified; a later run of the app sends it as If-Modified-Since and, answered 304,
 * gives the stored answer. The Date of the answers sets the server time.
 */
@RunWith(RobolectricTestRunner::class)
class ImpressumRepositoryImplTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun secondRunIsAnsweredNotModifiedWithTheStoredAnswer() {
        // The fixed clock is given to the stub, so the stored Last-Modified and the server time
        // can be compared with clock.instant() instead of the time the test runs at.
        val clock = Clock.fixed(Instant.parse("2021-06-01T10:00:00Z"), ZoneOffset.UTC)
        val server = StubServer(
            0, context.getString(R.string.ws_credential_phone), context.getString(R.string.ws_credential_tablet),
            StubServer.defaultDataDir(), clock, "telvinor"
        ).start()
        val database = Room.inMemoryDatabaseBuilder(context, TakeawayDatabase::class.java).allowMainThreadQueries().build()
        try {
            Prefs.init(context)
            // TakeawayConfiguration reads this base URL from Prefs.App, which sends the calls to
            // the stub.
            Prefs.App.selectedBaseUrl.save(server.baseUrl)
            val serverTime = ServerTimeRepositoryImpl(ClientTimeProvider())
            val dataSource = ImpressumDataSource(FastlyRequestHelper(TakeawayConfiguration(context), serverTime))

            val first = runBlocking { ImpressumRepositoryImpl(dataSource, database).get(ImpressumRequestParameters("r1")) }
            assertEquals(200, first.statusCode)
            assertNotNull(first.successBody)
            // The cache key is the full request URL: the stub's base URL, the service path and the
            // restaurant id r1.
            val stored = database.requestCacheDao().getLastModifiedDate("${server.baseUrl}/ws/6.0.8/getimpressumdata/r1")
            // The stored value is an RFC 1123 date string, and parsing it back must give the
            // clock's instant exactly.
            assertEquals(clock.instant(), Instant.from(DateTimeFormatter.RFC_1123_DATE_TIME.parse(stored)))
            // The server time must fall within 60 000 ms of the fixed clock the stub answers from.
            assertTrue(abs(serverTime.getServerTime().timeInMillis - clock.millis()) < 60_000)

            // A new repository has no memory cache: only the stored answer can serve the 304.
            val second = runBlocking { ImpressumRepositoryImpl(dataSource, database).get(ImpressumRequestParameters("r1")) }
            // A 304 here means the stored date went out as If-Modified-Since, and the body then
            // has to come from the database row.
            assertEquals(304, second.statusCode)
            assertEquals(first.successBody, second.successBody)
        } finally {
            // finally closes both the database and the stub even when an assertion fails.
            database.close()
            server.close()
        }
    }
}
