/*
 * Fetches the legal URLs through the GetLegalInfo use case in a launched coroutine and hands the
 * outcome to observers as one-shot events. init sets the initialised flag and then fetches.
 * loadLegalInfo fetches again without touching the flag. A success posts the URLs. An error posts
 * its cause, or null when that cause is not a RequestError.
 */
package com.telvinor.android.core.legal

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LegalViewModel @Inject constructor(
        configRepository: ConfigRepository,
        private val getLegalInfo: GetLegalInfo,
        dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers), ILegalViewModel {

    /**
     * The flag is only written and read through its accessors; init does not skip a second fetch
     * when the flag is already true.
     */
    private var isInitialised = false

    private val legalUrls: SingleLiveEvent<LegalUrls> = SingleLiveEvent()
    private val requestError = SingleLiveEvent<RequestError>()

    override fun getLegalUrls() = legalUrls
    override fun getRequestError() = requestError

    override fun setInitialized(initialized: Boolean) {
        isInitialised = initialized
    }

    override fun getInitialized(): Boolean {
        return isInitialised
    }

    override fun init() {
        isInitialised = true
        startTasks()
    }

    override fun loadLegalInfo() {
        startTasks()
    }

    /**
     * Each call launches a separate coroutine, so repeated calls can fetch in parallel; the
     * returned Job lets callers wait for or cancel this fetch.
     */
    internal fun startTasks(): Job = launch {
        try {
            // postValue is used so the result can be delivered from whichever thread the coroutine
            // runs on.
            getLegalInfo.execute().let { result ->
                when (result) {
                    is Result.Success -> legalUrls.postValue((result as Result.Success<LegalUrls>).value)
                    is Result.Error -> requestError.postValue((result as Result.Error).cause as? RequestError)
                }
            }
        } catch (th: Throwable) {
            requestError()
        }
    }
}
