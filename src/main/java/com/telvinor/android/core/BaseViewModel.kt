/*
 * Base ViewModel that ties RxJava subscriptions and coroutines to the ViewModel lifetime and
 * exposes country and language config from ConfigRepository. Rx work goes through
 * createSubscription into one CompositeSubscription, and coroutines launched in this scope share
 * one Job; onCleared releases both. LiveData fields are declared read-only and are cast back to
 * their mutable kinds through the mutable, mediator and invoke helpers, which throw when the
 * runtime type differs.
 */
package com.telvinor.android.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import rx.Observable
import rx.Observer
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel(
    val configRepository: ConfigRepository,
    private val dispatchers: CoroutineContextProvider,
) : ViewModel(), IRxViewModel, CoroutineScope {

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    override var scheduler: Scheduler = Schedulers.computation()
    override var ioScheduler: Scheduler = Schedulers.io()

    private val job = Job()
    /**
     * Coroutines launched in this scope run on the io dispatcher and are all cancelled when
     * onCleared cancels job.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io + job

    private var subscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Exposed as LiveData but created mutable, so loadConfig can write to it through mutable().
     */
    val countries: LiveData<RequestResponse<List<Country>>> = MutableLiveData()

    val countryList: List<Country>?
        get() = configRepository.countryList.value

    val language: Language
        get() = configRepository.currentLanguage

    // Falls back to a blocking refresh when no country is cached yet.
    val country: Country
        get() = configRepository.country ?: runBlocking {
            // runBlocking blocks the calling thread until the refresh finishes. If country is
            // still null afterwards, error throws IllegalStateException, which
            // requireCountryOrElse catches.
            configRepository.refreshCountry()
            configRepository.country
        } ?: error("no country")

    suspend fun loadConfig(): List<Country>? {
        val configResult = configRepository.loadCountries()
        // The result is set on the main dispatcher because LiveData.setValue must run on the main
        // thread.
        withContext(dispatchers.main) {
            countries.mutable().value = configResult
        }

        return configResult.successBody
    }

    /**
     * Errors are logged before they reach the observer. Work subscribes on ioScheduler and
     * delivers on scheduler, and the subscription is kept so that onCleared unsubscribes it.
     */
    fun <T> Observable<T>.createSubscription(observer: Observer<T>): Subscription {
        return doOnError { TakeawayLog.log(it) }
            .subscribeOn(ioScheduler)
            .observeOn(scheduler)
            .subscribe(observer)
            .also { subscriptions.add(it) }
    }

    inline fun requireCountryOrElse(action: () -> Unit) {
        try {
            country
        } catch (e: IllegalStateException) {
            action()
        }
    }

    override fun onCleared() {
        // After this call, the composite immediately unsubscribes anything added to it later.
        subscriptions.unsubscribe()
        job.cancel()
        super.onCleared()
    }

    fun <T> LiveData<T>.mutable() = (this as? MutableLiveData)
        ?: throw IllegalStateException("this LiveData is not mutable")

    /**
     * JvmName stops this from clashing with the extension, which has the same JVM signature.
     */
    @JvmName("mutableOf")
    fun <T> mutable(liveData: LiveData<T>) = liveData.mutable()

    @JvmName("mediatorOf")
    fun <T> mediator(liveData: LiveData<T>) = liveData.mediator()

    fun <T> LiveData<T>.mediator() = (this as? MediatorLiveData)
        ?: throw IllegalStateException("this LiveData is not a MediatorLiveData")

    /**
     * Calling a SingleLiveEvent like a function posts arg, which is null by default; any other
     * LiveData type throws.
     */
    operator fun <T> LiveData<T>.invoke(arg: T? = null) = (this as? SingleLiveEvent)?.postValue(arg)
        ?: throw IllegalStateException("this LiveData is not a SingleLiveEvent")

    /**
     * Null for any result that is not Result.Success.
     */
    fun <T> Result<T>.successValue() = (this as? Result.Success)?.value

    @JvmName("successValueOf")
    fun <T> successValue(result: Result<T>) = result.successValue()
}
