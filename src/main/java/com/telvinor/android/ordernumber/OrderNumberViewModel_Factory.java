/*
 * Dagger factory for OrderNumberViewModel that combines constructor injection with member
 * injection. get first builds the view model from the config repository and dispatcher providers.
 * It then sets the title manager, screen-name manager and tracking manager through
 * BaseViewModel_MembersInjector before returning the instance. trackScreenName uses the tracking
 * and screen-name managers, so an instance created by newInstance alone lacks what that call
 * needs.
 */
package com.telvinor.android.ordernumber;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderNumberViewModel_Factory implements Factory<OrderNumberViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public OrderNumberViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public OrderNumberViewModel get() {
    // Every provider is asked again on each get, so each call constructs a new view model. Whether
    // the dependencies are shared across calls depends on the providers.
    OrderNumberViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get());
    // These managers are set only after the constructor returns, so the view model's constructor
    // and init blocks cannot use them yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Builds the factory from the five providers without calling any of them; no dependency is
  // requested until get runs.
  public static OrderNumberViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new OrderNumberViewModel_Factory(configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Runs only the constructor. Any caller that uses it directly must inject the three managers
  // itself, as get does.
  public static OrderNumberViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new OrderNumberViewModel(configRepository, dispatchers);
  }
}
