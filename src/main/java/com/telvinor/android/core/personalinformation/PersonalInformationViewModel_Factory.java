/*
 * Builds PersonalInformationViewModel objects for Dagger from eight javax.inject providers. The
 * constructor and create only store the providers, and nothing is fetched from them until get()
 * runs. Each get() call asks every provider for one value and passes the first five to
 * newInstance, which constructs a new view model. It then hands the built instance and the last
 * three values to BaseViewModel_MembersInjector. newInstance on its own builds the view model
 * without those three values, so a caller that uses it directly has to supply them separately, for
 * example through PersonalInformationViewModel_MembersInjector.
 */
package com.telvinor.android.core.personalinformation;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * This provider and the next four, through dispatchersProvider, supply the view model
   * constructor in exactly this order, and get() reads each of them once per call.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * These three providers are not constructor arguments: get() uses them only after the instance
   * exists, so the view model's constructor runs before this class sets any of them.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public PersonalInformationViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Nothing here calls a provider or checks for null, so a null provider fails only later,
    // inside get().
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the order config,
    // client ids, user, data source, dispatchers. If one of them throws, the later ones are never
    // called and no instance is made.
    PersonalInformationViewModel instance = newInstance(configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), dataSourceProvider.get(), dispatchersProvider.get());
    // Injection runs in the order title manager, screen name manager, tracking manager. If one of
    // these providers throws, the instance already built is dropped and never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new PersonalInformationViewModel_Factory(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, dataSourceProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  public static PersonalInformationViewModel newInstance(ConfigRepository configRepository,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      NewsletterSubscriptionRemoteDataSource dataSource, CoroutineContextProvider dispatchers) {
    return new PersonalInformationViewModel(configRepository, clientIdsRepository, userRepository, dataSource, dispatchers);
  }
}
