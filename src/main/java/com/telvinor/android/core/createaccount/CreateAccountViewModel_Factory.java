/*
 * Builds CreateAccountViewModel objects in two stages. First, newInstance runs the constructor
 * with five dependencies: config repository, coroutine context provider, newsletter subscription,
 * legal info and user registration. Then get() passes three analytics objects, which are not
 * constructor arguments, to BaseViewModel_MembersInjector: the title manager, the screen name
 * manager and the tracking manager. CreateAccountViewModel_MembersInjector.injectMembers makes the
 * same three calls in the same order.
 */
package com.telvinor.android.core.createaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.RegisterUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<RegisterUser> registerUserProvider;

  /**
   * This provider and the two after it feed only the injection that follows construction in get();
   * they never reach the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CreateAccountViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider, Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setNewsletterSubscriptionProvider = setNewsletterSubscriptionProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.registerUserProvider = registerUserProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Java evaluates these arguments left to right, so the five constructor providers are queried
    // in parameter order before any analytics provider is touched.
    CreateAccountViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), setNewsletterSubscriptionProvider.get(), getLegalInfoProvider.get(), registerUserProvider.get());
    // These calls run only after the constructor has returned, so the values fetched here are not
    // available to the constructor body.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned instance has had all three injector calls applied, and every get() yields a
    // fresh view model from fresh provider lookups.
    return instance;
  }

  public static CreateAccountViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider, Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Passes all eight providers unchanged to the constructor, in the same order.
    return new CreateAccountViewModel_Factory(configRepositoryProvider, dispatchersProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Runs only the constructor. Unlike get(), it skips the three BaseViewModel_MembersInjector
   * calls, so the analytics values are left to the caller, for example through
   * CreateAccountViewModel_MembersInjector.
   */
  public static CreateAccountViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      SetNewsletterSubscription setNewsletterSubscription, GetLegalInfo getLegalInfo,
      RegisterUser registerUser) {
    return new CreateAccountViewModel(configRepository, dispatchers, setNewsletterSubscription, getLegalInfo, registerUser);
  }
}
