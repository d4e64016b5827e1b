/*
 * Hosts the order details screen on a RecyclerView whose rows come from OrderDetailsUiMapper.
 * onCreate inflates the layout, builds the adapter with callbacks that place fragments into row
 * containers, and subscribes to the view model. Every state change funnels into render, which maps
 * the whole current state to a header and rows and creates the support and tipping fragments the
 * first time the model asks for them. Reorder events go to onReorder, which hands success to the
 * subclass or shows a consent dialog or a toast. viewModelFactory must be set before onCreate
 * reaches the observers, because both lazy view models read it on first use.
 */
package com.telvinor.android.orderdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.isGooglePlayServicesAvailable
import com.telvinor.android.deprecateddata.Address
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.databinding.ActivityOrderDetailsBinding
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper
import com.telvinor.android.orderdetails.presentation.OrderDetailsAdapter
import com.telvinor.android.orderdetails.uimodel.ReorderUiModel
import com.telvinor.android.orderdetails.uimodel.TippingUiModel
import com.telvinor.android.ordernumber.OrderNumberActivity
import com.telvinor.android.receipt.ReceiptFragment
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoFragment
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import java.math.BigDecimal

/**
 * The details of one order, opened from the order history or from an order notification with the
 * [OrderDetailsArguments] of the "arguments" extra. The order is fetched by its id; from here it
 * can be ordered again, its number shown large, its tracker shared, its receipt shown, its courier
 * tipped and customer support reached. Subclasses supply the factory, the support, tipping and
 * receipt fragments and what placing the order again opens.
 */
abstract class OrderDetailsActivity : AppCompatActivity(), TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Shared by both view models of this screen, so it has to be able to create
     * OrderDetailsViewModel as well as RevampedTipDriverInfoViewModel.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Started by the order-number row, with the number put under
     * OrderNumberActivity.EXTRA_ORDER_NUMBER.
     */
    abstract val orderNumberActivityType: Class<out OrderNumberActivity>

    /**
     * Called from render at most once per activity instance: only when the model has a
     * customer-support part, no fragment is found under the support tag, and none is kept in the
     * field yet.
     */
    abstract fun createCustomerSupportButtonFragment(orderNumber: String): Fragment

    /**
     * Receives the reorder data only after the view model reports success, either directly or
     * after the customer confirms the age dialog.
     */
    abstract fun reorder(reorderData: ReorderData)

    /**
     * Called by initTipping only when no tipping fragment is kept in the field or found under the
     * tipping tag.
     */
    abstract fun createTipDriverFragment(arguments: TipDriverArguments): TipDriverFragment

    /**
     * Shown as a dialog under the receipt tag; placeNewOrder later finds it by that tag to dismiss
     * it.
     */
    abstract fun createReceiptFragment(): ReceiptFragment

    /**
     * Opened from the tipping card's info icon, and shown only when no fragment with the info tag
     * is already present.
     */
    abstract fun createTipDriverInfoFragment(): RevampedTipDriverInfoFragment

    /**
     * Where the tip payment page sends the browser back to.
     */
    private val tippingPaymentReturnUrl: String
        get() = getString(com.telvinor.android.R.string.scheme) + "://tip"

    /**
     * Assigned first thing in onCreate; being lateinit, any read before that throws.
     */
    protected lateinit var binding: ActivityOrderDetailsBinding

    /**
     * Read only after the subclass has injected the factory.
     */
    protected val viewModel: OrderDetailsViewModel by lazy {
        // Scoped to this activity, so the loaded order survives recreation; onCreate relies on
        // that to skip reloading.
        ViewModelProviders.of(this, viewModelFactory)[OrderDetailsViewModel::class.java]
    }

    /**
     * Uses the same factory and activity scope as viewModel; here it supplies only the email event
     * and the screen tracking for the tip info sheet.
     */
    private val tipDriverInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RevampedTipDriverInfoViewModel::class.java]
    }

    /**
     * Read afresh from the intent's extra on every access; null when the activity was started
     * without arguments.
     */
    protected val arguments: OrderDetailsArguments?
        get() = intent.getParcelableExtra(EXTRA_ARGUMENTS)

    /**
     * Built in onCreate; the adapter calls back with a row's container id when the tipping or
     * customer-support row needs its fragment.
     */
    private lateinit var adapter: OrderDetailsAdapter
    /**
     * Turns the view model's current values into the header and rows on every render.
     */
    private val uiMapper = OrderDetailsUiMapper(AddressFormatter())
    /**
     * Kept across renders so the support button fragment is made only once; it stays null until
     * the model first has a customer-support part.
     */
    private var customerSupportFragment: Fragment? = null
    /**
     * Set once by initTipping. While it is non-null, later renders skip the tipping setup, and
     * dialog choices are forwarded to it.
     */
    private var tipDriverFragment: TipDriverFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.orderDetailsToolbar)
        // The up arrow finishes the activity in onOptionsItemSelected; render replaces its icon on
        // each redraw.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Promotion banners are not offered on this screen; their row stays empty.
        adapter = OrderDetailsAdapter(
            { containerId -> showInRow(containerId, tipDriverFragment, TAG_TIPPING) },
            {},
            { containerId -> showInRow(containerId, customerSupportFragment, TAG_CUSTOMER_SUPPORT) }
        )
        binding.orderDetailsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderDetailsRecyclerView.adapter = adapter

        // Each of these streams redraws the whole screen from the current values, so the order in
        // which they fire does not matter.
        viewModel.isLoading.observe(this) { render() }
        viewModel.orderDetails.observe(this) { render() }
        viewModel.subtotal.observe(this) { render() }
        viewModel.isTippingAvailable.observe(this) { render() }
        viewModel.loadingError.observe(this) { render() }
        // Reorder outcomes and email requests are one-off events and are handled without
        // redrawing.
        viewModel.reorder.observe(this) { onReorder(it) }
        tipDriverInfoViewModel.openEmail.observe(this) {
            // ACTION_SENDTO takes the recipient from the URI; the subject goes along as an extra,
            // and the chooser lets the user pick the mail app.
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(it.uri)).putExtra(Intent.EXTRA_SUBJECT, it.emailSubject)
            startActivity(Intent.createChooser(sendIntent, it.chooserTitle))
        }

        // A fresh start always loads. After recreation, the activity-scoped view model usually
        // still holds the order, and load runs again only if no order had arrived yet.
        if (savedInstanceState == null || viewModel.orderDetails.value == null) load()
    }

    /**
     * Open for subclasses; this version needs an order id in the arguments.
     */
    protected open fun load() {
        val arguments = arguments
        val orderId = arguments?.orderId
        // With no order id there is nothing to fetch, so the screen is drawn from the view model's
        // current, possibly empty, state. The opener's address and location travel along so the
        // view model can fill gaps and reuse the location for a delivery reorder.
        if (orderId == null) render() else viewModel.loadOrderDetails(orderId, arguments.referral, arguments.deliveryAddress, arguments.deliveryLocation)
    }

    /**
     * Draws the screen from what the view model holds: skeleton rows while loading, the order once
     * it is there, an error row with a retry when it could not be loaded.
     */
    private fun render() {
        // The mapper decides which rows exist, and the lambdas passed here are what those rows do
        // when tapped. For example, the error row's retry re-runs load with the same arguments.
        val model = uiMapper.mapToUiModel(
            orderDetails = viewModel.orderDetails.value,
            restaurant = viewModel.restaurant,
            plasticBag = viewModel.plasticBag,
            isLoading = viewModel.isLoading.value == true,
            isTippingAvailable = viewModel.isTippingAvailable.value,
            subtotal = viewModel.subtotal.value,
            country = viewModel.country,
            language = viewModel.language,
            retry = ::load,
            reorder = { viewModel.reorder() },
            openOrderNumber = { orderNumber ->
                startActivity(Intent(this, orderNumberActivityType).putExtra(OrderNumberActivity.EXTRA_ORDER_NUMBER, orderNumber))
            },
            shareOrder = { share ->
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    // A plain-text share, so any app that accepts text can receive the tracker
                    // message.
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, share.text)
                }
                startActivity(Intent.createChooser(sendIntent, share.title))
            },
            openDetailedReceipt = ::showReceipt,
            openMap = { destination -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination))) }
        )
        // The title and the up icon depend on the state, so they are set again on every render.
        supportActionBar?.title = model.header.title
        supportActionBar?.setHomeAsUpIndicator(model.header.upActionIcon)
        model.customerSupport?.let {
            // After recreation the fragment manager already holds the old button fragment under
            // its tag. Reusing it keeps a second one from being made; the field covers the time
            // before the fragment is attached.
            customerSupportFragment = supportFragmentManager.findFragmentByTag(TAG_CUSTOMER_SUPPORT)
                ?: customerSupportFragment ?: createCustomerSupportButtonFragment(it.orderNumber)
        }
        // The tipping fragment is set up only once, the first time the model carries a tipping
        // part.
        model.tipping?.let { initTipping(it) }
        adapter.submitItems(model.items)
    }

    private fun initTipping(model: TippingUiModel) {
        // Guard that makes repeated renders with tipping keep the existing fragment and its
        // listener.
        if (tipDriverFragment != null) return
        // A fragment restored under the tipping tag is reused so its state is kept; only when none
        // exists are new arguments built. Order-based tipping is keyed by the order id,
        // restaurant-based tipping by the restaurant id, and both get the same return URL and Play
        // services check.
        tipDriverFragment = (supportFragmentManager.findFragmentByTag(TAG_TIPPING) as? TipDriverFragment
            ?: createTipDriverFragment(
                when (model) {
                    is TippingUiModel.OrderBased -> TipDriverArguments.OrderBased(
                        model.orderId, model.orderTotal, tippingPaymentReturnUrl, isGooglePlayServicesAvailable(), model.orderNumber
                    )
                    is TippingUiModel.RestaurantBased -> TipDriverArguments.RestaurantBased(
                        model.restaurantId, model.orderInformation.orEmpty(), model.orderTotal, tippingPaymentReturnUrl,
                        isGooglePlayServicesAvailable(), model.orderNumber
                    )
                }
            )).apply {
                // The listener is not restored with the fragment: set on each.
                setOnInfoIconClickListener {
                    // A missing order number is tracked as an empty string.
                    trackHasTipInfoClicked(model.orderNumber.orEmpty())
                    tipDriverInfoViewModel.trackScreenName()
                    // Further taps while the info sheet is showing do not stack a second one.
                    if (supportFragmentManager.findFragmentByTag(TAG_TIPPING_INFO) == null) {
                        createTipDriverInfoFragment().show(supportFragmentManager, TAG_TIPPING_INFO)
                    }
                }
            }
    }

    /**
     * A choice made in a picker of the tipping card.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        // List pickers report to the activity, so the choice is passed on to the tipping fragment;
        // it is dropped if tipping was never set up.
        tipDriverFragment?.onDialogListItemClicked(optionIndex, dialogType)
    }

    private fun showReceipt() {
        // The tag check keeps repeated taps from opening two receipts.
        if (supportFragmentManager.findFragmentByTag(TAG_RECEIPT) == null) {
            createReceiptFragment().show(supportFragmentManager, TAG_RECEIPT)
        }
    }

    /**
     * "Order again" on the receipt: the receipt closes and the order is placed again.
     */
    fun placeNewOrder() {
        (supportFragmentManager.findFragmentByTag(TAG_RECEIPT) as? ReceiptFragment)?.dismiss()
        // Runs the same checks as the order-again row; the outcome arrives through the reorder
        // observer.
        viewModel.reorder()
    }

    /**
     * Puts [fragment] in the row's container, which is in the window only while the row is
     * attached: added at once.
     */
    private fun showInRow(containerId: Int, fragment: Fragment?, tag: String) {
        // Does nothing when there is no fragment yet, when it is already attached, or when the
        // row's container is not in the window, since the transaction needs that view to exist.
        if (fragment == null || fragment.isAdded || findViewById<android.view.View>(containerId) == null) return
        // commitNow places the fragment while the row is still bound, so a second bind right after
        // already sees isAdded.
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commitNow()
    }

    private fun onReorder(model: ReorderUiModel) {
        when (model) {
            is ReorderUiModel.Success -> reorder(model.reorderData)
            is ReorderUiModel.ConsentRequired -> with(model.consentRequiredUiModel) {
                // Only the positive button continues: the view model then emits Success with the
                // waiting reorder, which comes back through onReorder. Cancel just closes the
                // dialog.
                AlertDialog.Builder(this@OrderDetailsActivity)
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(confirmButtonText) { _, _ -> viewModel.onAgeConsentGiven() }
                    .setNegativeButton(cancelButtonText, null)
                    .show()
            }
            is ReorderUiModel.RestaurantClosed -> toast("restaurant_closed")
            is ReorderUiModel.NotAllProductsAvailable -> toast("products_unavailable")
            is ReorderUiModel.UnknownError -> Toast.makeText(this, TextProvider.get("takeaway", "general", "error_message"), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Looks up the key in the order_details/reorder text group, for example "restaurant_closed".
     */
    private fun toast(key: String) {
        Toast.makeText(this, TextProvider.get("order_details", "reorder", key), Toast.LENGTH_LONG).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes instead of opening a parent screen, so the user returns to
        // whichever screen opened the details.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The intent extra under which openers put the OrderDetailsArguments and from which
         * arguments reads them back.
         */
        const val EXTRA_ARGUMENTS = "arguments"
        /**
         * These tags let restored fragments be found again after recreation and keep dialogs from
         * being shown twice.
         */
        private const val TAG_CUSTOMER_SUPPORT = "TAG_CUSTOMER_SUPPORT_BUTTON_FRAGMENT"
        private const val TAG_TIPPING = "TAG_TIPPING_FRAGMENT"
        private const val TAG_RECEIPT = "TAG_RECEIPT_FRAGMENT"
        private const val TAG_TIPPING_INFO = "TAG_TIPPING_INFO_FRAGMENT"

        /**
         * An order of the history.
         */
        @JvmStatic
        fun getOrderDetailsArguments(order: HistoryOrder): OrderDetailsArguments = OrderDetailsArguments(
            referral = OrderDetailsReferralScreen.ORDER_HISTORY,
            orderId = order.id,
            orderNumber = order.orderNumber,
            foodTrackerUrl = order.foodTrackerUrl,
            restaurantId = order.restaurantId,
            restaurantName = order.restaurantName,
            restaurantLogoUrl = order.restaurantLogo,
            totalPrice = order.price,
            deliveryStreet = (order as? HistoryDeliveryOrder)?.streetAddress,
            deliveryPostcode = (order as? HistoryDeliveryOrder)?.postcode,
            deliveryCity = (order as? HistoryDeliveryOrder)?.city,
            deliveryLocation = (order as? HistoryDeliveryOrder)?.location
        )

        /**
         * The order a notification tells about.
         */
        @JvmStatic
        fun getPushNotificationActionArguments(orderId: String): OrderDetailsArguments =
            OrderDetailsArguments(referral = OrderDetailsReferralScreen.NOTIFICATION, orderId = orderId)

        /**
         * An order being paid: the restaurant and prices, before the order number is known.
         */
        @JvmStatic
        fun getSuccessPageArguments(
            restaurantId: String,
            restaurantName: String?,
            restaurantLogoUrl: String?,
            discount: BigDecimal?,
            deliveryCost: BigDecimal?,
            transactionCost: BigDecimal?,
            paymentMethod: Int,
            totalPrice: BigDecimal?,
            isAddressAccurate: Boolean
        ): OrderDetailsArguments = OrderDetailsArguments(
            referral = OrderDetailsReferralScreen.CHECKOUT,
            restaurantId = restaurantId,
            restaurantName = restaurantName,
            restaurantLogoUrl = restaurantLogoUrl,
            discount = discount,
            deliveryCost = deliveryCost,
            transactionCost = transactionCost,
            paymentMethod = paymentMethod,
            totalPrice = totalPrice,
            isAddressAccurate = isAddressAccurate
        )

        /**
         * An order just placed, for the success page, with the [address] it goes to.
         */
        @JvmStatic
        fun getSuccessPageArguments(
            orderNumber: String?,
            orderInformation: String?,
            foodTrackerUrl: String?,
            shareFoodTrackerUrl: String?,
            restaurantId: String?,
            restaurantName: String?,
            restaurantLogoUrl: String?,
            discount: BigDecimal?,
            deliveryCost: BigDecimal?,
            transactionCost: BigDecimal?,
            paymentMethod: Int,
            totalPrice: BigDecimal?,
            isAddressAccurate: Boolean,
            address: Address
        ): OrderDetailsArguments = OrderDetailsArguments(
            referral = OrderDetailsReferralScreen.CHECKOUT,
            orderNumber = orderNumber,
            orderInformation = orderInformation,
            foodTrackerUrl = foodTrackerUrl,
            shareFoodTrackerUrl = shareFoodTrackerUrl,
            restaurantId = restaurantId,
            restaurantName = restaurantName,
            restaurantLogoUrl = restaurantLogoUrl,
            discount = discount,
            deliveryCost = deliveryCost,
            transactionCost = transactionCost,
            paymentMethod = paymentMethod,
            totalPrice = totalPrice,
            isAddressAccurate = isAddressAccurate,
            deliveryStreet = address.street,
            deliveryPostcode = address.postcode,
            deliveryCity = address.city
        )
    }
}
