package com.telvinor.android.di.components;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel_Factory;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription_Factory;
import com.telvinor.android.core.checkout.form.usecase.ValidateDeliveryAddressForm_Factory;
import com.telvinor.android.core.checkout.form.usecase.ValidatePersonalDetailsForm_Factory;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder_Factory;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket_Factory;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.overview.HasPostcodeChangedOnCheckout_Factory;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen_Factory;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout_Factory;
import com.telvinor.android.core.location.GetSelectedLocation_Factory;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails_Factory;
import com.telvinor.android.core.restaurantlist.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel_Factory;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagMemorySource;
import com.telvinor.android.menu.MenuViewModel_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource_Factory;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepositoryImpl_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.AddProductToBasket_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetBasket_Factory;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.GetUserInfo_Factory;
import com.telvinor.android.usecase.IsProductAgeRestricted_Factory;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.SetDineInBadgeClicked_Factory;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.android.usecase.ShouldShowDineInBadge_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * App-wide object graph. Each field holds a Provider rather than an instance, so nothing is built
 * until something calls get(). OrderFlowComponentImpl reads these fields through
 * DaggerAppComponent.this. Every object they cache is therefore shared by all order flow
 * components created from one DaggerAppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as the module instance, not as a provider, because the address formatter comes from
   * calling a method on this module (see provideAddressFormatterProvider). It must be set before
   * any OrderFlowComponentImpl is initialized, or that step receives null.
   */
  private final AddressFormattingModule addressFormattingModule;

  /**
   * Several order flow bindings start from the application: disk feature flags, the Google API key
   * fallback, the inbox data source, and the menu rules and hygiene rating services.
   */
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<CountryRepository> bindCountryRepositoryProvider;

  private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

  /**
   * Passed to every view model wired below, so they all take their coroutine context from this one
   * source.
   */
  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  /**
   * The memory half of the feature flag client. It lives at app level, so every order flow
   * component shares the same in-memory flags. The disk half is wired per order flow component.
   */
  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  /**
   * Passed directly as the concrete type to order flow, order time, opening hours and checkout
   * form use cases, so all of them see the same order mode and flow.
   */
  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<NewsletterSubscriptionLocalDataSource>
      newsletterSubscriptionLocalDataSourceProvider;

  private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  /**
   * Order flow scope. Providers wrapped in SingleCheck here are cached per instance of this class.
   * A new OrderFlowComponentImpl therefore starts with fresh repositories while still sharing
   * everything held by the enclosing DaggerAppComponent.
   */
  private final class OrderFlowComponentImpl implements OrderFlowComponent {

    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<IdealBanksRepository> bindIdealBanksRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    /**
     * Wires providers in dependency order. A factory keeps whatever provider reference it is given
     * at create() time. If this method passed a field before assigning it, the factory would hold
     * null and fail only when get() is later called. For example, requestHelperProvider must be
     * assigned before the restaurant list, reverse geocode, iDEAL bank and newsletter data sources
     * use it. The outer fields read through DaggerAppComponent.this must already be set when this
     * runs.
     */
    private void initialize(AppTestingModule appTestingModuleParam) {
      // Not cached. Only reached through bindLocationHistoryRepositoryProvider, which does the
      // caching.
      this.locationHistoryRepositoryImplProvider =
          LocationHistoryRepositoryImpl_Factory.create(DaggerAppComponent.this.providesLocationHistoryDatabaseProvider);
      // SingleCheck keeps the first instance it obtains and returns that one afterwards. It does
      // not lock, so two threads calling get() for the first time at once may each create an
      // instance. The raw (Provider) cast lets a provider of the implementation serve as a
      // provider of the interface. That cast is unchecked, so it compiles even if the types stop
      // matching.
      this.bindLocationHistoryRepositoryProvider =
          SingleCheck.provider(
              (Provider) locationHistoryRepositoryImplProvider);
      // Cached so that the splash, restaurant list and menu view models all receive the same
      // GetOrderFlow instance.
      this.getOrderFlowProvider =
          SingleCheck.provider(
              (Provider)
                  GetOrderFlow_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
      // Not cached: each get() builds a new view model. The shared parts are the cached
      // repositories passed in, not the view model itself.
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider,
              bindLocationHistoryRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
                  AnalyticsDeliveryTypeMapper_Factory.create(),
              DaggerAppComponent.this.getOrderModeProvider,
              getOrderFlowProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider,
              DaggerAppComponent.this.bindClientIdsRepositoryProvider,
              DaggerAppComponent.this.bindUserRepositoryProvider
          );
      this.restaurantsSearchViewModelProvider =
          RestaurantsSearchViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.requestHelperProvider =
          RequestHelper_Factory.create(DaggerAppComponent.this.takeawayConfigurationProvider, DaggerAppComponent.this.bindLanguageRepositoryProvider);
      // The free delivery converter is created fresh here. It is only used to build this legacy
      // converter.
      this.restaurantListItemLegacyConverterProvider =
          RestaurantListItemLegacyConverter_Factory.create(
              FreeDeliveryFromConverter_Factory.create());
      // Cached, so the restaurant list repository, which is itself cached, keeps using the one
      // remote data source built from requestHelperProvider.
      this.provideRestaurantListRemoteDataSourceProvider =
          SingleCheck.provider(
              (Provider)
                  RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(
                      requestHelperProvider, restaurantListItemLegacyConverterProvider));
      // Cached per order flow component. Restaurant list entries held in memory live as long as
      // this component does.
      this.provideRestaurantListMemoryDataSourceProvider =
          SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      // One cached instance is passed both to the restaurant list repository and to the restaurant
      // repository below. Menu header URLs stored by one are visible to the other.
      this.provideMenuHeaderUrlLocalDataSourceProvider =
          SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      this.restaurantListRepositoryImplProvider =
          RestaurantListRepositoryImpl_Factory.create(
              provideRestaurantListRemoteDataSourceProvider,
              provideRestaurantListMemoryDataSourceProvider,
              provideMenuHeaderUrlLocalDataSourceProvider);
      // Wraps an unscoped implementation factory. Only consumers that go through this bound
      // provider share one repository.
      this.bindRestaurantListRepositoryProvider =
          SingleCheck.provider(
              (Provider) restaurantListRepositoryImplProvider);
      this.prefillAddressRepositoryProvider =
          PrefillAddressRepository_Factory.create(DaggerAppComponent.this.prefillAddressLocalDataSourceProvider);
      // Not cached by itself. The feature flag client below is cached, so the disk source is built
      // once per order flow component, when the client is first requested.
      this.featureFlagDiskSourceProvider =
          FeatureFlagDiskSource_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Combines the app-level memory source with the per-component disk source. Because the
      // client is cached, both halves stay fixed for the life of this component.
      this.provideFeatureFlagClientProvider =
          SingleCheck.provider((Provider) TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory
                  .create(DaggerAppComponent.this.featureFlagMemorySourceProvider, featureFlagDiskSourceProvider));
      this.remoteFeatureManagerProvider =
          RemoteFeatureManager_Factory.create(
              DaggerAppComponent.this.optimizelySourceProvider,
              FeatureAccessedMemoryDataSource_Factory.create(),
              DaggerAppComponent.this.bindTrackingManagerProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider);
      // Must be assigned before any later factory that takes it: restaurant list, back press,
      // minimum delivery cost and age verification. Those factories capture this reference at
      // create() time.
      this.bindFeatureManagerProvider =
          SingleCheck.provider(
              (Provider) remoteFeatureManagerProvider);
      // Cached, so every use case in this component reads the same DomainConstants instance.
      this.domainConstantsProvider = SingleCheck.provider((Provider) DomainConstants_Factory.create());
      this.getRestaurantListProvider =
          GetRestaurantList_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantListRepositoryProvider,
              DaggerAppComponent.this.favoriteRepositoryImplProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              prefillAddressRepositoryProvider,
              provideFeatureFlagClientProvider,
              bindFeatureManagerProvider,
              DaggerAppComponent.this.userLocationProvider,
              domainConstantsProvider);
      // Reads the module field from the enclosing component. The cached formatter is also reused
      // by the delivery address mapper, so the restaurant list and checkout format addresses with
      // the same instance.
      this.provideAddressFormatterProvider =
          SingleCheck.provider(
              (Provider)
                  AddressFormattingModule_ProvideAddressFormatterFactory
                      .create(
                          DaggerAppComponent.this
                              .addressFormattingModule));
      this.getSelectedLocationProvider =
          GetSelectedLocation_Factory.create(DaggerAppComponent.this.bindSelectedLocationRepositoryProvider);
      this.googleRequestHelperProvider =
          GoogleRequestHelper_Factory.create(DaggerAppComponent.this.takeawayConfigurationProvider);
      // Cached. The Places data source is built from the Google request helper, not from the
      // general request helper used by the reverse geocode data source below.
      this.provideGooglePlacesDataSourceProvider =
          SingleCheck.provider(
              (Provider)
                  GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory
                      .create(
                          googleRequestHelperProvider));
      // Not cached. It is only reached through the cached reverse geocode repository, so in
      // practice it is built once per component.
      this.provideReverseGeocodeDatasourceProvider =
          GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(
              requestHelperProvider);
      this.reverseGeocodeRepositoryImplProvider =
          ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider, provideReverseGeocodeDatasourceProvider);
      this.bindReverseGeocodeRepositoryProvider =
          SingleCheck.provider(
              (Provider) reverseGeocodeRepositoryImplProvider);
      // Derived from the application and cached, so the fallback key is resolved at most once per
      // component.
      this.provideGoogleAPIKeyFallbackProvider =
          SingleCheck.provider(
              (Provider)
                  GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory.create(
                      DaggerAppComponent.this.applicationProvider));
      this.getReverseGeocodeResultProvider =
          GetReverseGeocodeResult_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindReverseGeocodeRepositoryProvider,
              provideGoogleAPIKeyFallbackProvider);
      this.takeawayInboxDataSourceProvider =
          TakeawayInboxDataSource_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Wraps an unscoped factory. Only the cached binding is passed on to the inbox repository.
      this.bindTakeawayInboxDataSourceProvider =
          SingleCheck.provider(
              (Provider) takeawayInboxDataSourceProvider);
      this.inboxRepositoryImplProvider =
          InboxRepositoryImpl_Factory.create(
              bindTakeawayInboxDataSourceProvider, DaggerAppComponent.this.provideLeanplumHelperProvider);
      // The inbox repository is cached under this field name. The restaurant list view model
      // receives both this repository and ReloadInbox, which is built on the same cached instance,
      // so a reload acts on the repository the view model observes.
      this.provideOrderHistoryRepositoryProvider =
          SingleCheck.provider(
              (Provider) inboxRepositoryImplProvider);
      this.reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider);
      // The set and read badge use cases share the same user flag repository from the enclosing
      // component. A click recorded by one is seen by the other.
      this.setDineInBadgeClickedProvider =
          SetDineInBadgeClicked_Factory.create(DaggerAppComponent.this.bindUserFlagRepositoryProvider);
      this.shouldShowDineInBadgeProvider =
          ShouldShowDineInBadge_Factory.create(DaggerAppComponent.this.bindUserFlagRepositoryProvider);
      this.isBackPressEnabledProvider = IsBackPressEnabled_Factory.create(bindFeatureManagerProvider);
      this.isMinimumDeliveryCostFromEnabledProvider =
          IsMinimumDeliveryCostFromEnabled_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // Argument order must match the view model factory's parameter order, because several
      // arguments share interface types. Swapping two providers of the same type would still
      // compile.
      this.restaurantListViewModelProvider =
          RestaurantListViewModel_Factory.create(
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindLocationHistoryRepositoryProvider,
              DaggerAppComponent.this.favoriteRepositoryImplProvider,
              getRestaurantListProvider,
              provideAddressFormatterProvider,
              getSelectedLocationProvider,
              bindFeatureManagerProvider,
              DaggerAppComponent.this.setOrderModeAndOrderFlowProvider,
              getOrderFlowProvider,
              getReverseGeocodeResultProvider,
              provideOrderHistoryRepositoryProvider,
              reloadInboxProvider,
                  AnalyticsDeliveryTypeMapper_Factory.create(),
              DaggerAppComponent.this.bindBasketRepositoryProvider,
              AnalyticsListScrollDepthMapper_Factory.create(),
              setDineInBadgeClickedProvider,
              shouldShowDineInBadgeProvider,
              DaggerAppComponent.this.remoteExperimentManagerProvider,
              isBackPressEnabledProvider,
              isMinimumDeliveryCostFromEnabledProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      // Uses the Fastly request helper, like the menu, restaurant and additives/allergens data
      // sources. Order flow features that rely on it need fastlyRequestHelperProvider set in the
      // enclosing component.
      this.impressumDataSourceProvider = ImpressumDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider);
      // Combines the remote data source with the cache database. The same cache database is also
      // handed to the restaurant and additives/allergens repositories.
      this.impressumRepositoryImplProvider =
          ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider, DaggerAppComponent.this.providesCacheDatabaseProvider);
      this.bindImpressumRepositoryProvider =
          SingleCheck.provider(
              (Provider) impressumRepositoryImplProvider);
      this.getImpressumProvider = GetImpressum_Factory.create(bindImpressumRepositoryProvider);
      // The legacy converters are created here only for the menu remote data source and are not
      // shared.
      this.menuRemoteDataSourceProvider =
          MenuRemoteDataSource_Factory.create(
              DaggerAppComponent.this.fastlyRequestHelperProvider,
              RestaurantDataCheckoutLegacyConverter_Factory.create(),
              MenuLegacyConverter_Factory.create());
      // Backed by the application database rather than the cache database used by the impressum,
      // restaurant and additives/allergens repositories.
      this.menuRepositoryImplProvider =
          MenuRepositoryImpl_Factory.create(
              menuRemoteDataSourceProvider, DaggerAppComponent.this.providesApplicationDatabaseProvider);
      this.bindMenuRepositoryProvider =
          SingleCheck.provider(
              (Provider) menuRepositoryImplProvider);
      this.provideRestaurantRemoteDataSourceProvider =
          SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(DaggerAppComponent.this.fastlyRequestHelperProvider));
      // Shares provideMenuHeaderUrlLocalDataSourceProvider with the restaurant list repository. It
      // also takes the app-level restaurant local data source, so that data outlives this
      // component.
      this.restaurantRepositoryImplProvider =
          RestaurantRepositoryImpl_Factory.create(
              provideRestaurantRemoteDataSourceProvider,
              DaggerAppComponent.this.providesCacheDatabaseProvider,
              provideMenuHeaderUrlLocalDataSourceProvider,
              DaggerAppComponent.this.restaurantLocalDataSourceProvider);
      // Cached. The menu, opening-hours, order time, delivery details, hygiene rating and checkout
      // use cases all read one restaurant repository per component.
      this.bindRestaurantRepositoryProvider =
          SingleCheck.provider(
              (Provider) restaurantRepositoryImplProvider);
      this.getMenuAndRestaurantProvider =
          GetMenuAndRestaurant_Factory.create(
              bindMenuRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider);
      this.getServerTimeProvider =
          GetServerTime_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider);
      this.getBasketProvider = GetBasket_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider);
      this.isRestaurantOpenProvider =
          IsRestaurantOpen_Factory.create(
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      // Built from the application and configuration, and cached, so the menu rules service is
      // created once per component.
      this.provideMenuRulesServiceProvider =
          SingleCheck.provider(
              (Provider)
                  MenuModule_Companion_ProvideMenuRulesServiceFactory.create(
                      DaggerAppComponent.this.applicationProvider,
                      DaggerAppComponent.this.takeawayConfigurationProvider));
      this.menuRulesRemoteDataSourceProvider =
          MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider);
      // The memory data source is created inline. It lives only as long as the cached repository
      // from the next step.
      this.menuRulesRepositoryImplProvider =
          MenuRulesRepositoryImpl_Factory.create(
              menuRulesRemoteDataSourceProvider,
              MenuRulesMemoryDataSource_Factory.create(),
              MenuRulesMapper_Factory.create());
      // Add-to-basket, get-menu-rules and age-restriction checks all share this cached repository.
      // Rules loaded through one are visible to the others.
      this.bindMenuRulesRepositoryProvider =
          SingleCheck.provider(
              (Provider) menuRulesRepositoryImplProvider);
      this.addProductToBasketProvider =
          AddProductToBasket_Factory.create(
              DaggerAppComponent.this.bindBasketRepositoryProvider, bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
      this.getMenuRulesProvider =
          GetMenuRules_Factory.create(bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
      this.isAgeVerificationEnabledProvider =
          IsAgeVerificationEnabled_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.isProductAgeRestrictedProvider =
          IsProductAgeRestricted_Factory.create(
              bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
      // Argument order must match the factory's parameter order, as for the restaurant list view
      // model.
      this.menuViewModelProvider =
          MenuViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              getImpressumProvider,
              getMenuAndRestaurantProvider,
              bindRestaurantRepositoryProvider,
              getServerTimeProvider,
              getOrderFlowProvider,
              DaggerAppComponent.this.getOrderModeProvider,
              getBasketProvider,
              isRestaurantOpenProvider,
              getSelectedLocationProvider,
              addProductToBasketProvider,
              getMenuRulesProvider,
              isAgeVerificationEnabledProvider,
              ImpressumUiMapper_Factory.create(),
              ConsentRequiredUiMapper_Factory.create(),
                  AnalyticsDeliveryTypeMapper_Factory.create(),
              isProductAgeRestrictedProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getDeliveryDetailsProvider =
          GetDeliveryDetails_Factory.create(
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider);
      // Cached, like the menu rules service, and built from the same two inputs.
      this.provideHygieneRatingServiceProvider =
          SingleCheck.provider(
              (Provider)
                  RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create(
                      DaggerAppComponent.this.applicationProvider,
                      DaggerAppComponent.this.takeawayConfigurationProvider));
      this.hygieneRatingRemoteDataSourceProvider =
          HygieneRatingRemoteDataSource_Factory.create(provideHygieneRatingServiceProvider);
      // Not cached. Each get() of the hygiene rating use case builds a new repository over a new
      // remote data source.
      this.hygieneRatingRepositoryProvider =
          HygieneRatingRepository_Factory.create(hygieneRatingRemoteDataSourceProvider);
      this.getHygieneRatingProvider =
          GetHygieneRating_Factory.create(
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider,
              bindRestaurantRepositoryProvider,
              hygieneRatingRepositoryProvider);
      this.restaurantInfoViewModelProvider =
          RestaurantInfoViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              getImpressumProvider,
              getDeliveryDetailsProvider,
              getHygieneRatingProvider,
              ImpressumUiMapper_Factory.create(),
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.additivesAllergensDataSourceProvider =
          AdditivesAllergensDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider);
      this.additivesAllergensRepositoryImplProvider =
          AdditivesAllergensRepositoryImpl_Factory.create(
              additivesAllergensDataSourceProvider,
              DaggerAppComponent.this.providesCacheDatabaseProvider,
              AdditivesAllergensMapper_Factory.create());
      // The view model below takes only the use case. This cached repository is the one point
      // where a shared instance is kept.
      this.bindAdditivesAllergensRepositoryProvider =
          SingleCheck.provider(
              (Provider) additivesAllergensRepositoryImplProvider);
      this.getAdditivesAllergensProvider =
          GetAdditivesAllergens_Factory.create(bindAdditivesAllergensRepositoryProvider);
      this.additivesAllergensViewModelProvider =
          AdditivesAllergensViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              getAdditivesAllergensProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.menucardSearchViewModelProvider =
          MenucardSearchViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getUserInfoProvider =
          GetUserInfo_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindUserInfoRepositoryProvider);
      // Reuses the general request helper, not the Fastly or Google helpers.
      this.idealBanksRemoteDataSourceProvider =
          IdealBanksRemoteDataSource_Factory.create(requestHelperProvider);
      this.idealBanksRepositoryImplProvider =
          IdealBanksRepositoryImpl_Factory.create(idealBanksRemoteDataSourceProvider);
      this.bindIdealBanksRepositoryProvider =
          SingleCheck.provider(
              (Provider) idealBanksRepositoryImplProvider);
      this.getAvailableTimesForOrderProvider =
          GetAvailableTimesForOrder_Factory.create(
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      this.getUnavailableProductsForBasketProvider =
          GetUnavailableProductsForBasket_Factory.create(
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindBasketRepositoryProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      // Cached, and passed to both the get and set selected order time use cases. A time stored
      // through one is read back through the other, because both hold the same repository
      // instance.
      this.checkoutOrderTimeRepositoryProvider =
          SingleCheck.provider(
              (Provider)
                  CheckoutOrderTimeRepository_Factory.create(DaggerAppComponent.this.checkoutOrderTimeLocalDataSourceProvider));
      // Cached, like the setter below, so each caller in this component receives the same use case
      // instance.
      this.getSelectedOrderTimeProvider =
          SingleCheck.provider(
              (Provider)
                  GetSelectedOrderTime_Factory.create(
                      checkoutOrderTimeRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
      this.setSelectedOrderTimeProvider =
          SingleCheck.provider(
              (Provider)
                  SetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider));
      // Not cached, and each get() also creates a new local data source. Personal details, form
      // validation and form description each get their own repository instance, so in-memory state
      // is not shared between them.
      this.personalDetailsRepositoryProvider =
          PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
      this.getPersonalDetailsProvider =
          GetPersonalDetails_Factory.create(
              personalDetailsRepositoryProvider,
              PersonalDetailsMapper_Factory.create(),
              DaggerAppComponent.this.bindUserRepositoryProvider);
      // Built on the application database. Each delivery address repository created below reads
      // the same database provider even though the repository itself is not cached.
      this.deliveryAddressLocalDataSourceProvider =
          DeliveryAddressLocalDataSource_Factory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider);
      this.deliveryAddressRepositoryProvider =
          DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider);
      // Reuses the cached address formatter from the restaurant list wiring. That assignment must
      // stay above this one.
      this.deliveryAddressMapperProvider =
          DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
      this.getDeliveryAddressProvider =
          GetDeliveryAddress_Factory.create(
              deliveryAddressRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              deliveryAddressMapperProvider);
      // The three field validators are created inline. Each get() of the delivery address
      // validator builds new ones.
      this.deliveryAddressValidatorProvider =
          DeliveryAddressValidator_Factory.create(
              StreetNameAndHouseNumberValidator_Factory.create(),
              PostcodeValidator_Factory.create(),
              CityValidator_Factory.create());
      // Receives the same delivery address repository, mapper and validator providers as the form
      // description. A mapping change therefore affects validation and display alike.
      this.validateDeliveryAddressFormProvider =
          ValidateDeliveryAddressForm_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              bindRestaurantRepositoryProvider,
              deliveryAddressRepositoryProvider,
              deliveryAddressMapperProvider,
              deliveryAddressValidatorProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      // Built the same way as the delivery address validator, with new field validators on each
      // get().
      this.personalDetailsValidatorProvider =
          PersonalDetailsValidator_Factory.create(
              FullNameValidator_Factory.create(),
              EmailAddressValidator_Factory.create(),
              PhoneNumberValidator_Factory.create());
      this.validatePersonalDetailsFormProvider =
          ValidatePersonalDetailsForm_Factory.create(
              personalDetailsRepositoryProvider,
              PersonalDetailsMapper_Factory.create(),
              personalDetailsValidatorProvider);
      this.getCheckoutFormDescriptionProvider =
          GetCheckoutFormDescription_Factory.create(
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              deliveryAddressRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              deliveryAddressMapperProvider,
              personalDetailsRepositoryProvider,
              PersonalDetailsMapper_Factory.create(),
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      this.updateSelectedLocationOnCheckoutProvider =
          UpdateSelectedLocationOnCheckout_Factory.create(
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              deliveryAddressRepositoryProvider,
              DaggerAppComponent.this.bindCountryRepositoryProvider);
      this.hasPostcodeChangedOnCheckoutProvider =
          HasPostcodeChangedOnCheckout_Factory.create(
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider);
      this.newsletterSubscriptionRemoteDataSourceProvider =
          NewsletterSubscriptionRemoteDataSource_Factory.create(requestHelperProvider);
      // Combines the per-component remote data source with the app-level local data source. A
      // stored subscription state outlives this component.
      this.newsletterSubscriptionRepositoryImplProvider =
          NewsletterSubscriptionRepositoryImpl_Factory.create(
              newsletterSubscriptionRemoteDataSourceProvider,
              DaggerAppComponent.this.newsletterSubscriptionLocalDataSourceProvider);
      // Only this cached binding is passed to GetNewsletterSubscription, so repeated gets of that
      // use case share one repository.
      this.bindNewsletterSubscriptionRepositoryProvider =
          SingleCheck.provider(
              (Provider) newsletterSubscriptionRepositoryImplProvider);
      this.getNewsletterSubscriptionProvider =
          GetNewsletterSubscription_Factory.create(
              bindNewsletterSubscriptionRepositoryProvider,
              DaggerAppComponent.this.bindUserRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              NewsletterSubscriptionMapper_Factory.create());
      // Opt-in state comes from the app-level local data source, so it is shared across order flow
      // components.
      this.newsletterOptInRepositoryProvider =
          NewsletterOptInRepository_Factory.create(DaggerAppComponent.this.newsletterOptInLocalDataSourceProvider);
    }

  }
}
