/*
 * Sets ten fields on a RestaurantListContent. As with MenuCardContent, the config repository,
 * selected location repository and view-model factory are written through
 * TakeawayContent_MembersInjector's static setters, and the other seven through setters here. Two
 * providers carry the same ViewModelInjectionFactory type, one for the shared viewModelFactory
 * field and one for this class's factory field. Each is read separately per injectMembers call, so
 * the two fields match only if their bindings return the same object.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantListContent_MembersInjector implements MembersInjector<RestaurantListContent> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  /**
   * Goes to the field written by TakeawayContent_MembersInjector.injectViewModelFactory.
   */
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  /**
   * Same type as viewModelFactoryProvider; goes to this class's factory field.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * UiOrderModeMapper resolves in this package, as no import names it.
   */
  private final Provider<UiOrderModeMapper> uiOrderModeMapperProvider;

  /**
   * The two ViewModelInjectionFactory parameters sit side by side, so swapping them compiles and
   * silently wires each field from the other provider; keep the order identical in create and
   * every caller.
   */
  public RestaurantListContent_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.uiOrderModeMapperProvider = uiOrderModeMapperProvider;
  }

  public static MembersInjector<RestaurantListContent> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider) {
    return new RestaurantListContent_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, viewModelFactoryProvider, factoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, analyticsSearchQueryMapperProvider, deliveryTypeMapperProvider, uiOrderModeMapperProvider);
  }

  @Override
  public void injectMembers(RestaurantListContent instance) {
    // Shared setters come first, then this class's own seven in declaration order; a throwing get
    // stops the sequence, leaving later fields as they were.
    TakeawayContent_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A second get on a ViewModelInjectionFactory provider, apart from the one just above.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    // Final write; the instance is only fully injected once this returns.
    injectUiOrderModeMapper(instance, uiOrderModeMapperProvider.get());
  }

  public static void injectFactory(RestaurantListContent instance,
      ViewModelInjectionFactory factory) {
    // Plain assignment like all setters here: no null check, and a later call replaces the value.
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(RestaurantListContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RestaurantListContent instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    // The screen name manager is also set on CheckoutOverviewFragment by its injector; each target
    // keeps its own field.
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(RestaurantListContent instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsSearchQueryMapper(RestaurantListContent instance,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    // Same mapper type as CuisinePopupListFragment receives; written after the tracking manager.
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }

  public static void injectDeliveryTypeMapper(RestaurantListContent instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    // Field named deliveryTypeMapper, matching the checkout injector's field of the same type.
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static void injectUiOrderModeMapper(RestaurantListContent instance,
      UiOrderModeMapper uiOrderModeMapper) {
    // Can also be called alone to swap just the order mode mapper on an instance that was already
    // injected.
    instance.uiOrderModeMapper = uiOrderModeMapper;
  }
}
