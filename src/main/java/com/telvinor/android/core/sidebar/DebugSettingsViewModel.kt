/*
 * Loads feature URLs through GetFeatureUrls and exposes the outcome as LiveData. loadFeatureUrls
 * raises the loading flag, waits up to TIMEOUT_MS for the call, then publishes either the URL list
 * or the error event. It lowers the flag afterwards.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetFeatureUrls
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DebugSettingsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getFeatureUrls: GetFeatureUrls,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val featureUrlsIsLoading: LiveData<Boolean> = MutableLiveData()
    val featureUrlsRequestError: LiveData<Unit> = SingleLiveEvent()
    val featureUrls: LiveData<List<FeatureUrls.FeatureUrl>> = MutableLiveData()

    fun loadFeatureUrls() {
        // The block runs on Dispatchers.Default rather than the main thread, which is why every
        // update goes through postValue instead of setValue.
        launch(Dispatchers.Default) {
            featureUrlsIsLoading.mutable().postValue(true)

            // This is null when the call takes longer than TIMEOUT_MS (5000 ms, five seconds).
            val featureUrlsResult =
                withTimeoutOrNull(TIMEOUT_MS) {
                    getFeatureUrls.execute()
                }

            // The error branch runs both on timeout and when successValue() yields null.
            featureUrlsResult?.successValue()?.let {
                featureUrls.mutable().postValue(it.list)
            } ?: featureUrlsRequestError()

            // The flag is cleared on the success path and the error path alike.
            featureUrlsIsLoading.mutable().postValue(false)
        }
    }

    companion object {
        const val TIMEOUT_MS = 5000L
    }
}
