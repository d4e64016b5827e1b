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
fun openRestaurantListController(): org.robolectric.android.controller.ActivityController<com.telvinor.android.activity.RestaurantListActivity> {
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
    org.junit.Assert.assertEquals(com.telvinor.android.activity.sidebar.LoginActivity::class.java.name, started.component?.className)
    val login = org.robolectric.Robolectric.buildActivity(com.telvinor.android.activity.sidebar.LoginActivity::class.java, started).setup().get()
    login.findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginEmailEditText).setText(email)
    login.findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginPasswordEditText).setText(password)
    login.findViewById<android.view.View>(R.id.loginConfirmButton).performClick()
    waitUntil { login.isFinishing }
    caller.receiveResultOf(started, login)
    waitUntil(500) { false }
}

/**
 * Taps a control of the side panel as a user does: the panel opened (and Information, for one of its entries), the
 * control scrolled into view, a touch on it (an item's header row).
 */
fun android.view.View.tap() {
    openSidePanel()
    generateSequence(parent) { it.parent }.filterIsInstance<com.telvinor.android.ui.widget.sidebar.SidebarItem>().firstOrNull()
        ?.takeUnless { it.expanded }?.let { it.tap(); drawFrames(400) }
    val target = (this as? com.telvinor.android.ui.widget.sidebar.SidebarItem)?.findViewById(R.id.sidebarItem) ?: this
    target.requestRectangleOnScreen(android.graphics.Rect(0, 0, target.width, target.height), true)
    target.touch()
}

/**
 * Opens the side panel that holds this view as a user does, unless it is open: a tap on the screen's menu button, then
 * the frames of its slide drawn.
 */
fun android.view.View.openSidePanel() {
    val drawer = generateSequence(parent) { it.parent }.filterIsInstance<androidx.drawerlayout.widget.DrawerLayout>().first()
    drawer.drawFrames(400) // a slide under way (the panel closes as it opens another screen) ends
    if (drawer.isDrawerOpen(android.view.Gravity.START)) return
    fun buttons(view: android.view.View): List<android.view.View> = if (view is android.view.ViewGroup)
        (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else listOf(view)
    buttons(drawer).first { it is android.widget.ImageButton && it.parent is androidx.appcompat.widget.Toolbar && it.isShown }.touch()
    drawer.drawFrames()
}

/** Draws this view's screen frame by frame for [millis] of the app's time, as the display does: what moves on drawing (a drawer's slide) runs. */
fun android.view.View.drawFrames(millis: Long = 1000) {
    val bitmap = android.graphics.Bitmap.createBitmap(rootView.width, rootView.height, android.graphics.Bitmap.Config.ARGB_8888)
    repeat((millis / 16).toInt()) {
        rootView.draw(android.graphics.Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
    }
}

/** The screen the app started next, which must be [screen], set up with the app's intent. */
fun <T : android.app.Activity> nextScreen(screen: Class<T>): T {
    val intent = nextStartedActivity()
    org.junit.Assert.assertEquals(screen.name, intent?.component?.className)
    return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get()
}

/**
 * An order placed on the stand-in server as the checkout places it (cash, r1 unless told, Damrak 1), for this
 * device's guest id [clientId] in the Netherlands; the server's answer (order id "oi", number "on").
 */
fun StubServer.placeGuestOrder(
    clientId: String, basket: String, mode: String = "0", restaurantId: String = "r1", email: String = "guest@example.test",
    pickup: String = "0"
): Map<String, String> {
    val values = Array(41) { "" }
    mapOf(
        1 to "placeorder", 3 to "Test Guest", 5 to "Damrak 1", 7 to "1012 LG", 8 to "Amsterdam", 9 to "0612345678",
        10 to email, 14 to mode, 15 to restaurantId, 16 to basket, 17 to "11", 18 to "en", 19 to "1",
        20 to clientId, 21 to "0", 24 to "1012", 30 to pickup, 31 to "0", 33 to "52.3776", 34 to "4.8978"
    ).forEach { (index, value) -> values[index - 1] = value }
    val secret = RuntimeEnvironment.getApplication().getString(R.string.ws_credential_phone)
    val hash = java.security.MessageDigest.getInstance("MD5").digest((values.joinToString("") + secret).toByteArray())
    val form = "var0=" + "%032x".format(java.math.BigInteger(1, hash)) +
        values.withIndex().joinToString("") { "&var${it.index + 1}=" + java.net.URLEncoder.encode(it.value, "UTF-8") }
    val connection = java.net.URL("$baseUrl/android/").openConnection() as java.net.HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { it.write(form.toByteArray()) }
    val answer = connection.inputStream.bufferedReader().readText()
    Prefs.Backup.setClientId("1", clientId)
    return Regex("<(\\w+)>([^<]*)</\\1>").findAll(answer).associate { it.groupValues[1] to it.groupValues[2] }
}

/** The texts a view tree shows. */
fun shownTexts(view: android.view.View): List<String> = when {
    !view.isShown -> emptyList()
    view is android.widget.TextView -> listOfNotNull(view.text?.toString()?.replace('\u00a0', ' ')?.takeIf { it.isNotBlank() })
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the view showing [text], or its nearest clickable parent. */
fun clickText(root: android.view.View, text: String) {
    fun find(view: android.view.View): android.view.View? = when {
        view is android.widget.TextView && view.text?.toString()?.replace('\u00a0', ' ') == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: android.view.View? = find(root) ?: throw AssertionError("no \"$text\" in ${shownTexts(root)}")
    while (view != null && !view.isClickable) view = view.parent as? android.view.View
    view!!.performClick()
}

/** Where this view is drawn in the window, in screen pixels. */
fun android.view.View.screenBounds(): android.graphics.Rect =
    IntArray(2).also { getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** Taps this view as a finger does: a touch (down, then up) sent to its window at the centre of what shows of it. */
fun android.view.View.touch() {
    val shown = android.graphics.Rect()
    org.junit.Assert.assertTrue("not on screen: $this", getGlobalVisibleRect(shown))
    val time = android.os.SystemClock.uptimeMillis()
    for ((action, delay) in listOf(android.view.MotionEvent.ACTION_DOWN to 0, android.view.MotionEvent.ACTION_UP to 40)) {
        val event = android.view.MotionEvent.obtain(time, time + delay, action, shown.exactCenterX(), shown.exactCenterY(), 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The map this map fragment hands to the app, with what the app put on it (the Maps SDK stand-in keeps it). */
val com.google.android.gms.maps.SupportMapFragment.map: com.google.android.gms.maps.GoogleMap
    get() {
        var map: com.google.android.gms.maps.GoogleMap? = null
        getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

/** A map's markers: title and position. */
val com.google.android.gms.maps.GoogleMap.places get() = markers.map { it.title to (it.position.latitude to it.position.longitude) }
