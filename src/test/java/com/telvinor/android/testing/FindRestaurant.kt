package com.telvinor.android.testing

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A Wednesday, 13:00 in Amsterdam: Pizzeria Napoli is open, Sushi Sora and Burger Barn take orders for later. */
val WEDNESDAY_NOON: Clock = Clock.fixed(Instant.parse("2026-12-16T12:00:00Z"), ZoneOffset.UTC)

/**
 * As [waitUntil], with the main looper's clock moving on as time passes, so delayed work on the
 * main thread (debounces, timers) runs too.
 */
fun waitWithClock(timeoutMillis: Long = 10_000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/**
 * The addresses and favourites the app stored (their databases outlive a test) are removed.
 */
fun clearStoredPlaces() {
    val context = RuntimeEnvironment.getApplication()
    thread {
        LocationHistoryDatabase.getInstance(context).clearAllTables()
        FavoriteDatabase.getInstance(context).clearAllTables()
    }.join()
}

/** The app from its start to the restaurant list. */
fun openRestaurantList(): RestaurantListActivity {
    Robolectric.buildActivity(Splash::class.java).setup()
    val list = Robolectric.buildActivity(RestaurantListActivity::class.java, nextStartedActivity()).setup().get()
    waitWithClock(1500)
    return list
}

/** The texts of the shown text views under [view], in order (no-break spaces as spaces). */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString().replace('\u00A0', ' ')).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** Each row of the list, as its texts joined with " | ". */
fun RecyclerView.rows(): List<String> = mapRows { it.shownTexts().joinToString(" | ") }

/** [read] of each row of the list, scrolled into view in turn (rows that come meanwhile too). */
fun <T> RecyclerView.mapRows(read: (View) -> T): List<T> {
    val values = mutableListOf<T>()
    var position = 0
    while (position < (adapter?.itemCount ?: 0)) {
        rowAt(position++)?.let { values.add(read(it)) }
    }
    return values
}

/** The view of the first row whose texts hold [text]. */
fun RecyclerView.row(text: String): View? = (0 until (adapter?.itemCount ?: 0))
    .firstNotNullOfOrNull { position -> rowAt(position)?.takeIf { row -> row.shownTexts().any { it.contains(text) } } }

private fun RecyclerView.rowAt(position: Int): View? {
    scrollToPosition(position)
    waitWithClock(60)
    return findViewHolderForAdapterPosition(position)?.itemView
}

/** The rows of the restaurant list. */
val RestaurantListActivity.restaurants: List<String>
    get() = findViewById<RecyclerView>(R.id.restaurantList).rows()

/** The names of the restaurants of the list, and its section titles, in order. */
val RestaurantListActivity.restaurantNames: List<String>
    get() = findViewById<RecyclerView>(R.id.restaurantList).mapRows { row ->
        (row.findViewById<TextView>(R.id.restaurantCardName) ?: row.findViewById(R.id.sectionHeaderTitle)).text.toString()
    }

/** Opens the address search of the list and types [query]. */
fun RestaurantListActivity.searchAddress(query: String): RecyclerView {
    findViewById<View>(R.id.locationButton).performClick()
    waitWithClock(300)
    findViewById<EditText>(R.id.searchInput).setText(query)
    waitWithClock(1200)
    return findViewById<ViewGroup>(R.id.addressSearch).getChildAt(0) as RecyclerView
}

/** Picks the row holding [row] of the address search for [query], and waits for the restaurants. */
fun RestaurantListActivity.chooseAddress(query: String, row: String) {
    searchAddress(query).row(row)!!.performClick()
    waitWithClock(2000)
}

/** The dialog shown last, while it is shown. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

val Dialog.texts: List<String>
    get() = window!!.decorView.shownTexts()
