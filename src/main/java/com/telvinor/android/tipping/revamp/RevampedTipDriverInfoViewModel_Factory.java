/*
 * Builds RevampedTipDriverInfoViewModel instances from six providers. Each get() passes the config
 * repository, the UI mapper and the coroutine context provider to the constructor through
 * newInstance. It then hands the three analytics members to BaseViewModel_MembersInjector for the
 * finished instance. create() wraps the providers in a new factory on each call.
 */
package com.telvinor.android.tipping.revamp;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RevampedTipDriverInfoViewModel_Factory implements Factory<RevampedTipDriverInfoViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TipDriverInfoUiMapper> uiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The parameter types are all distinct, so a misordered call does not compile. No provider is
   * invoked until get().
   */
  public RevampedTipDriverInfoViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<TipDriverInfoUiMapper> uiMapperProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RevampedTipDriverInfoViewModel get() {
    // Arguments are evaluated left to right, one provider call each. A provider that throws stops
    // construction before any member injection.
    RevampedTipDriverInfoViewModel instance = newInstance(configRepositoryProvider.get(), uiMapperProvider.get(), dispatchersProvider.get());
    // Member injection follows construction, so the view model's constructor can't use the
    // analytics managers yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static RevampedTipDriverInfoViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<TipDriverInfoUiMapper> uiMapperProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new RevampedTipDriverInfoViewModel_Factory(configRepositoryProvider, uiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model without the three analytics members; only get() adds them.
   */
  public static RevampedTipDriverInfoViewModel newInstance(ConfigRepository configRepository, TipDriverInfoUiMapper uiMapper, CoroutineContextProvider dispatchers) {
    return new RevampedTipDriverInfoViewModel(configRepository, uiMapper, dispatchers);
  }
}
