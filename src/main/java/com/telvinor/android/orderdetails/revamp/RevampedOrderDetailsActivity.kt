/*
 * Shows an order's details in a list and hosts the child fragments and outside screens that the
 * list and its view model ask for. onCreate builds the adapter first, then observes the view
 * model. Each state emission redraws the header and items, and looks up by tag or creates the
 * tipping, tip-info, receipt and customer-support fragments. The adapter later calls back with a
 * container id, and the matching fragment is committed into it. Subclasses supply the view model
 * factory, the fragment builders, the return URL, the order-number screen and the reorder action.
 */
package com.telvinor.android.orderdetails.revamp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.common.ext.isGooglePlayServicesAvailable
import com.telvinor.android.orderdetails.databinding.ActivityOrderDetailsBinding
import com.telvinor.android.orderdetails.presentation.OrderDetailsAdapter
import com.telvinor.android.orderdetails.uimodel.CustomerSupportUiModel
import com.telvinor.android.orderdetails.uimodel.HeaderUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.TippingUiModel
import com.telvinor.android.ordernumber.OrderNumberActivity
import com.telvinor.android.promotions.PromotionBannerFragment
import com.telvinor.android.receipt.ReceiptFragment
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoFragment
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiModel
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements the list-picker listener only to forward picks to the tipping fragment, and is a
 * CoroutineScope so that launch in setupHeader uses coroutineContext.
 */
abstract class RevampedOrderDetailsActivity : AppCompatActivity(),
    TakeawayListPickerDialog.OnDialogItemClickedListener, CoroutineScope {

    /**
     * Must be set before onCreate runs, because both lazy view models read it on first access from
     * observeState.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    abstract fun createTipDriverFragment(arguments: TipDriverArguments): TipDriverFragment

    abstract fun createTipDriverInfoFragment(): RevampedTipDriverInfoFragment

    abstract fun createPromotionBannerFragment(): PromotionBannerFragment

    abstract fun createReceiptFragment(): ReceiptFragment

    abstract fun createCustomerSupportButtonFragment(orderNumber: String): Fragment

    /**
     * Passed into both TipDriverArguments variants built in initTippingFragments.
     */
    abstract val tippingPaymentReturnUrl: String

    /**
     * Started with the "order_number" extra each time openOrderNumber emits.
     */
    abstract val orderNumberActivityType: Class<out OrderNumberActivity>

    abstract fun reorder(reorderData: ReorderData)

    /**
     * Cancelled in onDestroy, which also cancels any header icon load still running.
     */
    private val job = SupervisorJob()

    /**
     * Each launch on this scope runs on Dispatchers.Default, not the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * Assigned in setupRecyclerView, and the state observer calls submitItems on it, so the order
     * of the two calls in onCreate matters.
     */
    protected lateinit var adapter: OrderDetailsAdapter
    protected lateinit var binding: ActivityOrderDetailsBinding

    protected val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RevampedOrderDetailsViewModel::class.java]
    }
    private val tipDriverInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RevampedTipDriverInfoViewModel::class.java]
    }

    /**
     * Each of these stays null until state or a callback fills it, and the show methods do nothing
     * while it is null.
     */
    private var tipDriverFragment: TipDriverFragment? = null
    private var tipDriverInfoFragment: RevampedTipDriverInfoFragment? = null
    private var promotionBannerFragment: PromotionBannerFragment? = null
    private var receiptFragment: ReceiptFragment? = null
    private var customerSupportButtonFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before observeState, or the observer could touch adapter before it is
        // initialised and throw.
        setupRecyclerView()
        observeState()
    }

    private fun observeState() {
        // Called before the observers are registered.
        viewModel.init()
        // Runs on every emission, so the header and fragment fields are rebuilt each time.
        viewModel.uiState.observe(this) {
            setupHeader(it.header)
            adapter.submitItems(it.items)
            it.customerSupport?.let { customerSupportModel -> initCustomerSupportButtonFragment(customerSupportModel) }
            it.tipping?.let { tippingModel -> initTippingFragments(tippingModel) }
            // The receipt fragment exists only if some item is a card short receipt, so
            // openReceipt does nothing otherwise.
            if (it.items.any { element -> element is ListItemUiModel.ShortReceipt.Card }) {
                initReceiptFragment()
            }
        }
        viewModel.shareFoodTracker.observe(this) {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, it.text)
            }
            startActivity(Intent.createChooser(sendIntent, it.title))
        }
        viewModel.openOrderNumber.observe(this) {
            startActivity(
                Intent(this, orderNumberActivityType)
                    .putExtra("order_number", it)
            )
        }
        // The emitted string is parsed as a URI and handed to whatever app handles ACTION_VIEW for
        // it.
        viewModel.openMap.observe(this) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
        viewModel.openReceipt.observe(this) {
            showReceiptFragment()
        }
        viewModel.reorder.observe(this) {
            reorder(it)
        }
        // ACTION_SENDTO with the URI as data limits the chooser to apps that handle that URI
        // scheme.
        tipDriverInfoViewModel.openEmail.observe(this) {
            val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(it.uri)
                putExtra(Intent.EXTRA_SUBJECT, it.emailSubject)
            }
            startActivity(Intent.createChooser(sendIntent, it.chooserTitle))
        }
    }

    /**
     * Each callback receives the id of a container view in the list, and the matching fragment is
     * committed into it.
     */
    private fun setupRecyclerView() {
        adapter = OrderDetailsAdapter(
            onAttachTipDriverFragment = { id -> showTippingFragment(id) },
            onAttachPromotionBannerFragment = { id -> showPromotionBannerFragment(id) },
            onAttachCustomerSupportFragment = { id -> showCustomerSupportButtonFragment(id) }
        )
        binding.orderDetailsRecyclerView.adapter = adapter
    }

    private fun showReceiptFragment() {
        receiptFragment?.show(supportFragmentManager, TAG_RECEIPT_FRAGMENT)
    }

    /**
     * The isAdded check stops repeated binds from re-adding the fragment. commitNow applies the
     * transaction before returning, so the next bind sees it as added.
     */
    private fun showTippingFragment(containerId: Int) {
        if (tipDriverFragment?.isAdded == true) return

        tipDriverFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(containerId, it, TAG_TIPPING_FRAGMENT)
                .commitNow()
        }
    }

    private fun showTippingInfoFragment() {
        tipDriverInfoFragment?.show(supportFragmentManager, TAG_TIPPING_INFO_FRAGMENT)
    }

    /**
     * Unlike the other fragments, this one is created here on first attach rather than in the
     * state observer. A fragment already registered under the tag is reused.
     */
    private fun showPromotionBannerFragment(containerId: Int) {
        if (promotionBannerFragment?.isAdded == true) return

        promotionBannerFragment = supportFragmentManager.findFragmentByTag(TAG_PROMOTION_BANNER_FRAGMENT)
            ?.let { it as PromotionBannerFragment } ?: createPromotionBannerFragment()

        promotionBannerFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(containerId, it, TAG_PROMOTION_BANNER_FRAGMENT)
                .commit()
        }
    }

    /**
     * Does nothing until a state with customerSupport has set the field.
     */
    private fun showCustomerSupportButtonFragment(containerId: Int) {
        if (customerSupportButtonFragment?.isAdded == true) return

        customerSupportButtonFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(containerId, it, TAG_CUSTOMER_SUPPORT_BUTTON_FRAGMENT)
                .commit()
        }
    }

    /**
     * Called on every state emission, so the toolbar is set again each time.
     */
    private fun setupHeader(headerModel: HeaderUiModel) {
        setSupportActionBar(binding.orderDetailsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(headerModel.upActionIcon)
        // A null or blank logoUrl shows the text title; any other value clears the title and loads
        // the icon in a coroutine.
        if (headerModel.logoUrl.isNullOrBlank()) {
            supportActionBar?.title = headerModel.title
        } else {
            supportActionBar?.title = null
            // The logo replaces the title once its drawable is loaded
            launch {
                setupHeaderIcon(this@RevampedOrderDetailsActivity, headerModel) { drawable ->
                    binding.orderDetailsIconImageView.setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * A fragment restored under the tag is reused, so model.orderNumber only matters when a new
     * one is created.
     */
    private fun initCustomerSupportButtonFragment(model: CustomerSupportUiModel) {
        customerSupportButtonFragment = supportFragmentManager.findFragmentByTag(TAG_CUSTOMER_SUPPORT_BUTTON_FRAGMENT)
            ?: createCustomerSupportButtonFragment(model.orderNumber)
    }

    /**
     * The arguments only reach a newly created fragment; a fragment found by tag keeps the
     * arguments it already has. A missing orderInformation is sent as an empty string.
     */
    private fun initTippingFragments(model: TippingUiModel) {
        val tipDriverArguments = when (model) {
            is TippingUiModel.OrderBased -> TipDriverArguments.OrderBased(
                orderId = model.orderId,
                orderTotal = model.orderTotal,
                tipDriverPaymentReturnUrl = tippingPaymentReturnUrl,
                isGooglePlayServicesEnabled = isGooglePlayServicesAvailable(),
                orderNumber = model.orderNumber
            )
            is TippingUiModel.RestaurantBased -> TipDriverArguments.RestaurantBased(
                restaurantId = model.restaurantId,
                orderInformation = model.orderInformation ?: "",
                orderTotal = model.orderTotal,
                tipDriverPaymentReturnUrl = tippingPaymentReturnUrl,
                isGooglePlayServicesEnabled = isGooglePlayServicesAvailable(),
                orderNumber = model.orderNumber
            )
        }
        // The click listener is set again on every call, including on a fragment restored by tag.
        tipDriverFragment = (
            supportFragmentManager.findFragmentByTag(TAG_TIPPING_FRAGMENT) as? TipDriverFragment
                ?: createTipDriverFragment(tipDriverArguments)
            ).apply {
                setOnInfoIconClickListener {
                    // Reads the field when clicked, and a null order number is sent as an empty
                    // string.
                    tipDriverFragment?.trackHasTipInfoClicked(model.orderNumber.orEmpty())
                    tipDriverInfoViewModel.trackScreenName()
                    showTippingInfoFragment()
                }
            }

        tipDriverInfoFragment = supportFragmentManager.findFragmentByTag(TAG_TIPPING_INFO_FRAGMENT) as?
                RevampedTipDriverInfoFragment ?: createTipDriverInfoFragment()
    }

    private fun initReceiptFragment() {
        receiptFragment = supportFragmentManager.findFragmentByTag(TAG_RECEIPT_FRAGMENT) as? ReceiptFragment
            ?: createReceiptFragment()
    }

    /**
     * The job is cancelled and the view model data cleared whenever this activity instance is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        viewModel.clearData()
    }

    /**
     * The pick is dropped if no tipping fragment exists yet.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        tipDriverFragment?.onDialogListItemClicked(optionIndex, dialogType)
    }

    /**
     * These tags name fragments in supportFragmentManager, so the find-by-tag lookups locate the
     * same fragments after the activity is recreated.
     */
    companion object {
        const val TAG_TIPPING_FRAGMENT = "TAG_TIPPING_FRAGMENT"
        const val TAG_TIPPING_INFO_FRAGMENT = "TAG_TIPPING_INFO_FRAGMENT"
        const val TAG_PROMOTION_BANNER_FRAGMENT = "TAG_PROMOTION_BANNER_FRAGMENT"
        const val TAG_RECEIPT_FRAGMENT = "TAG_RECEIPT_FRAGMENT"
        const val TAG_CUSTOMER_SUPPORT_BUTTON_FRAGMENT = "TAG_CUSTOMER_SUPPORT_BUTTON_FRAGMENT"
    }
}
