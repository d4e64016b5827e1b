/*
 * Shows the user's saved favorites in a list whose rows can be swiped away, with an empty-state
 * view when there are none. onCreate injects dependencies, builds the adapter and empty state,
 * subscribes to the view model's favorites LiveData and only then calls viewModel.init(). Each
 * list the view model emits goes to the adapter and decides whether the list or the empty state is
 * visible. Removing a row deletes the favorite through the view model, queues a widget delete
 * action and offers an undo snackbar that re-adds it and queues a widget update. Tapping a
 * favorite, or the empty-state button, opens RestaurantListActivity.
 */
package com.telvinor.android.activity.content.favorite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.Dataset
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.SnackbarType
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.ui.widget.setType
import com.telvinor.android.widget.ReceiverJobService
import javax.inject.Inject

class FavoriteActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    /**
     * Lazy so the factory is read only on first access, which must come after the inject call in
     * onCreate has set viewModelFactory.
     */
    private val viewModel: FavoriteViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[FavoriteViewModel::class.java]
    }
    private lateinit var favoriteAdapter: FavoriteAdapter
    private lateinit var dataset: Dataset

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any injected field or the view model is used. If
        // orderFlowComponent is null, the lateinit fields stay unset and their first read throws
        // UninitializedPropertyAccessException.
        TakeawayApplication.orderFlowComponent?.inject(this)
        dataset = application as Dataset
        setContentView(R.layout.activity_favorite)

        setSupportActionBar(findViewById(R.id.favoriteHistoryToolbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        title = TextProvider.get("takeaway", "sidebar", "favorites")

        // The adapter must exist before the observer is registered, because the observer calls
        // submitList on it.
        initializeAdapter()
        setupEmptyState()
        observeViewModelChanges()

        trackFavourites()

        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is tracked again when the user returns from
        // RestaurantListActivity.
        viewModel.trackingManager.trackScreenName(analyticsScreenNameManager.favorites)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager: RecyclerView.LayoutManager? = findViewById<RecyclerView>(R.id.favoriteRecyclerView).layoutManager as LinearLayoutManager
        // Returns RecyclerView.NO_POSITION (-1) when no row is visible. The cast depends on
        // initializeAdapter having installed a LinearLayoutManager.
        val position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        outState.putInt("favorite_item_position", position)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let {
            // getInt falls back to 0 if the key is missing, so the list then scrolls to the top.
            findViewById<RecyclerView>(R.id.favoriteRecyclerView).smoothScrollToPosition(
                savedInstanceState.getInt("favorite_item_position")
            )
        }
    }

    /**
     * Only the Up button is consumed, by finishing. Every other item returns false so it can be
     * handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let { menuItem ->
            if (menuItem.itemId == android.R.id.home) {
                finish()
                return true
            }
        }
        return false
    }

    private fun observeViewModelChanges() {
        viewModel.favoritesResult.observe(this, Observer {
            favoriteAdapter.submitList(it)

            // A null or empty list shows the empty state and hides the list. A non-empty list does
            // the reverse.
            setEmptyStateVisibility(it.isNullOrEmpty())
        })
    }

    @SuppressWarnings("MagicNumber")
    private fun initializeAdapter() {
        // The first callback handles taps. The second runs when the adapter reports a row as
        // deleted.
        favoriteAdapter = FavoriteAdapter(::onFavoriteClicked, { deletedItem ->
            viewModel.removeFavorite(deletedItem)
            // The delete action sends only the id, with no item payload.
            LegacyTools.getInstance().prepareWidgetAction(this, ReceiverJobService.ACTION_DELETE, deletedItem.id, null)

            val title = TextProvider.get("takeaway", "favorite_dialog", "favorite_removed")
            val actionTitle = TextProvider.get("inbox", "list", "undo")

            val snackBar = Snackbar
                .make(findViewById<CoordinatorLayout>(R.id.favoriteSnackbarContainer), title, Snackbar.LENGTH_LONG)
                .setType(SnackbarType.TYPE_DEFAULT).setAction(actionTitle) {
                    // Undo re-adds the same NewFavorite object, and the widget update carries the
                    // full item rather than just its id.
                    viewModel.addFavorite(deletedItem)
                    LegacyTools.getInstance().prepareWidgetAction(this, ReceiverJobService.ACTION_UPDATE, deletedItem.id, deletedItem)
                }
            snackBar.show()
            // RESULT_OK is set on any removal, even one that is later undone.
            setResult(Activity.RESULT_OK)
        })
        // This must stay a LinearLayoutManager, because onSaveInstanceState casts to that type.
        findViewById<RecyclerView>(R.id.favoriteRecyclerView).layoutManager = LinearLayoutManager(this.applicationContext)
        findViewById<RecyclerView>(R.id.favoriteRecyclerView).adapter = favoriteAdapter

        // Configured with 0 drag directions and ItemTouchHelper.LEFT as the swipe direction. The
        // adapter cast throws ClassCastException if FavoriteAdapter does not implement the
        // listener.
        val itemTouchHelper = ItemTouchHelper(
            SwipeableItemTouchHelper(
                0,
                ItemTouchHelper.LEFT,
                favoriteAdapter as SwipeableItemTouchHelper.RecyclerItemTouchHelperListener
            )
        )
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.favoriteRecyclerView))
    }

    private fun onFavoriteClicked(favorite: NewFavorite) {
        val intent = Intent(this, RestaurantListActivity::class.java)
        // With CLEAR_TOP, if a RestaurantListActivity is already in the task, the activities above
        // it, including this one, are finished and it is brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("favoriteId", favorite.id)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    private fun setupEmptyState() {
        findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState)
            .setOnButtonClickListener {
                val intent = Intent(this, RestaurantListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
            }
    }

    /**
     * The texts and icon are set again each time the empty state is shown. INVISIBLE still keeps
     * the hidden view's space in the layout.
     */
    fun setEmptyStateVisibility(state: Boolean) {
        if (state) {
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).visibility = View.VISIBLE
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).setTitle(TextProvider.get("favourites", "empty_state", "no_favourites_title"))
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).setMessage(TextProvider.get("favourites", "empty_state", "no_favourites_message"))
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).setButtonText(TextProvider.get("favourites", "empty_state", "no_favourites_button"))
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).setIcon(R.drawable.ic_emptystate_fav)
            findViewById<RecyclerView>(R.id.favoriteRecyclerView).visibility = View.INVISIBLE
        } else {
            findViewById<RecyclerView>(R.id.favoriteRecyclerView).visibility = View.VISIBLE
            findViewById<TakeawayEmptyStateView>(R.id.favoriteEmptyState).visibility = View.INVISIBLE
        }
    }

    private fun trackFavourites() {
        // Called once per onCreate, so it fires again when the activity is recreated, for example
        // after rotation.
        trackingManager.trackSidebarFavorites(analyticsTitleManager.showSidebarFavorites)
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        @JvmStatic
        fun starterIntent(context: Context) = Intent(context, FavoriteActivity::class.java)
    }
}
