/*
 * Holds the state of the tip driver info screen, exposing uiState plus one-shot openEmail and
 * close events. init() hands loading to the inherited initCoroutine, and openEmail() emits the
 * customer service contact mapped for the current country, then requests closing.
 */
package com.telvinor.android.tipping.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiModel
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RevampedTipDriverInfoViewModel @Inject constructor(
    configRepository: ConfigRepository,
    internal val uiMapper: TipDriverInfoUiMapper,
    dispatchers: CoroutineContextProvider,
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Exposed as read-only LiveData; this class writes its streams through mutable().
     */
    val uiState: LiveData<TipDriverInfoUiModel> = MutableLiveData()
    val openEmail: LiveData<TipDriverInfoUiModel.CustomerService> = SingleLiveEvent()
    val close: LiveData<Unit> = SingleLiveEvent()

    fun init() {
        viewModelScope.launch {
            initCoroutine(this@RevampedTipDriverInfoViewModel)
        }
    }

    fun openEmail() {
        viewModelScope.launch {
            // Runs in viewModelScope on the main dispatcher, so value can be set directly; close()
            // below uses postValue instead, which delivers on a later main-loop pass.
            openEmail.mutable().value = uiMapper.mapCustomerService(country)
        }
        close()
    }

    fun trackScreenName() = trackingManager.trackScreenName(analyticsScreenNameManager.tippingInfo)
    private fun close() = close.mutable().postValue(Unit)
}
