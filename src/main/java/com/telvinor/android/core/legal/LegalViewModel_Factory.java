/*
 * Builds LegalViewModel objects for Dagger from six stored Providers, resolving them only inside
 * get(). The config repository, the GetLegalInfo use case and the dispatcher provider go to the
 * constructor through newInstance. The three analytics dependencies are then applied to the new
 * object through BaseViewModel_MembersInjector. create and newInstance let callers build the
 * factory or the view model directly.
 */
package com.telvinor.android.core.legal;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Parameter order is: config repository, legal-info use case, dispatchers, then the three
   * analytics providers. create and get() both depend on this order.
   */
  public LegalViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public LegalViewModel get() {
    // GetLegalInfo comes from its own provider, so the repositories it is built from are resolved
    // by that provider, not here. A fresh LegalViewModel is constructed on every call.
    LegalViewModel instance = newInstance(configRepositoryProvider.get(), getLegalInfoProvider.get(), dispatchersProvider.get());
    // The analytics dependencies are set after construction, so the LegalViewModel constructor
    // cannot see them. The order is title manager, then screen name manager, then tracking
    // manager.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static LegalViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LegalViewModel_Factory(configRepositoryProvider, getLegalInfoProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * An instance built only through this method has none of the three analytics dependencies set.
   */
  public static LegalViewModel newInstance(ConfigRepository configRepository,
      GetLegalInfo getLegalInfo, CoroutineContextProvider dispatchers) {
    return new LegalViewModel(configRepository, getLegalInfo, dispatchers);
  }
}
