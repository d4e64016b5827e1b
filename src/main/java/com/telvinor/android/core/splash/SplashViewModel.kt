/*
 * Runs the splash-screen startup: loadConfiguration starts a new analytics session, loads the
 * country list while holding the screen for at least 750 ms, then posts the outcome to three
 * observable events on the main dispatcher. A successful load picks a default country if none is
 * stored, starts a location-history migration over the country list and reports the user to
 * tracking. Order mode and order flow are read synchronously by blocking until their use cases
 * return.
 */
package com.telvinor.android.core.splash

import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import com.telvinor.android.repositories.locationhistory.migration.LocationHistoryDeliveryAreaMigration
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
class SplashViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val languageRepository: LanguageRepository,
    private val locationHistoryRepository: LocationHistoryRepository,
    private val dispatchers: CoroutineContextProvider,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Field-injected after construction, so it must be set before loadConfiguration reaches
     * trackUserSession on a successful load.
     */
    @Inject
    lateinit var clientRepository: ClientIdsRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Carries the loaded country list and is posted only when the response has a success body.
     */
    val loadingFinished = SingleLiveEvent<List<Country>>()

    val configError = SingleLiveEvent<RequestError>()

    val emergencyMessage = SingleLiveEvent<EmergencyMessage>()

    /**
     * Lazy, so the use case runs once on first read and the value is cached for later reads.
     */
    val orderFlow: OrderFlow by lazy {
        runBlocking {
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }

    /**
     * Unlike orderFlow, this runs the use case again on every call.
     */
    fun getOrderMode() = runBlocking {
        (getOrderMode.execute() as Result.Success<OrderMode>).value
    }

    fun loadConfiguration(appName: String) = launch {
        // Generate a new unique ID for this analytics session
        val sharedId = UUID.randomUUID().toString()
        trackingManager.setSharedId(sharedId)
        trackingManager.setAppName(appName)
        // Runs before the countries load, so the delivery type comes from the order mode current
        // at launch.
        trackingManager.setDeliveryType(analyticsDeliveryTypeMapper.map(getOrderMode()))
        // The request and the 750 ms delay run at the same time, so the wait is the longer of the
        // two: a 300 ms load finishes after about 750 ms, and a 1200 ms load after about 1200 ms.
        val request = async { configRepository.loadCountries() }
        // keep the splash screen visible for at least 750 ms
        val delay = async { delay(750) }
        val response = request.await()
        delay.await()

        withContext(dispatchers.main) {
            // Each field is checked on its own, so one response can post a message, an error and a
            // country list together.
            response.emergencyMessage?.let { mutable(emergencyMessage).postValue(it) }
            response.requestError?.let { mutable(configError).postValue(it) }
            response.successBody?.let {
                with(configRepository) {
                    it.firstOrNull()?.let {
                        // A stored country is kept, and the first country in the list is chosen
                        // only when none is stored; an empty list changes nothing.
                        if (getStoredCountryCode() == null) {
                            changeCountry(it)
                        }
                    }
                }

                LocationHistoryDeliveryAreaMigration(dispatchers, locationHistoryRepository, it).startMigration()

                mutable(loadingFinished).postValue(it)
                trackingManager.setCountry(country.isoCode)
                trackUserSession()
            }
        }
    }

    fun loadCurrentLanguage() = languageRepository.loadCurrentLanguage()

    private fun trackUserSession() {
        // Logged-in users are tracked by user id, and others by client id; NOT_LOGGED_IN is set
        // only when the user also has no email.
        with(userRepository.user) {
            if (isLoggedIn) {
                id?.let { trackingManager.trackUserId(it) }
            } else {
                clientRepository.clientId?.let { trackingManager.trackUserId(it) }

                if (email == null) {
                    trackingManager.setLoginStatus(AnalyticsAuthMethod.NOT_LOGGED_IN)
                }
            }
            Unit
        }
    }
}
