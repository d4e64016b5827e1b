/*
 * Builds FavoriteViewModel objects on demand for Dagger, using six stored Providers that are not
 * read until get() runs. Each call to get() first resolves the config repository, the dispatcher
 * provider and the favorite repository, and passes them to the FavoriteViewModel constructor
 * through newInstance. It then resolves the three analytics-related dependencies and hands them,
 * one at a time, to BaseViewModel_MembersInjector on the finished object. create and newInstance
 * are static entry points for building the factory or the view model without calling get().
 */
package com.telvinor.android.core.favorite;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  /**
   * The first three providers feed the view model's constructor. The last three are used only
   * after construction, inside get().
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers as given, without checks. A null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public FavoriteViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Each constructor provider is resolved once per call, and a new FavoriteViewModel is
    // constructed every time. Whether the arguments themselves are shared between calls depends on
    // how those providers are bound.
    FavoriteViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), favoriteRepositoryProvider.get());
    // The analytics values can only be set once the instance exists, so they are not yet set while
    // the FavoriteViewModel constructor runs. They are applied in a fixed order: title manager,
    // then screen name manager, then tracking manager.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor's, with the three constructor dependencies first and
   * the three analytics providers after them.
   */
  public static FavoriteViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new FavoriteViewModel_Factory(configRepositoryProvider, dispatchersProvider, favoriteRepositoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  public static FavoriteViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, FavoriteRepository favoriteRepository) {
    return new FavoriteViewModel(configRepository, dispatchers, favoriteRepository);
  }
}
