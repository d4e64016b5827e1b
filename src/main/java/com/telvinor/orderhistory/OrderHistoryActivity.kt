/*
 * Shows a user's past orders in a base screen that subclasses complete by supplying the view-model
 * factory and the click, up-button, restart and browse hooks. onCreate sets up the toolbar,
 * decides from the saved orientation whether to load again, then wires three LiveData streams from
 * OrderHistoryViewModel: the list goes to the adapter, the empty state switches between list,
 * skeleton rows, dialog and empty view, and errors for pages other than 0 drive a retry snackbar.
 * Swipe-to-refresh calls init again. The orientation kept by onConfigurationChanged and
 * onSaveInstanceState is read back by the next onCreate.
 */
package com.telvinor.orderhistory

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.orderhistory.datasource.OrderHistoryError
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.ui.adapter.SkeletonAdapter
import com.telvinor.android.ui.util.LockableLayoutManager
import com.telvinor.android.ui.widget.SnackbarType
import com.telvinor.android.ui.widget.setType
import com.telvinor.android.ui.widget.TakeawayEmptyStateView

@Suppress("TooManyFunctions")
abstract class OrderHistoryActivity : AppCompatActivity() {

    private val orderHistoryToolbar by lazy { findViewById<androidx.appcompat.widget.Toolbar>(R.id.orderHistoryToolbar) }
    private val orderHistoryList by lazy { findViewById<RecyclerView>(R.id.orderHistoryList) }
    private val orderHistoryRefreshLayout by lazy { findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.orderHistoryRefreshLayout) }
    private val orderHistoryEmptyState by lazy { findViewById<TakeawayEmptyStateView>(R.id.orderHistoryEmptyState) }

    protected lateinit var orderAdapter: OrderHistoryAdapter
    private lateinit var skeletonAdapter: SkeletonAdapter

    /**
     * Resolved on first access, which happens inside onCreate, so the subclass's viewModelFactory
     * must already be usable by then; the provider hands back the same instance across recreation
     * of this activity.
     */
    protected val viewModel: OrderHistoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[OrderHistoryViewModel::class.java]
    }

    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Passed to the adapter as a method reference, so every row tap reaches the subclass.
     */
    abstract fun onOrderClicked(order: HistoryOrder)

    /*
     * To be overriden by the client if any action is required when the up button is clicked.
     */
    open fun onUpButtonClicked() {}

    /*
     * To be overriden by the client if the app needs to be restarted or not.
     */
    abstract fun restartApp(): Boolean

    /*
     * To be overriden by the client if any action is required when the browse restaurants button is clicked.
     */
    abstract fun browseRestaurants()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history)

        setSupportActionBar(orderHistoryToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = TextProvider.get("orders", "header", "title")

        // On a first start there is no bundle, so savedOrientation is null and
        // lastSavedOrientation falls back to the sentinel, which forces a load.
        val savedOrientation = savedInstanceState?.getInt(LAST_ORIENTATION)
        lastSavedOrientation = savedOrientation ?: INITIAL_ORIENTATION
        // Example: saved portrait (1) and current landscape (2) means a rotation, so a view model
        // that already holds data is reused without calling init; saved 1 and current 1 means
        // recreation for another reason, so data is loaded again.
        val orientationUnchanged = savedOrientation == resources?.configuration?.orientation
        // A view model made anew after the process was killed holds nothing and loads too.
        val nothingLoaded = viewModel.emptyState.value == null && viewModel.orderHistory.value == null
        if (lastSavedOrientation == INITIAL_ORIENTATION || orientationUnchanged || nothingLoaded) {
            viewModel.init()
        }
        // Records the current orientation right away so a save before any configuration change
        // stores a real value, not the sentinel.
        lastSavedOrientation = resources?.configuration?.orientation ?: INITIAL_ORIENTATION

        orderAdapter = OrderHistoryAdapter(
            viewModel.country,
            viewModel.language,
            this::onOrderClicked
        )
        skeletonAdapter = SkeletonAdapter(
            { R.layout.row_order_skeleton }
        )

        // Item animations are turned off so new lists and adapter swaps between skeleton and real
        // rows redraw at once.
        orderHistoryList.itemAnimator = null
        // This manager is required for setScrollingEnabled to have effect; with any other manager
        // the safe cast yields null and the call does nothing.
        orderHistoryList.layoutManager = LockableLayoutManager(this)
        orderHistoryList.adapter = orderAdapter

        viewModel.orderHistory.observe(
            this,
            Observer {
                TakeawayLog.log("Order history: orderHistory onChanged, list of ${it.size} items")
                orderAdapter.submitList(it)
            }
        )
        viewModel.emptyState.observe(
            this,
            Observer {
                TakeawayLog.log("Order history: emptyState onChanged, state: $it")
                setEmptyState(it)
            }
        )
        // An object observer is used so one snackbar reference survives across emissions of the
        // error list.
        viewModel.errors.observe(
            this,
            object : Observer<List<OrderHistoryError>> {

                private var errorSnackbar: Snackbar? = null

                override fun onChanged(list: List<OrderHistoryError>) {
                    TakeawayLog.log("Order history: errors onChanged, list of ${list.size} errors")
                    // Page 0 errors are ignored here; only failures of other pages raise the
                    // snackbar.
                    val errorsWithoutInitialPage = list.filter { it.page != 0 }
                    if (errorsWithoutInitialPage.isNotEmpty()) {
                        if (errorSnackbar == null) {
                            // The message comes from the last error that carries a requestError;
                            // for example, if pages 2 and 3 failed and only page 2 has one, page
                            // 2's message is shown, otherwise the generic text.
                            val requestError = errorsWithoutInitialPage.lastOrNull { it.requestError != null }
                                ?.requestError
                            val message = requestError?.message
                                ?: TextProvider.get("orders", "snackbar", "error_title")
                            // Built only while no snackbar is held, so later emissions keep the
                            // first message and only refresh the action.
                            errorSnackbar = Snackbar.make(orderHistoryList, message, Snackbar.LENGTH_INDEFINITE)
                                .setType(SnackbarType.TYPE_ERROR)
                        }
                        if (errorSnackbar?.isShownOrQueued != true) {
                            errorSnackbar?.show()
                        }
                        // The action is set again on every emission so its closure retries the
                        // latest list of failed pages, not an older one.
                        errorSnackbar?.run {
                            if (isShownOrQueued) {
                                setAction(TextProvider.get("orders", "snackbar", "error_button")) {
                                    // Dismissing and clearing the field first means the next error
                                    // emission builds a fresh snackbar with a current message.
                                    errorSnackbar?.dismiss()
                                    errorSnackbar = null
                                    errorsWithoutInitialPage.forEach { it.retry() }
                                    TakeawayLog.log("""
                                Order history: Snackbar#retry clicked, pages:
                                ${errorsWithoutInitialPage.joinToString { it.page.toString() }}
                                """)
                                }
                            }
                        }
                    } else {
                        // No failed pages remain, so any visible snackbar is closed and dropped.
                        errorSnackbar?.run {
                            if (isShownOrQueued) {
                                dismiss()
                            }
                        }
                        errorSnackbar = null
                    }
                }
            }
        )

        orderHistoryRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.takeaway_orange))
        // Each pull runs init again; the spinner is stopped by setEmptyState in its null, error
        // and no-orders branches, while the loading branch leaves it running.
        orderHistoryRefreshLayout.setOnRefreshListener {
            TakeawayLog.log("Order history: refresh triggered")
            viewModel.init()
        }

        // Tracking runs only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            viewModel.trackOrderHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android calls this only when the activity handles the change itself instead of being
        // recreated, so the saved value stays current in that case too.
        lastSavedOrientation = newConfig.orientation
    }

    /**
     * A null state means real content is shown; each other state hides or replaces the list.
     */
    private fun setEmptyState(emptyState: OrderHistoryEmptyState?) {
        when (emptyState) {
            null -> {
                orderHistoryRefreshLayout.isRefreshing = false
                orderHistoryList.visibility = View.VISIBLE
                // The real adapter is put back and scrolling unlocked only if the loading branch
                // swapped in the skeleton earlier.
                if (orderHistoryList.adapter != orderAdapter) {
                    orderHistoryList.adapter = orderAdapter
                    orderHistoryList.setScrollingEnabled(true)
                }
                orderHistoryEmptyState.visibility = View.GONE
            }
            is OrderHistoryEmptyState.Error -> {
                val errorCode = emptyState.errorCode
                // Codes 5100 to 5199 count as authentication failures; for example 5150 shows the
                // session-expired dialog, while 4000 or a null code falls through to the retry
                // empty view.
                if (errorCode != null && AUTHENTICATION_ERROR_CODES.contains(errorCode)) {
                    AlertDialog.Builder(this)
                        .setTitle(TextProvider.get("orders", "empty_state", "error_title"))
                        .setMessage(
                            if (emptyState.errorCode == 5101 || emptyState.errorCode == 5102) {
                                TextProvider.get("takeaway", "login_dialog", "login_failed")
                            } else {
                                TextProvider.get("takeaway", "login_dialog", "session_expired")
                            }
                        )
                        .setPositiveButton(TextProvider.get("takeaway", "dialog", "confirm_dialog"), null)
                        .setOnDismissListener {
                            // The dismiss listener runs however the dialog closes, so the caller
                            // always receives RESULT_CODE_AUTH_ERROR and this screen ends.
                            setResult(RESULT_CODE_AUTH_ERROR)
                            finish()
                        }
                        .show()

                } else {
                    orderHistoryRefreshLayout.isRefreshing = false
                    orderHistoryList.visibility = View.INVISIBLE
                    orderHistoryEmptyState.run {
                        visibility = View.VISIBLE
                        setIcon(R.drawable.ic_emptystate_error)
                        setTitle(TextProvider.get("orders", "empty_state", "error_title"))
                        setMessage(TextProvider.get("orders", "empty_state", "error_message"))
                        setButtonText(TextProvider.get("orders", "empty_state", "error_button"))
                        // Retry is delegated to the error state itself, which knows what to
                        // repeat.
                        setOnButtonClickListener { emptyState.retry() }
                    }
                }
            }
            is OrderHistoryEmptyState.Loading -> {
                // Skeleton rows replace the real adapter and scrolling is locked until a null
                // state restores them.
                orderHistoryList.visibility = View.VISIBLE
                orderHistoryList.adapter = skeletonAdapter
                orderHistoryList.setScrollingEnabled(false)
                orderHistoryEmptyState.visibility = View.GONE
            }
            is OrderHistoryEmptyState.NoOrders -> {
                orderHistoryRefreshLayout.isRefreshing = false
                orderHistoryList.visibility = View.INVISIBLE
                orderHistoryEmptyState.run {
                    visibility = View.VISIBLE
                    setIcon(R.drawable.ic_emptystate_orders)
                    setTitle(TextProvider.get("orders", "empty_state", "no_orders_title"))
                    setMessage(TextProvider.get("orders", "empty_state", "no_orders_message"))
                    setButtonText(TextProvider.get("orders", "empty_state", "no_orders_button"))
                    // Leaving the screen after opening the restaurant browser keeps the empty
                    // history off the back stack.
                    setOnButtonClickListener {
                        browseRestaurants()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Enables or disables scroll.
     *
     * @param enabled new value
     */
    private fun RecyclerView.setScrollingEnabled(enabled: Boolean) {
        (layoutManager as? LockableLayoutManager)?.setScrollEnabled(enabled)
    }

    /**
     * Only the toolbar home item is handled; it runs the subclass hook before finishing, and any
     * other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onUpButtonClicked()
            finish()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        TakeawayLog.log("Order history: onDestroy")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to tell a rotation from any other recreation.
        outState.putInt(LAST_ORIENTATION, lastSavedOrientation)
    }

    // This holds INITIAL_ORIENTATION until onCreate or onConfigurationChanged records a real orientation.
    private var lastSavedOrientation: Int = INITIAL_ORIENTATION

    companion object {
        /**
         * Set as the activity result when an authentication error dialog is dismissed.
         */
        const val RESULT_CODE_AUTH_ERROR = 9003

        private val AUTHENTICATION_ERROR_CODES = 5100..5199

        const val LAST_ORIENTATION = "LAST_ORIENTATION"
        /**
         * Sentinel that matches no orientation value from Configuration, marking that none has
         * been recorded yet.
         */
        const val INITIAL_ORIENTATION = -1000
    }
}
