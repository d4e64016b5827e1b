/*
 * Builds DebugSettingsViewModel instances in two stages. get() first constructs the object through
 * newInstance with the configuration repository, the feature-URL use case and the coroutine
 * context provider. It then sets three analytics collaborators on the finished instance through
 * BaseViewModel_MembersInjector. Because those three are set only after the constructor returns,
 * the view model's constructor cannot rely on them.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetFeatureUrls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetFeatureUrls> getFeatureUrlsProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DebugSettingsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getFeatureUrlsProvider = getFeatureUrlsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public DebugSettingsViewModel get() {
    // Construction must come first because the member setters need an existing instance. A value
    // is requested from every provider on each call.
    DebugSettingsViewModel instance = newInstance(configRepositoryProvider.get(), getFeatureUrlsProvider.get(), dispatchersProvider.get());
    // The title manager, screen name manager and tracking manager are applied in that fixed order,
    // after construction. The same static setters are used by
    // DebugSettingsViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Takes the six providers in constructor order: three for construction, then three for member
   * injection.
   */
  public static DebugSettingsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetFeatureUrls> getFeatureUrlsProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DebugSettingsViewModel_Factory(configRepositoryProvider, getFeatureUrlsProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Only calls the three-argument constructor. An instance obtained here has none of the analytics
   * members set, so a caller using it directly must also run a MembersInjector such as
   * DebugSettingsViewModel_MembersInjector.
   */
  public static DebugSettingsViewModel newInstance(ConfigRepository configRepository,
      GetFeatureUrls getFeatureUrls, CoroutineContextProvider dispatchers) {
    return new DebugSettingsViewModel(configRepository, getFeatureUrls, dispatchers);
  }
}
