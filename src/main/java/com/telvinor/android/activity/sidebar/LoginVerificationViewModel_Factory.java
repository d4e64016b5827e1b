/*
 * Builds LoginVerificationViewModel instances in two stages. First, four services go through the
 * constructor; then three analytics services are written into fields set by the base view model's
 * static setters. All seven providers are stored once, and each get() call asks every provider
 * again, so whether objects are shared between calls depends on how those providers were bound.
 * newInstance performs only the first stage.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.util.SystemClock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerificationViewModel_Factory implements Factory<LoginVerificationViewModel> {
  private final Provider<SystemClock> systemClockProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public LoginVerificationViewModel_Factory(Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.systemClockProvider = systemClockProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public LoginVerificationViewModel get() {
    // The constructor runs before any of the three injections below, so this factory has not yet
    // set the analytics title, screen name and tracking fields while it runs; constructor code
    // must not rely on them.
    LoginVerificationViewModel instance = newInstance(systemClockProvider.get(), authenticateUserProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
    // The order is title manager, screen name manager, then tracking manager. A provider that
    // throws leaves the later fields unset, and no instance is returned to the caller.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers and calls none of them; nothing is built until get() is called.
   */
  public static LoginVerificationViewModel_Factory create(
      Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LoginVerificationViewModel_Factory(systemClockProvider, authenticateUserProvider, configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * A view model built through this method alone has its inherited analytics fields left unset,
   * unless the caller injects them afterwards with the same BaseViewModel_MembersInjector setters
   * that get() uses.
   */
  public static LoginVerificationViewModel newInstance(SystemClock systemClock,
      AuthenticateUser authenticateUser, ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new LoginVerificationViewModel(systemClock, authenticateUser, configRepository, dispatchers);
  }
}
