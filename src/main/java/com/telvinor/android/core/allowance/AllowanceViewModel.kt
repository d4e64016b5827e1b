/*
 * Loads the pay-account allowance overview on request and exposes it through three live data
 * fields for a screen to observe. Each call marks loading, runs GetAllowance in a coroutine, posts
 * either the overview or an error flag, and then clears loading.
 */
package com.telvinor.android.core.allowance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.allowance.result.TApayAllowanceData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetAllowance
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pay-account allowance overview: loading, then either the overview or a loading error.
 */
class AllowanceViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getAllowance: GetAllowance
) : BaseViewModel(configRepository, dispatchers) {

    val allowanceData: LiveData<TApayAllowanceData> = MutableLiveData()
    val isLoading: LiveData<Boolean> = MutableLiveData()
    val isLoadingError: LiveData<Boolean> = MutableLiveData()

    fun loadAllowanceOverview() {
        // Set directly rather than posted, so the loading flag is up before the coroutine starts;
        // inside the coroutine postValue is used, which LiveData accepts from any thread.
        isLoading.mutable().value = true
        launch {
            when (val result = getAllowance.execute()) {
                is Result.Success -> allowanceData.mutable().postValue(result.value)
                is Result.Error -> isLoadingError.mutable().postValue(true)
            }
            isLoading.mutable().postValue(false)
        }
    }
}
