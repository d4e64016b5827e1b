/*
 * Loads the data behind a receipt. init publishes Loading, then in a coroutine fetches the order
 * details, then the menu and restaurant for that order's restaurant. It maps the details and the
 * menu's plastic bag value into the state the fragment renders. The mapper also receives a
 * callback that fires the placeNewOrder event the fragment observes.
 */
package com.telvinor.android.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails
import com.telvinor.android.receipt.presentation.ReceiptUiMapper
import com.telvinor.android.receipt.presentation.ReceiptUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReceiptViewModel @Inject constructor(
        configRepository: ConfigRepository,
        private val getOrderDetails: GetOrderDetails,
        private val getMenuAndRestaurant: GetMenuAndRestaurant,
        private val uiMapper: ReceiptUiMapper,
        dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val uiState: LiveData<ReceiptUiModel> = MutableLiveData()
    val placeNewOrder: LiveData<Unit> = SingleLiveEvent()

    fun init() {
        uiState.mutable().value = ReceiptUiModel.Loading
        launch {
            // If any step fails or yields nothing, the coroutine returns early and the state stays
            // at Loading.
            val details = getOrderDetails.execute().successValue() ?: return@launch
            // Stale menu data is accepted, because only the plastic bag value is read from it.
            val menuResponse = getMenuAndRestaurant.execute(
                    parameters = MenuParameters(
                            restaurantId = details.restaurantId,
                            language = language
                    ),
                    usesStaleData = true
            ).successValue() ?: return@launch
            val menu = menuResponse.menu ?: return@launch
            uiState.mutable().postValue(uiMapper.map(details, menu.plasticBag, country, language) { placeNewOrder() })
        }
    }

    private fun placeNewOrder() {
        placeNewOrder.mutable().postValue(Unit)
    }

}
