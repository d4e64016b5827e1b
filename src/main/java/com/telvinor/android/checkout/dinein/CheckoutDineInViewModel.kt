/*
 * Holds dine-in checkout state, namely the current order mode and the table description for a
 * restaurant. On construction it reads the stored order mode and publishes it only when it is
 * dine-in or pickup. Assigning restaurantId loads that restaurant's saved table info.
 * updateOrderMode persists a changed mode, reports it to tracking and then publishes it.
 * updateTableInfo sets the description at once and then saves it under the current restaurantId.
 */
package com.telvinor.android.checkout.dinein

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.usecase.GetDineInOrderDetails
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetDineInOrderDetails
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckoutDineInViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    val setDineInOrderDetails: SetDineInOrderDetails,
    private val getDineInOrderDetails: GetDineInOrderDetails,
    val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val setOrderMode: SetOrderMode
) : BaseViewModel(configRepository, dispatchers) {
    /**
     * Exposed read-only and written through mutable().
     */
    val orderMode: LiveData<OrderMode> = MutableLiveData()
    val tableDescription: LiveData<String> = MutableLiveData()
    var restaurantId: String? = null
        set(value) {
            field = value
            // Every assignment starts a load, including null, which loadDineInDetails then skips.
            loadDineInDetails()
        }

    // Resolved synchronously on first access
    val orderFlow: OrderFlow by lazy {
        runBlocking {
            (getOrderFlow.execute() as Result.Success).value
        }
    }

    init {
        launch {
            with((getOrderMode.execute() as Result.Success).value) {
                // Other modes leave orderMode without a value, so any later updateOrderMode call
                // counts as a change.
                if (isOneOf(OrderMode.DINE_IN, OrderMode.PICKUP)) {
                    orderMode.mutable().postValue(this)
                }
            }
        }
    }

    private fun loadDineInDetails() {
        launch {
            // With no restaurantId the coroutine ends without posting. A failed result or missing
            // tableInfo posts an empty string.
            val tableInfo = (getDineInOrderDetails.execute(restaurantId ?: return@launch) as? Result.Success)?.value?.tableInfo.orEmpty()

            tableDescription.mutable().postValue(tableInfo)
        }
    }

    fun updateOrderMode(orderMode: OrderMode) {
        // Repeated selections skip persistence and tracking. Because the value is posted later, a
        // quick second call can still pass this check.
        if (orderMode != this.orderMode.value) {
            launch {
                setOrderMode.execute(orderMode)
                trackingManager.setDeliveryType(deliveryTypeMapper.map(orderMode))

                this@CheckoutDineInViewModel.orderMode.mutable().postValue(orderMode)
            }
        }
    }

    fun updateTableInfo(value: String) {
        // Assigned directly rather than posted, so updateDineInDetails reads the new text.
        tableDescription.mutable().value = value

        updateDineInDetails()
    }

    private fun updateDineInDetails() {
        // Without a restaurantId nothing is saved, and the text stays only in the LiveData.
        restaurantId?.let {
            launch {
                setDineInOrderDetails.execute(
                    DineInDetails(
                        restaurantId = it,
                        tableInfo = tableDescription.value
                    )
                )
            }
        }
    }
}
