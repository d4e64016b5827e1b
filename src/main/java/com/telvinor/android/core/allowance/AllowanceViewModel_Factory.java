/*
 * Builds AllowanceViewModel for Dagger. get() draws a value from every provider, constructs the
 * view model with its three constructor dependencies, then hands the three analytics managers to
 * BaseViewModel_MembersInjector for member injection. create wraps six providers in a new factory;
 * newInstance is the constructor call alone.
 */
package com.telvinor.android.core.allowance;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAllowance;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
  // Providers are kept, not their values, so each get() asks all six again; whether that yields
  // new objects depends on each binding.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetAllowance> getAllowanceProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // The first three providers feed the constructor and the last three the members of
  // BaseViewModel; create passes them in this same order.
  public AllowanceViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetAllowance> getAllowanceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getAllowanceProvider = getAllowanceProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Members are injected only after construction, so the analytics managers are not yet injected
  // while the constructors run.
  @Override
  public AllowanceViewModel get() {
    AllowanceViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getAllowanceProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Each call makes a new factory; nothing is cached between calls.
  public static AllowanceViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetAllowance> getAllowanceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AllowanceViewModel_Factory(configRepositoryProvider, dispatchersProvider, getAllowanceProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Builds the view model without member injection: the three analytics managers stay uninjected
  // unless the caller injects them, as get() does.
  public static AllowanceViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      GetAllowance getAllowance) {
    return new AllowanceViewModel(configRepository, dispatchers, getAllowance);
  }
}
