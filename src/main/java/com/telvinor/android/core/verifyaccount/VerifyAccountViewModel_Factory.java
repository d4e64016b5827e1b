/*
 * Dagger factory that builds VerifyAccountViewModel in two steps. First it runs the constructor
 * with the config repository, the coroutine context provider and the resend-verification-email use
 * case. Then it sets the three analytics members that BaseViewModel_MembersInjector fills in: the
 * analytics title manager, the screen name manager and the tracking manager. All six providers are
 * stored once, and each get() asks every one of them again, so each call yields a new view model.
 * create() builds the factory from the providers, and newInstance() covers only the constructor
 * step.
 */
package com.telvinor.android.core.verifyaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.ResendVerificationEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyAccountViewModel_Factory implements Factory<VerifyAccountViewModel> {
  // The first three providers feed the constructor, and the last three feed the member injections
  // in get().
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ResendVerificationEmail> resendVerificationEmailProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public VerifyAccountViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resendVerificationEmailProvider = resendVerificationEmailProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public VerifyAccountViewModel get() {
    // The constructor must run before the member injections, because the injector methods need an
    // existing instance to set the fields on.
    VerifyAccountViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), resendVerificationEmailProvider.get());
    // The three injections don't depend on each other's results. If one is left out, that
    // analytics member is left unset by this factory.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static VerifyAccountViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new VerifyAccountViewModel_Factory(configRepositoryProvider, dispatchersProvider, resendVerificationEmailProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Runs only the constructor. A caller using this directly gets an instance whose analytics
  // members have not been set by this factory.
  public static VerifyAccountViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      ResendVerificationEmail resendVerificationEmail) {
    return new VerifyAccountViewModel(configRepository, dispatchers, resendVerificationEmail);
  }
}
