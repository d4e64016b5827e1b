package com.telvinor.android

import com.facebook.FacebookSdk
import com.optimizely.ab.android.shared.DatafileConfig
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.base.BaseComponentProvider
import com.telvinor.android.di.base.DaggerBaseComponent
import com.telvinor.android.di.components.AfterOrderComponent
import com.telvinor.android.di.components.AppComponent
import com.telvinor.android.di.components.DaggerAppComponent
import com.telvinor.android.di.components.FeatureComponent
import com.telvinor.android.di.components.OrderFlowComponent
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.di.outer.OuterDependenciesProvider
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.restaurant.RestaurantReviewsRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantReviewsRemoteDataSource
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.time.ClientTimeProvider
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.requests.RequestHelper
import com.telvinor.android.requests.XMLRequestHelper
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow
import com.telvinor.android.util.Result
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * The application: builds the object graph at start, injects itself from it and keeps the
 * subcomponents the screens inject themselves from. The members injected here are what the
 * process needs before the first screen: the configuration, the selected location, the user, the
 * client ids, the feature source, the order mode and the tracking.
 */
class TakeawayApplication : Dataset(), BaseComponentProvider, OuterDependenciesProvider {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var featureSourceInitializer: FeatureSourceInitializer

    @Inject
    lateinit var getOrderMode: GetOrderMode

    @Inject
    lateinit var setOrderModeAndOrderFlow: SetOrderModeAndOrderFlow

    @Inject
    lateinit var trackingManager: TrackingManager

    lateinit var appComponent: AppComponent
        private set

    private val baseComponent: BaseComponent by lazy { DaggerBaseComponent.factory().create(this) }

    private var requestHelper: RequestHelper? = null

    /**
     * The restaurant reviews, read a page at a time through the cached GET calls.
     */
    val restaurantReviewsRepository: RestaurantReviewsRepository by lazy {
        RestaurantReviewsRepository(
            RestaurantReviewsRemoteDataSource(
                FastlyRequestHelper(takeawayConfiguration, ServerTimeRepositoryImpl(ClientTimeProvider()))
            ),
            TakeawayDatabase.getInstance(this)
        )
    }

    private var lastCountryIso: String? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        load()
        // The graph makes the Facebook event logger; the SDK is ready first, also where its init
        // provider has not run.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        appComponent = DaggerAppComponent.builder()
            .application(this)
            .takeawayConfiguration(takeawayConfiguration)
            .dataset(this)
            .build()
        appComponent.inject(this)
        orderFlowGraph = appComponent.orderFlowComponentBuilder().build()
        featureGraph = appComponent.featureComponentBuilder().build()
        afterOrderGraph = appComponent.afterOrderComponentBuilder().build()

        startFeatureSource()
        startTracking()
        configRepository.countryLiveData.observeForever(::onCountryChanged)
    }

    /**
     * The remote features and experiments, when the build names the project to read them from;
     * without it every feature keeps its default. They are read from the web service's host, so
     * this runs again when that setting changes (the app restarts after Debug Settings change it).
     */
    fun startFeatureSource() {
        val key = getString(R.string.optimizely_sdk_key)
        if (key.isNotEmpty()) {
            DatafileConfig.defaultHost = takeawayConfiguration.webServiceBaseUrl
            featureSourceInitializer.init(key)
        }
    }

    /**
     * The values every tracked event carries from the start: the app, the order mode, how the
     * stored user is signed in, and the client id of the stored country.
     */
    private fun startTracking() {
        trackingManager.setAppName(takeawayConfiguration.appName)
        trackingManager.setDeliveryType(AnalyticsDeliveryTypeMapper().map(orderMode))
        userRepository.user?.takeIf { it.isLoggedIn }?.let { user ->
            trackingManager.setLoginStatus(AnalyticsLoginTypeMapper().map(user.socialType))
        }
        configRepository.country?.let(::trackClientId)
    }

    /**
     * A country change (the first one loaded, or one the user picks): the tracking follows it,
     * and a location selected in the country before no longer holds.
     */
    private fun onCountryChanged(country: Country) {
        val previousIso = lastCountryIso
        lastCountryIso = country.isoCode
        if (previousIso == country.isoCode) {
            return
        }
        if (previousIso != null) {
            selectedLocationRepository.clearSelectedLocation()
        }
        trackingManager.setCountry(country.isoCode)
        trackClientId(country)
    }

    private fun trackClientId(country: Country) {
        clientIdsRepository.getClientId(country)?.let(trackingManager::setSharedId)
    }

    override fun getOrderMode(): OrderMode =
        when (val result = runBlocking { getOrderMode.execute() }) {
            is Result.Success -> result.value
            else -> OrderMode.DELIVERY
        }

    override fun setOrderingMode(orderMode: OrderMode, orderFlow: OrderFlow) {
        setOrderModeAndOrderFlow.javaExecute(orderMode, orderFlow)
        trackingManager.setDeliveryType(AnalyticsDeliveryTypeMapper().map(orderMode))
    }

    @Synchronized
    override fun getRequestHelper(): RequestHelper =
        requestHelper ?: XMLRequestHelper(this, takeawayConfiguration).also { requestHelper = it }

    override fun provideBaseComponent(): BaseComponent = baseComponent

    override fun provideOuterDependencies(): OuterDependencies = appComponent

    companion object {

        private lateinit var instance: TakeawayApplication

        private var orderFlowGraph: OrderFlowComponent? = null

        private var featureGraph: FeatureComponent? = null

        private var afterOrderGraph: AfterOrderComponent? = null

        /**
         * The graph of the order flow (Splash to payment), null before the application started.
         */
        val orderFlowComponent: OrderFlowComponent?
            @JvmName("orderFlowComponentValue") get() = orderFlowGraph

        @JvmStatic
        fun getOrderFlowComponent(): OrderFlowComponent? = orderFlowGraph

        /**
         * The graph of the screens outside the order flow (account, legal, order history, …).
         */
        val featureComponent: FeatureComponent?
            @JvmName("featureComponentValue") get() = featureGraph

        @JvmStatic
        fun getFeatureComponent(): FeatureComponent? = featureGraph

        /**
         * The graph of the success page and the order details.
         */
        @JvmStatic
        val afterOrderComponent: AfterOrderComponent?
            get() = afterOrderGraph

        @JvmStatic
        fun getInstance(): TakeawayApplication = instance
    }
}
