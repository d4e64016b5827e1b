/*
 * Sets four fields of a CuisinePopupListFragment: a view-model factory, a title manager, a
 * tracking manager and a search-query mapper. create or the constructor stores one provider per
 * field, and injectMembers reads each provider once and writes the result through the matching
 * public static setter.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuisinePopupListFragment_MembersInjector implements MembersInjector<CuisinePopupListFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * AnalyticsSearchQueryMapper has no import, so it resolves in this same package;
   * RestaurantListContent's injector uses the same type.
   */
  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  public CuisinePopupListFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
  }

  public static MembersInjector<CuisinePopupListFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider) {
    return new CuisinePopupListFragment_MembersInjector(factoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, analyticsSearchQueryMapperProvider);
  }

  @Override
  public void injectMembers(CuisinePopupListFragment instance) {
    // Runs in field order; a provider that throws stops the call, leaving earlier fields set and
    // later ones untouched.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
  }

  public static void injectFactory(CuisinePopupListFragment instance,
      ViewModelInjectionFactory factory) {
    // Direct field write with no null check, so any value the provider returns, null included,
    // ends up on the fragment.
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(CuisinePopupListFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(CuisinePopupListFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsSearchQueryMapper(CuisinePopupListFragment instance,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    // Also usable on its own to replace just this mapper on an already injected fragment, since it
    // overwrites whatever value was there.
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }
}
