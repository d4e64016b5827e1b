/*
 * Loads loyalty points on request and reports either the data or the error through two separate
 * LiveData streams. Each call to loadLoyaltyPoints launches a coroutine that runs the use case
 * once and posts exactly one of the two outcomes.
 */
package com.telvinor.android.core.loyaltypoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoyaltyPointsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo
) :
    BaseViewModel(configRepository, dispatchers) {
    /**
     * Created as MutableLiveData but exposed read-only; the view model writes through mutable().
     */
    val loyaltyPoints: LiveData<LoyaltyPointsResult> = MutableLiveData<LoyaltyPointsResult>()
    val loyaltyPointsError: LiveData<RequestError> = MutableLiveData<RequestError>()

    fun loadLoyaltyPoints() {
        launch {
            when (val result = getLoyaltyPointsInfo.execute()) {
                is Result.Success -> mutable(loyaltyPoints).postValue(result.value)
                is Result.Error -> mutable(loyaltyPointsError).postValue(result.cause as? RequestError)
            }
        }
    }
}
