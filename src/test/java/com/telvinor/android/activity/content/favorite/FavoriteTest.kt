/*
 * Checks, under Robolectric, that a restaurant marked as favourite on its menu card reaches the
 * favourites screen, the restaurant list that screen opens, and the home-screen widget. It also
 * checks that removing the favourite, with or without undo, reaches all three again. The widget
 * only changes after its scheduled job runs, so every widget check follows a runWidgetJob call
 * made after the change. widgetRows then reads the widget through a fresh service's factory. The
 * favourites database instance and the stored places are reset around each test, so every test
 * opens them afresh.
 */
package com.telvinor.android.activity.content.favorite

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.testing.WEDNESDAY_AFTERNOON
import com.telvinor.android.testing.WEDNESDAY_NOON
import com.telvinor.android.testing.chooseAddress
import com.telvinor.android.testing.clearStoredPlaces
import com.telvinor.android.testing.nextStartedActivity
import com.telvinor.android.testing.openMenu
import com.telvinor.android.testing.openRestaurantList
import com.telvinor.android.testing.row
import com.telvinor.android.testing.rowShowing
import com.telvinor.android.testing.startApp
import com.telvinor.android.testing.startServer
import com.telvinor.android.testing.texts
import com.telvinor.android.testing.waitUntil
import com.telvinor.android.testing.waitWithClock
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.widget.ReceiverJobService
import com.telvinor.android.widget.RestaurantWidgetService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteTest {

    /**
     * A getter, so each use reads the application instance of the current run rather than one
     * captured when the test object was built.
     */
    private val app get() = TakeawayApplication.getInstance()

    /** The favourites database of this run's app (the widget's provider opens the same file). */
    @Before
    fun newFavoriteDatabase() {
        // Without dropping the cached instance, the next access would keep the database opened by
        // an earlier test's app.
        FavoriteDatabase.destroyInstance()
        clearStoredPlaces()
    }

    /**
     * Clears the stored places after each test as well, so a failing test leaves none behind for
     * the next one.
     */
    @After
    fun noStoredPlaces() = clearStoredPlaces()

    /** The rows the home-screen widget shows, as its list's factory serves them (texts joined with " | "). */
    private fun widgetRows(): List<String> {
        // A fresh service on every call, so its factory reads the data as it is now.
        // onDataSetChanged must run before count and getViewAt, as a widget host would call it.
        val factory = Robolectric.setupService(RestaurantWidgetService::class.java).onGetViewFactory(Intent())
        factory.onDataSetChanged()
        // Each RemoteViews is inflated into a throwaway FrameLayout and its texts are joined. For
        // example, a row showing name and address becomes "Pizzeria Napoli | Damrak 1".
        return (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)).texts().joinToString(" | ") }
    }

    /** Runs the widget job the app scheduled, as the system does (once run, it is no longer pending). */
    private fun runWidgetJob() {
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The !! fails the test when the app has scheduled no job under 17 since the last run,
        // because an earlier run's job was cancelled below.
        val job = shadowOf(scheduler).getPendingJob(17)!!
        // JobParameters has no public constructor, so the one taking 13 arguments is found by
        // reflection. Only the same 17 and the pending job's extras are filled in; the rest are
        // null, zero or false.
        val parameters = JobParameters::class.java.constructors.first { it.parameterCount == 13 }.newInstance(
            null, null, 17, job.extras, null, null, 0, false, false, false, null, null, null
        ) as JobParameters
        Robolectric.setupService(ReceiverJobService::class.java).onStartJob(parameters)
        // Cancelling removes the job from the pending ones, so a later runWidgetJob with no new
        // scheduling fails on the !! above.
        scheduler.cancel(17)
    }

    private fun MenuCardActivity.heart() = findViewById<View>(R.id.menuHeaderRestaurantFavouriteButton)

    private fun openFavorites(): FavoriteActivity {
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java, FavoriteActivity.starterIntent(app)).setup().get()
        // Waits until the list has rows or the empty state shows its text, so callers read a
        // loaded screen either way.
        waitUntil {
            favorites.findViewById<RecyclerView>(R.id.favoriteRecyclerView).adapter!!.itemCount > 0 ||
                "No favourites yet" in favorites.findViewById<View>(R.id.favoriteEmptyState).texts()
        }
        return favorites
    }

    @Test
    fun `the heart stores the restaurant, which the favourites screen lists and opens and the widget serves`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val restaurantList = Robolectric.buildActivity(RestaurantListActivity::class.java, Intent(app, RestaurantListActivity::class.java)).setup()
            assertEquals(emptyList<String>(), widgetRows())
            val menu = openMenu("r1", "Pizzeria Napoli")
            menu.heart().performClick()
            // The condition never holds, so this only lets time pass for the given bound before
            // the heart's description is read.
            waitUntil(300) { false }
            assertEquals("Remove from favourites", menu.heart().contentDescription)
            // Without running the job, the widget would still serve the empty rows checked above.
            runWidgetJob()
            assertEquals(listOf("Pizzeria Napoli | Damrak 1"), widgetRows())

            val favorites = openFavorites()
            val list = favorites.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
            // The first child is the address header above the restaurant row, with the address as
            // its only text.
            assertEquals(listOf("Damrak 1"), list.getChildAt(0).texts())
            list.rowShowing("Pizzeria Napoli")!!.performClick()
            val opened = nextStartedActivity()!!
            assertEquals(RestaurantListActivity::class.java.name, opened.component!!.className)
            assertEquals("r1", opened.getStringExtra("favoriteId"))
            // The restaurant list below (cleared to the top) loads the favourite's location and opens it
            restaurantList.newIntent(opened)
            // Delivering the intent to the existing list activity, as a cleared-to-top start does,
            // makes the list open the menu card for r1.
            val restaurant = nextStartedActivity()!!
            assertEquals(MenuCardActivity::class.java.name, restaurant.component!!.className)
            assertEquals("r1", restaurant.getStringExtra("restaurant_id"))

            // Off again on the menu card: gone from the favourites and from the widget
            menu.heart().performClick()
            // Lets the removal settle before the job runs, so the widget reads the favourite as
            // gone.
            waitUntil(300) { false }
            runWidgetJob()
            assertEquals(emptyList<String>(), widgetRows())
            assertTrue("No favourites yet" in openFavorites().findViewById<View>(R.id.favoriteEmptyState).texts())
        }
    }

    @Test
    fun `a widget row of a favourite removed meanwhile leaves the restaurant list open`() {
        startServer(WEDNESDAY_AFTERNOON).use {
            startApp()
            val restaurantList = Robolectric.buildActivity(RestaurantListActivity::class.java, Intent(app, RestaurantListActivity::class.java)).setup()
            restaurantList.newIntent(Intent(app, RestaurantListActivity::class.java).putExtra("favoriteId", "r1"))
            // A favoriteId with no stored favourite must neither finish the list nor start another
            // activity.
            assertTrue(!restaurantList.get().isFinishing && nextStartedActivity() == null)
        }
    }

    @Test
    fun `a favourite removed on the favourites screen comes back with undo, there and in the widget, and is off on the menu card once removed`() {
        startServer(WEDNESDAY_NOON).use {
            // Marked on the menu card that the restaurant list opens (with the restaurant's cuisines)
            val restaurants = openRestaurantList()
            restaurants.chooseAddress("1012", "Postcode")
            assertEquals(emptyList<String>(), widgetRows())
            restaurants.findViewById<RecyclerView>(R.id.restaurantList).row("Pizzeria Napoli")!!.findViewById<View>(R.id.restaurantCard).performClick()
            // The menu card is built from the intent the list started for a result, so it opens
            // with what the list passed along, such as the cuisines.
            val menu = Robolectric.buildActivity(MenuCardActivity::class.java, shadowOf(restaurants).nextStartedActivityForResult.intent).setup().get()
            waitWithClock(2000)
            menu.heart().performClick()
            runWidgetJob()
            val favorites = openFavorites()
            val list = favorites.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
            // The first child holds only the address text; single() fails if it shows anything
            // else.
            val address = list.getChildAt(0).texts().single()
            // The widget's row: the restaurant, its cuisines as the favourites screen names them, the address above it
            val row = list.rowShowing("Pizzeria Napoli")!!.texts()
            assertTrue(row.toString(), "Italian, Pizza" in row)
            val shown = widgetRows()
            // The widget row puts the cuisines between name and address, e.g. "Pizzeria Napoli |
            // Italian, Pizza | Damrak 1".
            assertEquals(listOf("Pizzeria Napoli | Italian, Pizza | $address"), shown)
            // The adapter itself handles swipes, so calling onSwiped directly skips the touch
            // gesture.
            val swipeable = list.adapter as SwipeableItemTouchHelper.RecyclerItemTouchHelperListener
            // Position 1 is the restaurant row under the address header at 0; the !! fails if that
            // row holder is not laid out.
            fun swipe() = swipeable.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT, 1)

            swipe()
            waitUntil(500) { false }
            val empty = favorites.findViewById<View>(R.id.favoriteEmptyState)
            assertTrue(empty.texts().toString(), "No favourites yet" in empty.texts())
            runWidgetJob()
            assertEquals(emptyList<String>(), widgetRows())
            // The snackbar's action button is the undo; pressing it must bring the row back and,
            // after the job, the widget row too.
            favorites.findViewById<View>(R.id.favoriteSnackbarContainer).findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            waitUntil(500) { false }
            assertTrue(list.rowShowing("Pizzeria Napoli") != null)
            runWidgetJob()
            assertEquals(shown, widgetRows())

            // This time nothing is undone, so the favourite stays removed and the menu card's
            // heart reads as off.
            swipe()
            waitUntil(500) { false }
            runWidgetJob()
            assertEquals(emptyList<String>(), widgetRows())
            assertEquals("Add to favourites", openMenu("r1", "Pizzeria Napoli").heart().contentDescription)
        }
    }
}
