/*
 * Drives a screen for tipping a courier after an order: it loads tip percentages, payment methods,
 * banks, currency and tip distribution policy into LiveData, lets the user pick a percentage,
 * method and bank, then places the tip payment. `arguments` must be set before any other call,
 * because almost every method reads it and selects restaurant-based or order-based parameters from
 * its subtype. A link payment moves the state to PENDING and opens a browser. The browser result
 * stores a query, and `getTippingPaymentStatus` then polls with the stored invoice key until a
 * final status arrives or a shared 60-second budget runs out. `setPaymentState` is the single
 * funnel for every payment-state change. It clears the invoice key on failures, turns a failure
 * after `restartTipping` into ERROR_NO_RETRY, and clears order details on success.
 */
package com.telvinor.android.tipping

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.telvinor.android.asCurrencyString
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.payment.GetRecentlyUsedIDealBank
import com.telvinor.android.core.payment.SaveRecentlyUsedIDealBank
import com.telvinor.android.core.tipping.mapper.ReadableTippingPaymentsMapper
import com.telvinor.android.core.tipping.model.ReadableTippingBank
import com.telvinor.android.core.tipping.model.ReadableTippingPaymentMethod
import com.telvinor.android.core.tipping.usecase.GetCurrency
import com.telvinor.android.core.tipping.usecase.GetTipAmount
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages
import com.telvinor.android.domain.tipping.payment.TipPayment
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatus
import com.telvinor.android.domain.tipping.paymentstatus.model.TippingPaymentStatusEnum
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.currencyCode
import com.telvinor.android.repositories.config.country.isGooglePaySupportedCountry
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.ui.widget.CardState
import com.telvinor.android.usecase.ClearOrderDetails
import com.telvinor.android.usecase.PlaceTipPayment
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import org.json.JSONObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Every LiveData below is written through `mutable()` with `postValue`, so a `.value` read
 * elsewhere in this class only reflects posts that have already been delivered.
 */
class TipDriverViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getTippingPercentages: GetTippingPercentages,
    private val getTipAmount: GetTipAmount,
    private val placeTipPayment: PlaceTipPayment,
    private val clearOrderDetails: ClearOrderDetails,
    private val getTippingPaymentMethods: GetTippingPaymentMethods,
    private val readableTippingPaymentsMapper: ReadableTippingPaymentsMapper,
    private val getCurrency: GetCurrency,
    private val getTippingPaymentStatus: GetTippingPaymentStatus,
    private val getRecentlyUsedIDealBank: GetRecentlyUsedIDealBank,
    private val saveRecentlyUsedIDealBank: SaveRecentlyUsedIDealBank,
    private val getTipDistributionPolicy: GetTipDistributionPolicy,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTippingStatusConverter: AnalyticsTippingStatusConverter,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Set by the caller before `loadInitialData`, `confirmTip` or any tracking call; reading it
     * unset throws.
     */
    lateinit var arguments: TipDriverArguments

    /**
     * Read only in `confirmTip`, to choose between the in-app Google Pay sheet and
     * `startGooglePayApp`.
     */
    private var googlePayEnabled = true

    /**
     * Set by `restartTipping` and never reset, so after one retry every later FAILED, CANCELLED or
     * TIMEOUT becomes ERROR_NO_RETRY.
     */
    @VisibleForTesting
    internal var hasRetried: Boolean = false
    /**
     * Stored from a successful `placeTipPayment` and cleared by every failure path; status polling
     * starts only while it is non-null.
     */
    @VisibleForTesting
    internal var invoiceKey: String? = null
    /**
     * Encoded query of the browser return URI, sent along with the invoice key on each status
     * poll; it stays null if the browser never returned a usable URI.
     */
    @VisibleForTesting
    internal var paymentQuery: String? = null
    /**
     * Holds the current polling coroutine, so a second call to `getTippingPaymentStatus` returns
     * early instead of starting parallel polls.
     */
    @VisibleForTesting
    internal var paymentStatusJob: Job? = null
    /**
     * Polling time already spent, in milliseconds, carried across poll restarts so the 60-second
     * budget is shared; it is reset only by `loadInitialDataFailed` and `restartTipping`.
     */
    @VisibleForTesting
    internal var paymentStatusJobElapsedTime: Long = 0

    val tipOptions: LiveData<List<Int>> = MutableLiveData()
    val tipPercentage: LiveData<Int> = MutableLiveData()
    val tipAmount: LiveData<BigDecimal> = MutableLiveData()
    /**
     * Updates whenever `tipAmount` is posted, formatted with the view model's country and language
     * through the member extension at the end of the class.
     */
    val formattedTipAmount: LiveData<String> = Transformations.map(tipAmount) { it.asCurrencyString() }
    val orderTotal: LiveData<String> = MutableLiveData()
    val loadingPaymentUrl: LiveData<Boolean> = MutableLiveData()
    val startGooglePayment: LiveData<GooglePayData> = SingleLiveEvent()
    val startGooglePayApp: LiveData<Unit> = SingleLiveEvent()
    val startBrowser: LiveData<String> = SingleLiveEvent()
    val paymentState: LiveData<CardState> = MutableLiveData()
    val paymentMethods: LiveData<List<ReadableTippingPaymentMethod>> = MutableLiveData()
    val paymentBanks: LiveData<List<ReadableTippingBank>> = MutableLiveData()
    val selectedPaymentMethod: LiveData<ReadableTippingPaymentMethod> = MutableLiveData()
    val selectedPaymentBank: LiveData<ReadableTippingBank> = MutableLiveData()
    val currency: LiveData<String> = MutableLiveData()
    val tipDistributionPolicy: LiveData<TipDistributionPolicy> = MutableLiveData()

    /**
     * The loading steps run in order and stop at the first failure: percentages, payment methods,
     * then distribution policy. Currency is loaded in its own coroutine, in parallel with them.
     */
    fun loadInitialData() {
        // Posted before any coroutine starts, so the total is shown even if the rest of the
        // loading fails.
        orderTotal.mutable().postValue(arguments.orderAmount.asCurrencyString())
        launch {
            val getTippingPercentagesResult = getTippingPercentages.execute()
            // An error result and an empty percentage list are treated the same way: the loading
            // stops and the payment lists are cleared.
            if (getTippingPercentagesResult !is Result.Success ||
                getTippingPercentagesResult.value.percentages.isEmpty()
            ) {
                loadInitialDataFailed()
                return@launch
            }
            // Only the first and third components of the result are used; the percentages feed the
            // options and the recommended one becomes the initial selection.
            val (percentages, _, recommendedPercentage) = getTippingPercentagesResult.value
            tipOptions.mutable().postValue(percentages)
            // This also triggers the tip amount calculation for the recommended percentage, before
            // any payment method is known.
            updateTipPercentage(recommendedPercentage)

            val getTippingPaymentMethodsResult = getTippingPaymentMethods.execute()
            if (getTippingPaymentMethodsResult !is Result.Success || getTippingPaymentMethodsResult.value.isEmpty()) {
                // Only the empty-success case is logged; an error result fails silently here.
                if (getTippingPaymentMethodsResult is Result.Success && getTippingPaymentMethodsResult.value.isEmpty()) {
                    TakeawayLog.log(Throwable("getTippingPaymentMethods returned empty list"))
                }
                loadInitialDataFailed()
                return@launch
            }
            // Google Pay may be the only method returned; removing it can leave nothing, which is
            // handled as a load failure.
            val filteredPaymentsByASupportedCountry =
                filterGooglePay(readableTippingPaymentsMapper.map(getTippingPaymentMethodsResult.value))
            if (filteredPaymentsByASupportedCountry.isEmpty()) {
                loadInitialDataFailed()
                return@launch
            }
            updatePaymentsInfo(filteredPaymentsByASupportedCountry)

            // The `when` is exhaustive over the two argument subtypes, so adding a subtype
            // requires a branch here.
            val policyParameters = when (val args = arguments) {
                is TipDriverArguments.RestaurantBased -> GetTipDistributionPolicy.Parameters.RestaurantBased(args.restaurantId)
                is TipDriverArguments.OrderBased -> GetTipDistributionPolicy.Parameters.OrderBased(args.orderId)
            }

            val tipDistributionPolicyResult = getTipDistributionPolicy.execute(policyParameters)
            if (tipDistributionPolicyResult is Result.Success) {
                tipDistributionPolicy.mutable().postValue(tipDistributionPolicyResult.value)
            } else {
                // A policy failure also clears the payment lists that were just posted, so the
                // whole load is shown as failed.
                loadInitialDataFailed()
            }
        }
        updateCurrency()
    }

    /**
     * Leaves `tipOptions`, `tipAmount` and `orderTotal` untouched; only the payment lists, the
     * bank selection and the polling state are reset.
     */
    @VisibleForTesting
    internal fun loadInitialDataFailed() {
        paymentMethods.mutable().postValue(null)
        paymentBanks.mutable().postValue(null)
        selectedPaymentBank.mutable().postValue(null)
        paymentStatusJob?.cancel()
        paymentStatusJobElapsedTime = 0
    }

    @VisibleForTesting
    internal fun updateCurrency() {
        launch {
            // On error an empty value is posted rather than leaving `currency` unset.
            getCurrency.execute()
                .doOnSuccess { currency.mutable().postValue(it) }
                .doOnError { currency.mutable().postValue("") }
        }
    }

    /**
     * Preselects the last used payment method from preferences. For example, with ids [10, 30, 5]
     * and a stored value of 5, index 2 is chosen. A stored id that is not found (-1) or sits at
     * index 0 both fall through to the first entry, so the list must be non-empty, which
     * `loadInitialData` checks first.
     */
    private fun updatePaymentsInfo(readablePayments: List<ReadableTippingPaymentMethod>) {
        readablePayments.map { it.paymentMethodId }
            .indexOf(Prefs.Payment.lastPaymentMethod.get())
            .let { if (it > 0) readablePayments[it] else readablePayments.first() }
            .also { paymentMethod ->
                paymentMethods.mutable().postValue(readablePayments)
                // When the chosen method has no banks, `paymentBanks` and `selectedPaymentBank`
                // keep whatever they held before.
                if (paymentMethod.banks.isNotEmpty()) {
                    paymentBanks.mutable().postValue(paymentMethod.banks)
                    selectedPaymentBank.mutable().postValue(getRecentlyUsedIDealBankName(paymentMethod.banks))
                }
                selectedPaymentMethod.mutable().postValue(paymentMethod)
            }
    }

    /**
     * The percentage is posted at once, while the amount is computed in a coroutine from the
     * percentage and the order amount. If the calculation fails, the previous amount stays in
     * `tipAmount`.
     */
    fun updateTipPercentage(percentage: Int) {
        tipPercentage.mutable().postValue(percentage)

        launch {
            getTipAmount.execute(GetTipAmount.Params(BigDecimal.valueOf(percentage.toLong()), arguments.orderAmount))
                .doOnSuccess { tipAmount ->
                    this@TipDriverViewModel.tipAmount.mutable().postValue(tipAmount)
                }
        }
    }

    /**
     * Out-of-range indexes, and calls made before `paymentMethods` has a delivered value, are
     * ignored.
     */
    fun setSelectedPaymentMethodIndex(paymentMethodIndex: Int) {
        paymentMethods.value?.let {
            if (paymentMethodIndex in 0..it.lastIndex) {
                val selectedPayment = it[paymentMethodIndex]
                selectedPaymentMethod.mutable().postValue(selectedPayment)
                if (selectedPayment.banks.isNotEmpty()) {
                    paymentBanks.mutable().postValue(selectedPayment.banks)
                    // Switching methods by index always selects the first bank, unlike the initial
                    // load, which restores the recently used bank.
                    selectedPaymentBank.mutable().postValue(selectedPayment.banks.first())
                } else {
                    paymentBanks.mutable().postValue(null)
                    selectedPaymentBank.mutable().postValue(null)
                }
            }
        }
    }

    /**
     * The chosen bank is also saved, so the next `loadInitialData` preselects it through
     * `getRecentlyUsedIDealBankName`.
     */
    fun setSelectedPaymentBankIndex(paymentBankIndex: Int) {
        paymentBanks.value?.let {
            if (paymentBankIndex in 0..it.lastIndex) {
                it[paymentBankIndex]
                    .also {
                        selectedPaymentBank.mutable().postValue(it)
                        saveFavouriteBank(it)
                    }
            }
        }
    }

    /**
     * Throws IllegalStateException when no payment method is selected yet.
     */
    fun confirmTip(googlePayData: JSONObject? = null) {
        val paymentMethod = selectedPaymentMethod.value ?: error("no payment method selected")

        // 30 is the Google Pay payment method id
        if (paymentMethod.paymentMethodId == 30 && googlePayData == null) {
            // Without token data, the Google Pay branch only emits an event and returns. A later
            // call with non-null `googlePayData` skips this branch and places the payment.
            if (googlePayEnabled) {
                // Nothing is emitted while no tip amount has been delivered yet.
                tipAmount.value?.let {
                    startGooglePayment.invoke(
                        GooglePayData(
                            country.countryInternalCode,
                            country.isoCode,
                            it,
                            country.currencyCode,
                            country.platformName
                        )
                    )
                }
            } else {
                startGooglePayApp.invoke()
            }
            return
        }
        launch {
            // When no tip amount has been delivered, the coroutine does nothing and the loading
            // flag is never raised.
            tipAmount.value?.let { tipAmount ->
                loadingPaymentUrl.mutable().postValue(true)

                // The bank value is sent only when a bank is selected; it is null for methods
                // without banks.
                val params = when (val args = arguments) {
                    is TipDriverArguments.RestaurantBased ->
                        PlaceTipPayment.Parameters.RestaurantBased(
                            args.orderInformation,
                            tipAmount,
                            args.returnUrl,
                            paymentMethod.value,
                            selectedPaymentBank.value?.value,
                            googlePayData
                        )
                    is TipDriverArguments.OrderBased ->
                        PlaceTipPayment.Parameters.OrderBased(
                            args.orderId,
                            tipAmount,
                            args.returnUrl,
                            paymentMethod.value,
                            selectedPaymentBank.value?.value,
                            googlePayData
                        )
                }

                placeTipPayment.execute(params)
                    .doOnSuccess { tipPayment ->
                        loadingPaymentUrl.mutable().postValue(false)
                        // The invoice key is stored before the state changes, so a status poll
                        // triggered by the PENDING state can already use it.
                        invoiceKey = tipPayment.invoiceKey
                        when (tipPayment) {
                            is TipPayment.DirectPayment -> setPaymentState(CardState.SUCCESS)
                            is TipPayment.ByLink -> {
                                setPaymentState(CardState.PENDING)
                                // The URL is opened for the user to complete payment; the outcome
                                // returns through `onBrowserResult` and status polling.
                                startBrowser.invoke(tipPayment.url)
                            }
                        }
                    }
                    .doOnError {
                        loadingPaymentUrl.mutable().postValue(false)
                        TakeawayLog.log("tippingplacepayment failed: ${it.cause?.message}")
                        // Placement failures go through `setPaymentState`, so they also honour the
                        // retry rule.
                        setPaymentState(CardState.FAILED)
                    }
            }
        }
    }

    fun setGooglePayEnabled(enabled: Boolean) {
        googlePayEnabled = enabled
    }

    /**
     * For example, the first failure posts FAILED; after `restartTipping` posts null and sets
     * `hasRetried`, the next failure posts ERROR_NO_RETRY. A null state falls to the else branch
     * and is posted as is.
     */
    fun setPaymentState(state: CardState?) {
        val updatedState = when (state) {
            CardState.FAILED,
            CardState.CANCELLED,
            CardState.TIMEOUT -> {
                // Clearing the key stops any later `getTippingPaymentStatus` call from polling a
                // finished payment.
                invoiceKey = null
                if (hasRetried) {
                    CardState.ERROR_NO_RETRY
                } else {
                    state
                }
            }
            CardState.SUCCESS -> {
                // Clearing runs in the background while SUCCESS is posted at once.
                launch {
                    clearOrderDetails()
                }
                state
            }
            else -> {
                state
            }
        }
        paymentState.mutable().postValue(updatedState)
    }

    /**
     * Only order-based arguments carry an order id; restaurant-based tips clear nothing.
     */
    private suspend fun clearOrderDetails() {
        when (val args = arguments) {
            is TipDriverArguments.OrderBased -> {
                val params = ClearOrderDetails.Parameters(args.orderId)
                clearOrderDetails.execute(params)
            }
            else -> {
            }
        }
    }

    /**
     * A null URI is ignored. A `resultCode` of "cancelled" cancels, and "refused", "failure" or
     * "expired" fail. Any other value, including a missing parameter, keeps the query for polling
     * without changing the state.
     */
    fun onBrowserResult(resultData: Uri?) {
        if (resultData != null) {
            when (resultData.getQueryParameter(PAYMENT_STATUS_INTENT_RESULT_CODE)) {
                in BROWSER_RESULT_CODES_CANCELLED -> setPaymentState(CardState.CANCELLED)
                in BROWSER_RESULT_CODES_FAILED -> setPaymentState(CardState.FAILED)
                else -> setPaymentQuery(resultData)
            }
        }
    }

    private fun setPaymentQuery(paymentUri: Uri) {
        paymentQuery = paymentUri.encodedQuery
    }

    private fun filterGooglePay(payments: List<ReadableTippingPaymentMethod>) = payments.filterNot {
        // Don't show Google Pay (id 30) if the country or the device doesn't support it.
        it.paymentMethodId == 30 &&
            (!country.isGooglePaySupportedCountry() || !arguments.googlePaySupportedDevice)
    }

    /**
     * Each loop pass records the elapsed time, requests the status, then waits 5 seconds, until
     * the remaining budget is used up. For example, if an earlier job was cancelled after 20
     * seconds, this run polls for at most 40 more.
     */
    fun getTippingPaymentStatus() {
        if (paymentStatusJob?.isActive == true) {
            return
        }
        // Execute job only when the invoice key is present
        invoiceKey?.let { key ->
            val params = GetTippingPaymentStatus.Parameters(key, paymentQuery)
            val startTime = System.currentTimeMillis()
            // Budget left for this run: the total duration minus the time already spent by earlier
            // runs.
            val totalDurationToExecute = (PAYMENT_STATUS_REQUEST_RETRY_DURATION - paymentStatusJobElapsedTime)
            val previousElapsedTime = paymentStatusJobElapsedTime
            paymentStatusJob = launch {
                while (System.currentTimeMillis() - startTime < totalDurationToExecute) {
                    // Recorded before each request, so a cancelled job saves time up to its last
                    // poll, not the time spent waiting after it.
                    paymentStatusJobElapsedTime = previousElapsedTime + (System.currentTimeMillis() - startTime)
                    getTippingPaymentStatus.execute(params)
                        .doOnSuccess { handlePaymentStatusResult(it) }
                        .doOnError {
                            TakeawayLog.log("getTippingPaymentStatus failed: ${it.cause?.message}")
                            onFailedPaymentStatus()
                        }
                    delay(PAYMENT_STATUS_REQUEST_RETRY_DELAY)
                }

                // Reached only when the budget runs out without a final status: success, failure
                // and cancellation all cancel the job first.
                if (paymentState.value == CardState.PENDING) {
                    onTimeoutPaymentStatus()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handlePaymentStatusResult(result: TippingPaymentStatus) {
        // SUCCESS, FAILED and CANCELLED end polling; any other status keeps the loop running and
        // re-posts PENDING.
        when (result.status) {
            TippingPaymentStatusEnum.SUCCESS -> {
                cancelPaymentStatusJob()
                setPaymentState(CardState.SUCCESS)
            }
            TippingPaymentStatusEnum.FAILED -> onFailedPaymentStatus()
            TippingPaymentStatusEnum.CANCELLED -> {
                cancelPaymentStatusJob()
                setPaymentState(CardState.CANCELLED)
            }
            // Any other TippingPaymentStatusEnum status is reset to PENDING.
            else -> {
                setPaymentState(CardState.PENDING)
            }
        }
    }

    /**
     * Shared by a FAILED status and by a request error, so any single failed poll ends polling as
     * a failure.
     */
    private fun onFailedPaymentStatus() {
        invoiceKey = null
        cancelPaymentStatusJob()
        setPaymentState(CardState.FAILED)
    }

    /**
     * Clears the key and cancels the job just as a failure does, but posts TIMEOUT.
     */
    private fun onTimeoutPaymentStatus() {
        invoiceKey = null
        cancelPaymentStatusJob()
        setPaymentState(CardState.TIMEOUT)
    }

    /**
     * Resets the shown state and the polling budget. The invoice key was already cleared by the
     * failure that led here, so the next attempt needs a new `confirmTip`.
     */
    fun restartTipping() {
        setPaymentState(null)
        hasRetried = true

        paymentStatusJob?.cancel()
        paymentStatusJobElapsedTime = 0
    }

    fun cancelPaymentStatusJob() = paymentStatusJob?.cancel()

    /**
     * Formats with the view model's country and language; the no-argument calls in this class use
     * it.
     */
    fun BigDecimal.asCurrencyString(): String = this.asCurrencyString(country, language)

    /**
     * Blocks the calling coroutine's thread until the stored bank name is read. If the lookup
     * fails or no bank text matches the name case-insensitively, the first bank is returned, so
     * `allBanks` must be non-empty.
     */
    private fun getRecentlyUsedIDealBankName(allBanks: List<ReadableTippingBank>): ReadableTippingBank {
        val recentlyUsedIDealBankResult = runBlocking {
            getRecentlyUsedIDealBank.execute()
        }
        val recentlyUsedIdeBankName =
            if (recentlyUsedIDealBankResult is Result.Success) recentlyUsedIDealBankResult.value else ""
        return allBanks.filter { it.text.equals(recentlyUsedIdeBankName, true) }
            .let { if (it.lastIndex >= 0) it[0] else allBanks.first() }
    }

    /**
     * Fire-and-forget save; the result is not checked.
     */
    private fun saveFavouriteBank(bank: ReadableTippingBank) = launch {
        saveRecentlyUsedIDealBank.execute(bank.text)
    }

    /**
     * The event is sent only when method, percentage, amount and currency all have delivered
     * values; otherwise nothing is tracked.
     */
    fun trackTippingButtonClick(tryAgain: Boolean) {
        val title = if (tryAgain) analyticsTitleManager.hasClickedTryAgain else analyticsTitleManager.hasClickedAddTip
        // Order-based tipping is reported under order history, and every other argument type under
        // order success.
        val screenName = when (arguments) {
            is TipDriverArguments.OrderBased -> AnalyticsScreenName.ORDER_HISTORY
            else -> AnalyticsScreenName.ORDER_SUCCESS
        }
        val paymentMethod = selectedPaymentMethod.value
        val tipPercentage = tipPercentage.value
        val tipAmount = tipAmount.value
        val currencyCode = currency.value
        if (paymentMethod != null && tipPercentage != null && tipAmount != null && currencyCode != null) {
            trackingManager.trackTippingButtonClick(
                title,
                screenName,
                tipPercentage,
                tipAmount,
                currencyCode,
                analyticsPaymentMethodMapper.map(paymentMethod.paymentMethodId),
                ANALYTICS_TIP_THE_COURIER
            )
        }
    }

    /**
     * Like the button click, this is skipped unless the order number and all four payment values
     * are present.
     */
    fun trackHasAddedTip(orderNumber: String?, paymentStatus: CardState) {
        val paymentMethod = selectedPaymentMethod.value
        val tipPercentage = tipPercentage.value
        val tipAmount = tipAmount.value
        val currencyCode = currency.value
        if (orderNumber != null &&
            paymentMethod != null &&
            tipPercentage != null &&
            tipAmount != null &&
            currencyCode != null
        ) {
            trackingManager.trackHasAddedTip(
                analyticsTitleManager.hasAddedTip,
                tipPercentage,
                orderNumber,
                tipAmount,
                currencyCode,
                analyticsPaymentMethodMapper.map(paymentMethod.paymentMethodId),
                analyticsTippingStatusConverter.convert(paymentStatus)
            )
        }
    }

    fun trackHasTipInfoClicked(orderId: String) {
        trackingManager.trackHasClickedTippingInfo(
            analyticsTitleManager.hasClickedTippingInfo,
            orderId
        )
    }

    fun trackHasClickedCustomerSupportLinkInTippingInfo(
        orderId: String,
        referralScreen: AnalyticsClickedSupportLink.ReferralScreen,
        supportType: AnalyticsClickedSupportLink.SupportType
    ) {
        trackingManager.trackHasClickedCustomerSupportLink(
            analyticsTitleManager.hasClickedCustomerSupportLinkAtTippingInfo,
            orderId,
            referralScreen,
            supportType
        )
    }

    fun trackTippingInfoScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.tippingInfo)
    }

    companion object {
        /**
         * Compared with the `resultCode` query parameter of the browser return URI in
         * `onBrowserResult`.
         */
        val BROWSER_RESULT_CODES_CANCELLED = listOf("cancelled")
        val BROWSER_RESULT_CODES_FAILED = listOf("refused", "failure", "expired")
        private const val PAYMENT_STATUS_INTENT_RESULT_CODE = "resultCode"
        /**
         * Pause between status polls; with the 60-second duration below, one full budget allows
         * about twelve requests.
         */
        private const val PAYMENT_STATUS_REQUEST_RETRY_DELAY = 5_000L
        /**
         * Total polling budget across all poll restarts, counted by `paymentStatusJobElapsedTime`.
         */
        private const val PAYMENT_STATUS_REQUEST_RETRY_DURATION = 60_000L

        const val ANALYTICS_TIP_THE_COURIER = "Tip the courier"
    }
}
