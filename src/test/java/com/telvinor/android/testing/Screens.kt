package com.telvinor.android.testing

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.telvinor.android.R
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.stubserver.StubServer
import java.time.Clock
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server for a test that runs the app's own screens: the app's settings point at it.
 */
fun startServer(clock: Clock = Clock.systemUTC()): StubServer {
    val context = RuntimeEnvironment.getApplication()
    val server = StubServer(
        0, context.getString(R.string.ws_credential_phone), context.getString(R.string.ws_credential_tablet),
        StubServer.defaultDataDir(), clock, "telvinor"
    ).start()
    Prefs.init(context)
    Prefs.App.selectedBaseUrl.save(server.baseUrl)
    Prefs.App.selectedBffBaseUrl.save(server.bffBaseUrl)
    return server
}

/**
 * Runs the main looper while background work finishes, until [done] holds or the time is up.
 */
fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/**
 * The next activity the app started, once one is started.
 */
fun nextStartedActivity(): Intent? {
    var intent: Intent? = null
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
    return intent
}
