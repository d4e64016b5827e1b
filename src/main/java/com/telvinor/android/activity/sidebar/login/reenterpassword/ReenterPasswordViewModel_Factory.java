package com.telvinor.android.activity.sidebar.login.reenterpassword;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.util.AccessibilityUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReenterPasswordViewModel_Factory implements Factory<ReenterPasswordViewModel> {
  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ReenterPasswordViewModel_Factory(Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Logout> logoutProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ReenterPasswordViewModel get() {
    ReenterPasswordViewModel instance = newInstance(authenticateUserProvider.get(), logoutProvider.get(), accessibilityUtilsProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static ReenterPasswordViewModel_Factory create(Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Logout> logoutProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ReenterPasswordViewModel_Factory(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  public static ReenterPasswordViewModel newInstance(AuthenticateUser authenticateUser,
      Logout logout,
      AccessibilityUtils accessibilityUtils,
      ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new ReenterPasswordViewModel(authenticateUser, logout, accessibilityUtils, configRepository, dispatchers);
  }
}
