/*
 * Builds RestaurantListViewModel objects for Dagger from twenty-four javax.inject providers.
 * Twenty-one of them supply constructor arguments through newInstance. The last three, the
 * analytics title, screen name and tracking managers, are applied after construction through
 * BaseViewModel_MembersInjector, the same split that PersonalInformationViewModel_Factory uses.
 * The constructor and create only store the providers, and every get() call asks all twenty-four
 * for a value and returns a new view model. Each provider has its own distinct type, so passing a
 * parameter in the wrong position fails to compile.
 */
package com.telvinor.android.core.restaurantlist;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.optimizely.experiment.ExperimentManager;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.android.usecase.ShouldShowDineInBadge;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state an instance holds is its providers, so one factory can serve many get() calls.
 * Whether two view models share a dependency depends only on what the providers return.
 */
public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  /**
   * The fields from here to isMinimumDeliveryCostFromEnabledProvider match the newInstance
   * parameters in order. A new constructor dependency has to be added at the same position in the
   * field list, the constructor, create, get() and newInstance.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationHistoryRepository> historyRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<GetRestaurantList> getRestaurantListProvider;

  /**
   * Despite its name, this provider supplies an AddressFormatter, which reaches newInstance as the
   * formatAddress parameter, sixth in line after getRestaurantList.
   */
  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  /**
   * Although named for analytics, this provider and the scroll depth mapper below go into the
   * constructor as ordinary arguments, not through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * AnalyticsListScrollDepthMapper has no import, so it resolves from this package,
   * com.telvinor.android.core.restaurantlist. Moving that type to another package means adding an
   * import here.
   */
  private final Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider;

  private final Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

  private final Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<IsBackPressEnabled> isBackPressEnabledProvider;

  private final Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

  /**
   * These three are the only providers not passed to newInstance. get() applies them after the
   * view model is constructed, in this order.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The constructor only assigns fields: no provider is called and no argument is checked for
   * null, so a null provider shows up as a NullPointerException on the first get().
   */
  public RestaurantListViewModel_Factory(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider,
      Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<IsBackPressEnabled> isBackPressEnabledProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.getRestaurantListProvider = getRestaurantListProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getReverseGeocodeResultProvider = getReverseGeocodeResultProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsListScrollDepthMapperProvider = analyticsListScrollDepthMapperProvider;
    this.setDineInBadgeClickedProvider = setDineInBadgeClickedProvider;
    this.shouldShowDineInBadgeProvider = shouldShowDineInBadgeProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.isBackPressEnabledProvider = isBackPressEnabledProvider;
    this.isMinimumDeliveryCostFromEnabledProvider = isMinimumDeliveryCostFromEnabledProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RestaurantListViewModel get() {
    // Arguments are evaluated left to right, so dispatchersProvider is called first and
    // isMinimumDeliveryCostFromEnabledProvider twenty-first. If one throws, the ones after it are
    // not called and no view model is built. For example, if getRestaurantListProvider throws, the
    // four providers before it have already been called and their results are discarded.
    RestaurantListViewModel instance = newInstance(dispatchersProvider.get(), configRepositoryProvider.get(), historyRepositoryProvider.get(), favoriteRepositoryProvider.get(), getRestaurantListProvider.get(), formatAddressProvider.get(), getSelectedLocationProvider.get(), featureManagerProvider.get(), setOrderModeAndOrderFlowProvider.get(), getOrderFlowProvider.get(), getReverseGeocodeResultProvider.get(), inboxRepositoryProvider.get(), reloadInboxProvider.get(), analyticsDeliveryTypeMapperProvider.get(), basketRepositoryProvider.get(), analyticsListScrollDepthMapperProvider.get(), setDineInBadgeClickedProvider.get(), shouldShowDineInBadgeProvider.get(), experimentManagerProvider.get(), isBackPressEnabledProvider.get(), isMinimumDeliveryCostFromEnabledProvider.get());
    // These calls run only after the RestaurantListViewModel constructor has returned, so that
    // constructor runs before this class sets the title manager, screen name manager or tracking
    // manager. If any of the three providers throws, the constructed view model is discarded.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Each call returns a new object built by newInstance, and nothing is cached in the factory.
    return instance;
  }

  /**
   * Takes the same twenty-four providers in the same order and only forwards them to the
   * constructor, so no provider is called here either.
   */
  public static RestaurantListViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider,
      Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<IsBackPressEnabled> isBackPressEnabledProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RestaurantListViewModel_Factory(dispatchersProvider, configRepositoryProvider, historyRepositoryProvider, favoriteRepositoryProvider, getRestaurantListProvider, formatAddressProvider, getSelectedLocationProvider, featureManagerProvider, setOrderModeAndOrderFlowProvider, getOrderFlowProvider, getReverseGeocodeResultProvider, inboxRepositoryProvider, reloadInboxProvider, analyticsDeliveryTypeMapperProvider, basketRepositoryProvider, analyticsListScrollDepthMapperProvider, setDineInBadgeClickedProvider, shouldShowDineInBadgeProvider, experimentManagerProvider, isBackPressEnabledProvider, isMinimumDeliveryCostFromEnabledProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from values the caller has already obtained, with none of the three
   * analytics managers set. A caller that uses this directly needs
   * RestaurantListViewModel_MembersInjector or the BaseViewModel_MembersInjector calls to set
   * them.
   */
  public static RestaurantListViewModel newInstance(CoroutineContextProvider dispatchers,
      ConfigRepository configRepository, LocationHistoryRepository historyRepository,
      FavoriteRepository favoriteRepository, GetRestaurantList getRestaurantList,
      AddressFormatter formatAddress, GetSelectedLocation getSelectedLocation,
      FeatureManager featureManager, SetOrderModeAndOrderFlow setOrderModeAndOrderFlow,
      GetOrderFlow getOrderFlow, GetReverseGeocodeResult getReverseGeocodeResult,
      InboxRepository inboxRepository, ReloadInbox reloadInbox,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper, BasketRepository basketRepository,
      AnalyticsListScrollDepthMapper analyticsListScrollDepthMapper,
      SetDineInBadgeClicked setDineInBadgeClicked, ShouldShowDineInBadge shouldShowDineInBadge,
      ExperimentManager experimentManager, IsBackPressEnabled isBackPressEnabled,
      IsMinimumDeliveryCostFromEnabled isMinimumDeliveryCostFromEnabled) {
    return new RestaurantListViewModel(dispatchers, configRepository, historyRepository, favoriteRepository, getRestaurantList, formatAddress, getSelectedLocation, featureManager, setOrderModeAndOrderFlow, getOrderFlow, getReverseGeocodeResult, inboxRepository, reloadInbox, analyticsDeliveryTypeMapper, basketRepository, analyticsListScrollDepthMapper, setDineInBadgeClicked, shouldShowDineInBadge, experimentManager, isBackPressEnabled, isMinimumDeliveryCostFromEnabled);
  }
}
