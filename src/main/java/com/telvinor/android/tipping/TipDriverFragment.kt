/*
 * Runs the tipping card from a view model that is shared with the activity. onViewCreated hands
 * the TipDriverArguments to the view model, wires the buttons and observes its LiveData to redraw
 * tip options, amounts, pickers and the post-payment panel. A payment starts when the view model
 * emits a browser URL, Google Pay request data or a request to open the wallet app. Results come
 * back through onActivityResult and are passed to the view model. While the state is PENDING,
 * onResume asks for the payment status and onPause cancels that job. trackedState, which survives
 * recreation, makes each final state tracked once.
 */
package com.telvinor.android.tipping

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.payment.googlepay.GooglePay
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.CardState
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import org.json.JSONObject

/**
 * The card to tip the courier of an order: a share of the order total, the payment method (and bank)
 * to pay with, and then how the payment went. Payments by link are finished in the browser and
 * their outcome is asked for when the screen comes back.
 */
abstract class TipDriverFragment : Fragment() {

    /**
     * Subclasses must set this before onViewCreated, because the lazy viewModel reads it on first
     * access.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view and is
     * shared with other fragments that ask the same activity.
     */
    private val viewModel: TipDriverViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    private var onInfoIconClickListener: (() -> Unit)? = null
    /**
     * The last non-pending payment state reported to trackHasAddedTip. It is saved in
     * onSaveInstanceState, so a recreated view does not report the same state again.
     */
    private var trackedState: CardState? = null

    /**
     * This is read from the arguments on every access. It throws if no arguments were set, which
     * createArguments is meant to do, or if they hold another type.
     */
    private val tipArguments: TipDriverArguments
        get() = requireArguments().getSerializable(ARGUMENT_TIP_DRIVER) as TipDriverArguments

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tip_driver, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the observers and loadInitialData, so the view model already has the
        // order it works on.
        viewModel.arguments = tipArguments
        // This is null on first creation, so any state that arrives is tracked.
        trackedState = savedInstanceState?.getSerializable(STATE_TRACKED) as? CardState

        view.findViewById<TakeawayTextView>(R.id.tipDriverTitle).text = TextProvider.get("order_details", "tipping", "title")
        view.findViewById<TakeawayTextView>(R.id.tipDriverAmountLabel).text = TextProvider.get("order_details", "tipping", "tip_amount")
        view.findViewById<ImageView>(R.id.tipDriverInfoIcon).setOnClickListener { onInfoIconClickListener?.invoke() }
        view.findViewById<TakeawayButton>(R.id.tipDriverPaymentMethod).setOnClickListener { showPaymentMethodPicker() }
        view.findViewById<TakeawayButton>(R.id.tipDriverPaymentBank).setOnClickListener { showBankPicker() }
        view.findViewById<TakeawayButton>(R.id.tipDriverConfirmButton).apply {
            text = TextProvider.get("order_details", "tipping", "add_tip")
            setOnClickListener {
                // false marks the first tip button. The retry button below passes true.
                viewModel.trackTippingButtonClick(false)
                viewModel.confirmTip()
            }
        }
        view.findViewById<TakeawayButton>(R.id.postTipButton).setOnClickListener {
            viewModel.trackTippingButtonClick(true)
            viewModel.restartTipping()
        }

        observeViewModel(view)
        // Data loads on first creation. After recreation it loads only if the shared view model
        // has no tip options, for example when the view model is new. Otherwise the observers
        // redraw the values it already holds.
        if (savedInstanceState == null || viewModel.tipOptions.value == null) {
            viewModel.loadInitialData()
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so each one stops when the view is destroyed and is
     * not registered twice when the view is rebuilt.
     */
    private fun observeViewModel(view: View) = with(viewModel) {
        tipOptions.observe(viewLifecycleOwner, Observer { options -> showTipOptions(view, options) })
        // This finds the radio button whose Int tag equals the percentage. For example, 10 checks
        // the button built for option 10 in showTipOptions. A percentage that is not among the
        // options finds nothing, and no button changes.
        tipPercentage.observe(viewLifecycleOwner, Observer { percentage ->
            view.findViewById<RadioGroup>(R.id.tipDriverOptions).findViewWithTag<RadioButton>(percentage)?.isChecked = true
        })
        formattedTipAmount.observe(viewLifecycleOwner, Observer { amount ->
            view.findViewById<TakeawayTextView>(R.id.tipDriverAmount).text = amount
        })
        // The literal "$total" placeholder in the text is replaced. For example, "Total: $total"
        // with total "12.50" shows "Total: 12.50".
        orderTotal.observe(viewLifecycleOwner, Observer { total ->
            view.findViewById<TakeawayTextView>(R.id.tipDriverOrderTotal).text =
                TextProvider.get("order_details", "tipping", "order_total").replace("\$total", total)
        })
        // Any policy other than DISTRIBUTED_BY_RESTAURANT, null included, gets the courier
        // description.
        tipDistributionPolicy.observe(viewLifecycleOwner, Observer { policy ->
            view.findViewById<TakeawayTextView>(R.id.tipDriverDescription).text = when (policy) {
                TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT -> TextProvider.get("order_details", "tipping", "description_restaurant")
                else -> TextProvider.get("order_details", "tipping", "description_courier")
            }
        })
        // The form is hidden while the methods are null or empty. showPaymentState also sets this
        // visibility.
        paymentMethods.observe(viewLifecycleOwner, Observer { methods ->
            view.findViewById<LinearLayout>(R.id.tipDriverForm).visibility = if (methods.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        selectedPaymentMethod.observe(viewLifecycleOwner, Observer { method ->
            view.findViewById<TakeawayButton>(R.id.tipDriverPaymentMethod).text = method?.text
        })
        paymentBanks.observe(viewLifecycleOwner, Observer { banks ->
            view.findViewById<TakeawayButton>(R.id.tipDriverPaymentBank).visibility = if (banks.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        selectedPaymentBank.observe(viewLifecycleOwner, Observer { bank ->
            view.findViewById<TakeawayButton>(R.id.tipDriverPaymentBank).text = bank?.text
        })
        loadingPaymentUrl.observe(viewLifecycleOwner, Observer { loading ->
            view.findViewById<TakeawayButton>(R.id.tipDriverConfirmButton).isLoading = loading
        })
        // The panel is redrawn for every state. Tracking skips null, PENDING and a repeat of
        // trackedState: after PENDING then SUCCESS, SUCCESS is tracked once, and a SUCCESS emitted
        // again after rotation is skipped.
        paymentState.observe(viewLifecycleOwner, Observer { state ->
            showPaymentState(view, state)
            if (state != null && state != CardState.PENDING && state != trackedState) {
                trackedState = state
                trackHasAddedTip(tipArguments.orderNumber, state)
            }
        })
        startBrowser.observe(viewLifecycleOwner, Observer { url -> openBrowser(url) })
        startGooglePayment.observe(viewLifecycleOwner, Observer { data -> startGooglePay(data) })
        startGooglePayApp.observe(viewLifecycleOwner, Observer { openGooglePayApp() })
    }

    private fun showTipOptions(view: View, options: List<Int>) {
        val group = view.findViewById<RadioGroup>(R.id.tipDriverOptions)
        // The listener is removed during the rebuild, so removing and re-checking buttons cannot
        // report percentages to the view model.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        options.forEach { percentage ->
            group.addView(RadioButton(requireContext()).apply {
                // Each button needs its own id so the RadioGroup can track which one is checked
                // and the listener can find it again by checkedId.
                id = View.generateViewId()
                // The tag holds the percentage as an Int. The change listener and the
                // tipPercentage observer both read it back.
                tag = percentage
                text = "$percentage%"
                isChecked = percentage == viewModel.tipPercentage.value
            })
        }
        // When the check is cleared, checkedId is View.NO_ID. No button is found, and nothing is
        // updated.
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            (radioGroup.findViewById<RadioButton>(checkedId)?.tag as? Int)?.let { viewModel.updateTipPercentage(it) }
        }
    }

    private fun showPaymentState(view: View, state: CardState?) {
        val postTip = view.findViewById<View>(R.id.parentTippingComplete)
        // The form shows only while no payment state exists and at least one payment method is
        // loaded.
        view.findViewById<LinearLayout>(R.id.tipDriverForm).visibility =
            if (state == null && !viewModel.paymentMethods.value.isNullOrEmpty()) View.VISIBLE else View.GONE
        postTip.visibility = if (state == null) View.GONE else View.VISIBLE
        // A null state means no payment has started, so the panel stays hidden and nothing else is
        // set.
        if (state == null) return

        // The lowercased state name picks the text keys. For example, SUCCESS reads
        // "success_title" and "success_description".
        val key = state.name.lowercase()
        view.findViewById<TakeawayTextView>(R.id.postTipTitle).text = TextProvider.get("order_details", "tipping", "${key}_title")
        view.findViewById<TakeawayTextView>(R.id.postTipDescription).text = TextProvider.get("order_details", "tipping", "${key}_description")
        // The progress animation shows only while PENDING, and the state icon shows in every other
        // state.
        view.findViewById<LottieAnimationView>(R.id.postTipProgressBar).visibility =
            if (state == CardState.PENDING) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.postTipStateIcon).apply {
            visibility = if (state == CardState.PENDING) View.GONE else View.VISIBLE
            // SUCCESS gets the success icon, and every other non-pending state gets the error
            // icon.
            setImageResource(if (state == CardState.SUCCESS) R.drawable.ic_tip_success else R.drawable.ic_emptystate_error)
        }
        // Retry is offered only for FAILED, CANCELLED and TIMEOUT.
        val canRetry = state in listOf(CardState.FAILED, CardState.CANCELLED, CardState.TIMEOUT)
        view.findViewById<TakeawayButton>(R.id.postTipButton).apply {
            visibility = if (canRetry) View.VISIBLE else View.GONE
            text = TextProvider.get("order_details", "tipping", "try_again")
        }
    }

    private fun showPaymentMethodPicker() {
        // No dialog opens while the methods are not loaded.
        val methods = viewModel.paymentMethods.value ?: return
        // If nothing is selected, or the selection is not in the list, indexOf gives -1, which
        // becomes null so no item is preselected. Both pickers share TAG_PICKER, and the dialog
        // type constant tells their results apart.
        TakeawayListPickerDialog.newInstance(
            DIALOG_PAYMENT_METHOD,
            TextProvider.get("order_details", "tipping", "payment_method"),
            methods.map { it.text },
            TextProvider.get("takeaway", "dialog", "cancel_dialog"),
            TextProvider.get("takeaway", "dialog", "select_dialog"),
            methods.indexOf(viewModel.selectedPaymentMethod.value).takeIf { it >= 0 }
        ).show(parentFragmentManager, TAG_PICKER)
    }

    private fun showBankPicker() {
        // No dialog opens while the banks are not loaded.
        val banks = viewModel.paymentBanks.value ?: return
        TakeawayListPickerDialog.newInstance(
            DIALOG_PAYMENT_BANK,
            TextProvider.get("order_details", "tipping", "bank"),
            banks.map { it.text },
            TextProvider.get("takeaway", "dialog", "cancel_dialog"),
            TextProvider.get("takeaway", "dialog", "select_dialog"),
            banks.indexOf(viewModel.selectedPaymentBank.value).takeIf { it >= 0 }
        ).show(parentFragmentManager, TAG_PICKER)
    }

    /**
     * The choice made in a picker this card opened; the host passes every picker result on.
     */
    fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        // Other dialog types are ignored, so the host can forward every picker result here.
        when (dialogType) {
            DIALOG_PAYMENT_METHOD -> viewModel.setSelectedPaymentMethodIndex(optionIndex)
            DIALOG_PAYMENT_BANK -> viewModel.setSelectedPaymentBankIndex(optionIndex)
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the old one. The info icon calls it only
     * if one is set.
     */
    fun setOnInfoIconClickListener(listener: () -> Unit) {
        onInfoIconClickListener = listener
    }

    fun trackHasTipInfoClicked(orderNumber: String) {
        viewModel.trackHasTipInfoClicked(orderNumber)
    }

    private fun openBrowser(url: String) {
        try {
            // The request code routes the return from the browser to onActivityResult. If no app
            // can open the URL, the payment is marked failed.
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), REQUEST_CODE_BROWSER)
        } catch (exception: ActivityNotFoundException) {
            TakeawayLog.log(exception)
            viewModel.setPaymentState(CardState.FAILED)
        }
    }

    private fun startGooglePay(data: GooglePayData) {
        // toPlainString keeps BigDecimal out of exponent form. For example, a scale of -1 with
        // value 10 gives "10" rather than "1E+1".
        val request = GooglePay.getPaymentDataRequest(
            data.countryInternalCode,
            data.countryIsoCode,
            data.totalPrice.toPlainString(),
            data.currencyCode,
            data.merchantName
        )
        // The payments client always uses the production environment.
        Wallet.getPaymentsClient(
            requireActivity(),
            Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        ).loadPaymentData(PaymentDataRequest.fromJson(request.toString())).addOnCompleteListener { task ->
            when {
                // A successful task with a null result does nothing.
                task.isSuccessful -> task.result?.let { onGooglePaymentData(it) }
                // A resolvable error opens the system UI. Its result returns to onActivityResult
                // under REQUEST_CODE_GOOGLE_PAY.
                task.exception is ResolvableApiException -> startIntentSenderForResult(
                    (task.exception as ResolvableApiException).resolution.intentSender,
                    REQUEST_CODE_GOOGLE_PAY, null, 0, 0, 0, null
                )
                else -> {
                    // Any other failure is logged, turns Google Pay off in the view model and
                    // marks the payment failed.
                    TakeawayLog.log(task.exception ?: IllegalStateException("Google Pay failed"))
                    viewModel.setGooglePayEnabled(false)
                    viewModel.setPaymentState(CardState.FAILED)
                }
            }
        }
    }

    private fun onGooglePaymentData(paymentData: PaymentData) {
        // The payment data's JSON goes to the confirmTip overload that takes a JSONObject.
        viewModel.confirmTip(JSONObject(paymentData.toJson()))
    }

    private fun openGooglePayApp() {
        // If the app is not installed, this falls back to its store page. If nothing can handle
        // either intent, the error is only logged.
        val walletIntent = requireContext().packageManager.getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_PAY_PACKAGE"))
        try {
            startActivity(walletIntent)
        } catch (exception: ActivityNotFoundException) {
            TakeawayLog.log(exception)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The browser result is forwarded whatever the resultCode, and its data may be null.
            REQUEST_CODE_BROWSER -> viewModel.onBrowserResult(data?.data)
            // Only RESULT_OK is used, so a cancelled or failed Google Pay result changes nothing.
            REQUEST_CODE_GOOGLE_PAY -> if (resultCode == Activity.RESULT_OK) {
                data?.let { PaymentData.getFromIntent(it) }?.let { onGooglePaymentData(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A payment finished in the browser leaves the state PENDING, so coming back asks for the
        // outcome. onPause cancels that request.
        if (viewModel.paymentState.value == CardState.PENDING) {
            viewModel.getTippingPaymentStatus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // trackedState is null when nothing has been tracked yet.
        outState.putSerializable(STATE_TRACKED, trackedState)
    }

    override fun onPause() {
        // The status job is cancelled before super.onPause, so it does not run in the background.
        // onResume starts it again.
        viewModel.cancelPaymentStatusJob()
        super.onPause()
    }

    companion object {
        private const val ARGUMENT_TIP_DRIVER = "tip_driver_arguments"
        private const val STATE_TRACKED = "tracked_state"
        /**
         * The two dialog types and the two request codes are told apart only by these values, so
         * each must differ from the others in its group.
         */
        private const val DIALOG_PAYMENT_METHOD = 701
        private const val DIALOG_PAYMENT_BANK = 702
        private const val REQUEST_CODE_BROWSER = 703
        private const val REQUEST_CODE_GOOGLE_PAY = 704
        private const val TAG_PICKER = "tip_driver_picker"
        /**
         * This package name is used both to find the app's launch intent and in the store fallback
         * URL.
         */
        private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel"

        /**
         * The arguments of a tipping card for [arguments].
         */
        fun createArguments(arguments: TipDriverArguments): Bundle = bundleOf(ARGUMENT_TIP_DRIVER to arguments)
    }
}
