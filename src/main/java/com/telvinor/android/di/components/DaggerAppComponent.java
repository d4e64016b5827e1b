package com.telvinor.android.di.components;

import android.app.backup.BackupManager;

import com.adjust.sdk.AdjustInstance;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.database.LegacyFavoriteRepositoryImpl;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.domain.analytics.respository.AnalyticsRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagMemorySource;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;

import java.util.HashMap;

import javax.inject.Provider;

/**
 * Generated app dependency graph. Holds the provider fields for the bindings and helper methods
 * that build repositories, data sources and use cases.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field next to the other three constructor arguments; the shown helper methods do not
   * read it.
   */
  private final AddressFormattingModule addressFormattingModule;

  /**
   * The application instance is used directly, not through a provider.
   * legacyFavoriteRepositoryImpl() passes this same object into every repository it builds.
   */
  private final TakeawayApplication application;

  /**
   * requestHelper() reads this configuration directly, so every RequestHelper it creates shares
   * this one instance.
   */
  private final TakeawayConfiguration takeawayConfiguration;

  private final Dataset dataset;

  /**
   * Provider fields are not final because initialize() assigns them after the constructor has
   * stored the four arguments. Calling get() on any of them before initialize() has run throws a
   * NullPointerException.
   */
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

  private Provider<Prefs.Payment> providePrefsPaymentProvider;

  private Provider<TrackingManagerImpl> trackingManagerImplProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<AnalyticsProxy> analyticsProxyProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

  /**
   * The bind* providers hand out the interface type, while the matching *Impl providers hand out
   * the concrete class. Code asking for the interface only sees what the bind* field supplies.
   */
  private Provider<AdjustTracker> bindAdjustTrackerProvider;

  private Provider<AnalyticsRepository> bindAnalyticsRepositoryProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  /**
   * This is the repositories-layer CountryRepository. The domain-layer interface with the same
   * simple name appears below fully qualified to avoid the name clash.
   */
  private Provider<CountryRepository> bindCountryRepositoryProvider;

  /**
   * This is fully qualified because the imported CountryRepository is the repositories-layer type.
   * Collapsing the two would bind the wrong interface.
   */
  private Provider<com.telvinor.android.domain.country.repository.CountryRepository> bindDomainCountryRepositoryProvider;

  /**
   * LanguageRepository here is the domain type taken from the import. The repositories-layer
   * interface of the same simple name is the fully qualified field below.
   */
  private Provider<LanguageRepository> bindDomainLanguageRepositoryProvider;

  private Provider<FacebookTracker> bindFacebookTrackerProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

  private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

  private Provider<GTMContainerService> bindGTMContainerServiceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

  private Provider<GoogleTracker> bindGoogleTrackerProvider;

  /**
   * This is the repositories-layer language repository, and requestHelper() reads it. It is a
   * different type from bindDomainLanguageRepositoryProvider, even though the simple names match.
   */
  private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;

  /**
   * The Leanplum mapper's output type is a plain HashMap<String, Object> rather than a dedicated
   * params class like the other tracker mappers.
   */
  private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

  private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

  private Provider<ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

  private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

  private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

  private Provider<GTMContainer> gTMContainerProvider;

  private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private Provider<AdjustInstance> provideAdjustInstanceProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<BackupManager> provideBackupManagerProvider;

  private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

  /**
   * The name ends in "Provider" once, because the bound type CoroutineContextProvider already
   * carries that suffix.
   */
  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseInstanceProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<UserInfoRemoteDataSource> provideRemoteUserInfoDataSourceProvider;

  private Provider<TagManager> provideTagManagerProvider;

  private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

  private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

  private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

  private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

  private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

  private Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

  private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

  private Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  /**
   * The name has no extra "Provider" suffix, because the bound type UserLocationProvider already
   * ends with it.
   */
  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private DaggerAppComponent(
      AddressFormattingModule addressFormattingModule,
      TakeawayApplication application,
      TakeawayConfiguration takeawayConfiguration,
      Dataset dataset) {
    // All four arguments are stored before initialize() runs. Anything initialize() calls that
    // reads these fields therefore finds them set rather than null.
    this.addressFormattingModule = addressFormattingModule;
    this.application = application;
    this.takeawayConfiguration = takeawayConfiguration;
    this.dataset = dataset;
    // Provider wiring happens only here, once per component. The private constructor means
    // builder() is the only way to reach it.
    initialize(addressFormattingModule, application, takeawayConfiguration, dataset);
  }

  /**
   * This is the only way to create the component, because the constructor is private. The Builder
   * collects the module, application, configuration and dataset passed into the constructor.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Each call builds a new use case. The repository it wraps comes from the provider, so whether
   * callers share one repository depends on how that provider is set up in initialize().
   */
  private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
  }

  /**
   * Each call creates a new FavoriteRepositoryImpl. Only the FavoriteDatabase it wraps is obtained
   * through the provider.
   */
  private FavoriteRepositoryImpl favoriteRepositoryImpl() {
    return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get());
  }

  /**
   * This is built from the application object directly, with no provider in between. Every call
   * returns a separate instance.
   */
  private LegacyFavoriteRepositoryImpl legacyFavoriteRepositoryImpl() {
    return new LegacyFavoriteRepositoryImpl(application);
  }

  /**
   * Each call creates a new RequestHelper. The language repository it receives is whatever
   * bindLanguageRepositoryProvider returns at the moment of the call.
   */
  private RequestHelper requestHelper() {
    return new RequestHelper(takeawayConfiguration, bindLanguageRepositoryProvider.get());
  }

  /**
   * Every data source gets its own RequestHelper from requestHelper(), so two
   * AuthenticationDataSource instances never share one.
   */
  private AuthenticationDataSource authenticationDataSource() {
    return new AuthenticationDataSource(requestHelper());
  }

  /**
   * Each call rebuilds the whole chain: a RequestHelper, then an AuthenticationDataSource, then
   * the repository. The Facebook login manager comes from a static factory method rather than a
   * provider field, so that method is invoked again on every call.
   */
  private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
    return new AuthenticationRepositoryImpl(
        authenticationDataSource(),
        provideGoogleSignInClientProvider.get(),
        AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
  }

  /**
   * Each call returns a new TrackingRestaurantRepository. The memory data source inside it comes
   * from the provider, so instances share state only if that provider returns the same object each
   * time.
   */
  private TrackingRestaurantRepository trackingRestaurantRepository() {
    return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
  }
}
