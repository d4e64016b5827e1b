/*
 * Builds a LoyaltyPointsViewModel for Dagger in two stages. First, the three constructor
 * dependencies are read from their providers and passed to newInstance. Then the three analytics
 * members declared on the base view model are set through BaseViewModel_MembersInjector. The six
 * providers are stored by the constructor or by create, and none of them is called until get runs,
 * so building the factory resolves nothing. Each call to get constructs a new view model.
 */
package com.telvinor.android.core.loyaltypoints;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsViewModel_Factory implements Factory<LoyaltyPointsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public LoyaltyPointsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public LoyaltyPointsViewModel get() {
    // Java evaluates these arguments left to right, so the config, dispatcher and loyalty-info
    // providers are called in that order, and all of them are called before the view model's
    // constructor runs.
    LoyaltyPointsViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getLoyaltyPointsInfoProvider.get());
    // The analytics members are handed over only after the constructor has returned, so the
    // constructor runs without them. If any of these three provider calls throws, the half-built
    // instance is dropped and never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * This static entry point does the same as the constructor: it wraps the six providers and calls
   * none of them.
   */
  public static LoyaltyPointsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LoyaltyPointsViewModel_Factory(configRepositoryProvider, dispatchersProvider, getLoyaltyPointsInfoProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved but sets none of the three
   * analytics members. A caller that uses it directly must inject those members itself, for
   * example with LoyaltyPointsViewModel_MembersInjector.
   */
  public static LoyaltyPointsViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetLoyaltyPointsInfo getLoyaltyPointsInfo) {
    return new LoyaltyPointsViewModel(configRepository, dispatchers, getLoyaltyPointsInfo);
  }
}
