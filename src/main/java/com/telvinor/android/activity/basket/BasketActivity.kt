/*
 * Shows a restaurant's basket and forwards the user's edits to BasketViewModel. onCreate injects
 * the dependencies, finishes when no country is configured, and wires BasketAdapter callbacks to
 * view-model methods. It then subscribes to the view model's LiveData, which drives the list, the
 * empty state and the checkout button. The NoteActivity and SwitchOrderModeActivity screens report
 * back through onActivityResult, matched by their request codes, and each result is handed to the
 * view model. Injection must come before the first use of viewModel or configRepository, and
 * adapter must be assigned before observeViewModel.
 */
package com.telvinor.android.activity.basket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.BundleConst
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.SnackbarType
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.ui.widget.setType
import javax.inject.Inject

/**
 * The basket of a restaurant: its products with their quantities and notes, the price breakdown, the
 * warnings of the order mode, and the way on to the checkout.
 */
class BasketActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var deliveryTypeMapper: AnalyticsDeliveryTypeMapper

    /**
     * Lazy, so factory is read on first use, after injection in onCreate; the provider keeps one
     * view model across rotations.
     */
    private val viewModel: BasketViewModel by lazy {
        ViewModelProviders.of(this, factory).get(BasketViewModel::class.java)
    }

    private lateinit var adapter: BasketAdapter

    /**
     * Read from the intent on every access; a missing extra makes error() throw
     * IllegalStateException.
     */
    private val restaurantId: String
        get() = intent.getStringExtra(BundleConst.RESTAURANT_ID) ?: error("no restaurant id passed")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket)
        // Comes before everything below that uses an injected member or viewModel.
        TakeawayApplication.orderFlowComponent?.inject(this)

        setSupportActionBar(findViewById(R.id.basketToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProvider.get("basket", "basket", "title")

        val country = configRepository.getCountry() ?: run {
            finish()
            return
        }

        // deleteProduct returns an Undoable, and the snackbar's undo action hands it back to
        // viewModel.undo. The removal text has its "$product" placeholder replaced by the
        // product's name. A note edit opens NoteActivity, whose answer comes back under
        // REQUEST_CODE_NOTE. restoreState passes back the bundle filled by
        // adapter.saveInstanceState.
        adapter = BasketAdapter(
            country = country,
            language = configRepository.getCurrentLanguage(),
            onProductQuantityIncremented = viewModel::incrementProductQuantity,
            onProductQuantityDecremented = viewModel::decrementProductQuantity,
            onDeleted = { product ->
                val undoable = viewModel.deleteProduct(product)
                Snackbar.make(
                    findViewById<CoordinatorLayout>(R.id.basketSnackbarContainer),
                    TextProvider.get("basket", "basket", "product_removed").replace("\$product", product.name),
                    Snackbar.LENGTH_LONG
                ).setType(SnackbarType.TYPE_DEFAULT)
                    .setAction(TextProvider.get("inbox", "list", "undo")) { viewModel.undo(undoable) }
                    .show()
            },
            onNoteButtonClicked = { product ->
                startActivityForResult(
                    NoteActivity.starterIntent(this, product.productAndChoicesIds, product.name, product.remark),
                    REQUEST_CODE_NOTE
                )
            },
            onPickupWarningClicked = ::switchToDelivery,
            restoreState = savedInstanceState
        )

        findViewById<RecyclerView>(R.id.basketRecyclerView).let { list ->
            list.layoutManager = LinearLayoutManager(this)
            list.adapter = adapter
            // Swipe to the left only, with no drag directions; the adapter handles the swiped row.
            ItemTouchHelper(SwipeableItemTouchHelper(0, ItemTouchHelper.LEFT, adapter)).attachToRecyclerView(list)
        }

        findViewById<TakeawayEmptyStateView>(R.id.basketEmptyState).apply {
            setTitle(TextProvider.get("basket", "empty_state", "title"))
            setMessage(TextProvider.get("basket", "empty_state", "message"))
            setButtonText(TextProvider.get("basket", "empty_state", "button"))
            // Closes the basket and returns to the previous screen.
            setOnButtonClickListener { finish() }
        }

        findViewById<TakeawayButton>(R.id.basketCheckoutButton).setOnClickListener { openCheckout() }

        // Subscribes before init below; LiveData delivers the latest value once the activity is
        // started.
        observeViewModel()

        // Runs on a fresh start, or after recreation when the kept view model was never
        // initialised. After a rotation it is skipped, so edits that have not been saved to the
        // repository remain.
        if (savedInstanceState == null || !viewModel.isInitialised) {
            viewModel.init(basketRepository.getBasket(restaurantId), restaurantId)
            // Checks savedInstanceState again so that recreation doesn't show the reorder message
            // twice, even when init runs again.
            if (savedInstanceState == null && intent.getBooleanExtra(BundleConst.REORDER_ERROR, false)) {
                Snackbar.make(
                    findViewById<CoordinatorLayout>(R.id.basketSnackbarContainer),
                    TextProvider.get("basket", "basket", "reorder_error"),
                    Snackbar.LENGTH_LONG
                ).setType(SnackbarType.TYPE_DEFAULT).show()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.basketListItems.observe(this, Observer { items ->
            adapter.submitList(items)
            // An empty basket hides both the list and the checkout button and shows the empty
            // state instead.
            val empty = items.isEmpty()
            findViewById<TakeawayEmptyStateView>(R.id.basketEmptyState).visibility = if (empty) View.VISIBLE else View.GONE
            findViewById<RecyclerView>(R.id.basketRecyclerView).visibility = if (empty) View.GONE else View.VISIBLE
            findViewById<TakeawayButton>(R.id.basketCheckoutButton).visibility = if (empty) View.GONE else View.VISIBLE
        })
        viewModel.orderable.observe(this, Observer { orderable ->
            findViewById<TakeawayButton>(R.id.basketCheckoutButton).isEnabled = orderable
        })
        // The price text comes from the view model, so formatting stays out of the activity.
        viewModel.totalPrice.observe(this, Observer { price ->
            findViewById<TakeawayButton>(R.id.basketCheckoutButton).text = viewModel.priceText(price)
        })
        // A blank error message is replaced by the generic connection error text.
        viewModel.error.observe(this, Observer { error ->
            Snackbar.make(
                findViewById<CoordinatorLayout>(R.id.basketSnackbarContainer),
                error.message.ifBlank { TextProvider.get("takeaway", "dialog", "connection_error") },
                Snackbar.LENGTH_LONG
            ).setType(SnackbarType.TYPE_ERROR).show()
        })
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from the note screen or the checkout.
        viewModel.trackScreenName(analyticsScreenNameManager.basket)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back through restoreState when the adapter is built in onCreate.
        adapter.saveInstanceState(outState)
    }

    /**
     * Switching a pickup basket to delivery happens at once when nothing changes; otherwise the
     * changes are shown for confirmation first.
     */
    private fun switchToDelivery() {
        val changes = viewModel.requestSwitchToDelivery()
        // With no price or availability change there is nothing to confirm, so no screen is
        // opened; a missing country also stops here.
        if (changes.productPriceChanges.isEmpty() && changes.productAvailabilityChanges.isEmpty()) return
        val country = configRepository.getCountry() ?: return
        // The answer comes back in onActivityResult under REQUEST_CODE_SWITCH_ORDER_MODE.
        startActivityForResult(
            SwitchOrderModeActivity.starterIntent(
                this,
                changes.productPriceChanges,
                changes.productAvailabilityChanges,
                country.isoCode,
                country.defaultLanguage,
                configRepository.getCurrentLanguage()
            ),
            REQUEST_CODE_SWITCH_ORDER_MODE
        )
    }

    private fun openCheckout() {
        // Opened from the checkout, the basket just closes, which returns to the checkout below
        // instead of stacking a second one.
        if (intent.getBooleanExtra(EXTRA_OPENED_FROM_CHECKOUT, false)) {
            finish()
            return
        }
        // Started by class name, passing on the restaurant id and the cuisines extra received by
        // this screen.
        startActivity(
            Intent().setClassName(this, CHECKOUT_ACTIVITY)
                .putExtra(BundleConst.RESTAURANT_ID, restaurantId)
                .putExtra(BundleConst.CUISINES_ID, intent.getStringExtra(BundleConst.CUISINES_ID))
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_NOTE -> if (resultCode == Activity.RESULT_OK && data != null) {
                // A result without a product id is ignored; the remark itself may be null.
                data.getStringExtra(NoteActivity.RESULT_PRODUCT_ID)?.let { productId ->
                    viewModel.setRemark(productId, data.getStringExtra(NoteActivity.RESULT_REMARK))
                }
            }
            // Only RESULT_SWITCH_OK switches the basket; any other result keeps the current order
            // mode.
            REQUEST_CODE_SWITCH_ORDER_MODE -> if (resultCode == SwitchOrderModeActivity.RESULT_SWITCH_OK) {
                viewModel.setOrderMode(OrderMode.DELIVERY)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so closing is tracked either way.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Tracked before super finishes the activity.
        viewModel.trackHasClosedBasket()
        super.onBackPressed()
    }

    companion object {
        /**
         * These codes tell the two results apart in onActivityResult.
         */
        private const val REQUEST_CODE_NOTE = 301
        private const val REQUEST_CODE_SWITCH_ORDER_MODE = 302
        /**
         * Read by openCheckout; starterIntent sets it from openedFromCheckout.
         */
        private const val EXTRA_OPENED_FROM_CHECKOUT = "opened_from_checkout"

        /**
         * The checkout screen, started by its name.
         */
        private const val CHECKOUT_ACTIVITY = "com.telvinor.android.activity.ContactFormActivity"

        /**
         * The basket of [restaurantId]; [showReorderError] tells that not every product of an earlier
         * order could be put back, and [openedFromCheckout] that the checkout is already open below.
         */
        @JvmStatic
        fun starterIntent(
            context: Context,
            restaurantId: String,
            cuisineIds: String?,
            showReorderError: Boolean,
            openedFromCheckout: Boolean
        ): Intent = Intent(context, BasketActivity::class.java)
            .putExtra(BundleConst.RESTAURANT_ID, restaurantId)
            .putExtra(BundleConst.CUISINES_ID, cuisineIds)
            .putExtra(BundleConst.REORDER_ERROR, showReorderError)
            .putExtra(EXTRA_OPENED_FROM_CHECKOUT, openedFromCheckout)
    }
}
