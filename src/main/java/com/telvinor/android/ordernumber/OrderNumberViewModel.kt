package com.telvinor.android.ordernumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

/**
 * The order number of a dine-in order, shown full screen for the staff to read.
 */
class OrderNumberViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val orderNumber: LiveData<String> = MutableLiveData()

    /**
     * A missing number leaves the screen empty.
     */
    fun init(orderNumber: String?) {
        orderNumber?.let { this.orderNumber.mutable().value = it }
    }

    fun trackScreenName() = trackingManager.trackScreenName(analyticsScreenNameManager.orderNumber)
}
