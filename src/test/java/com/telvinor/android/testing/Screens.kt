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

/**
 * Starts the app as its users do: Splash loads the configuration and opens the restaurant list,
 * whose side panel is set up once this returns.
 */
fun openRestaurantListWithSidePanel(): org.robolectric.android.controller.ActivityController<com.telvinor.android.activity.RestaurantListActivity> {
    org.robolectric.Robolectric.buildActivity(com.telvinor.android.activity.Splash::class.java).setup()
    val list = org.robolectric.Robolectric.buildActivity(
        com.telvinor.android.activity.RestaurantListActivity::class.java, nextStartedActivity()
    ).setup()
    waitUntil { list.get().sidebar.view?.findViewById<android.widget.TextView>(R.id.sidebarUserName)?.text?.isNotEmpty() == true }
    return list
}

/** Hands back to [caller] the result that [child], started by it with [started], finished with. */
fun android.app.Activity.receiveResultOf(started: Intent, child: android.app.Activity) =
    shadowOf(this).receiveResult(started, shadowOf(child).resultCode, shadowOf(child).resultIntent)

/**
 * Signs in on the sign-in screen as a user does, started by [caller] (the screen that offers it)
 * with [started]; the caller gets the sign-in screen's result.
 */
fun signIn(caller: android.app.Activity, started: Intent, email: String, password: String) {
    val login = org.robolectric.Robolectric.buildActivity(com.telvinor.android.activity.sidebar.LoginActivity::class.java, started).setup().get()
    login.findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginEmailEditText).setText(email)
    login.findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginPasswordEditText).setText(password)
    login.findViewById<android.view.View>(R.id.loginConfirmButton).performClick()
    waitUntil { login.isFinishing }
    caller.receiveResultOf(started, login)
    waitUntil(500) { false }
}
