/*
 * Supplies TrackingManagerImpl instances to dependency injection from nine providers: the
 * analytics proxy, a Facebook tracker, the configuration, the country, user, client id, tracking
 * address and tracking restaurant repositories, and a title manager. create stores the providers,
 * get resolves each one and passes the results to newInstance, and newInstance calls the
 * constructor. The providers are held unchanged and read only when get runs, so no dependency is
 * built when the factory itself is.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingManagerImpl_Factory implements Factory<TrackingManagerImpl> {
  private final Provider<AnalyticsProxy> analyticsProxyProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  /**
   * The configuration comes through a provider like the repositories, so each get reads whatever
   * value that provider currently yields.
   */
  private final Provider<TakeawayConfiguration> configurationProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private final Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile rather
   * than wiring the wrong dependency.
   */
  public TrackingManagerImpl_Factory(Provider<AnalyticsProxy> analyticsProxyProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    // The stored providers are read only in get; the constructor does no other work.
    this.analyticsProxyProvider = analyticsProxyProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingAddressRepositoryProvider = trackingAddressRepositoryProvider;
    this.trackingRestaurantRepositoryProvider = trackingRestaurantRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  @Override
  public TrackingManagerImpl get() {
    // Resolves the providers left to right in constructor order on each call, so every get builds
    // a new TrackingManagerImpl and any side effects of the providers run in that order.
    return newInstance(analyticsProxyProvider.get(), facebookTrackerProvider.get(), configurationProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), trackingAddressRepositoryProvider.get(), trackingRestaurantRepositoryProvider.get(), analyticsTitleManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static TrackingManagerImpl_Factory create(Provider<AnalyticsProxy> analyticsProxyProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new TrackingManagerImpl_Factory(analyticsProxyProvider, facebookTrackerProvider, configurationProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, analyticsTitleManagerProvider);
  }

  /**
   * Builds the manager straight from instances the caller already holds, without going through any
   * provider.
   */
  public static TrackingManagerImpl newInstance(AnalyticsProxy analyticsProxy,
      FacebookTracker facebookTracker, TakeawayConfiguration configuration,
      CountryRepository countryRepository, UserRepository userRepository,
      ClientIdsRepository clientIdsRepository,
      TrackingAddressRepository trackingAddressRepository,
      TrackingRestaurantRepository trackingRestaurantRepository,
      AnalyticsTitleManager analyticsTitleManager) {
    return new TrackingManagerImpl(analyticsProxy, facebookTracker, configuration, countryRepository, userRepository, clientIdsRepository, trackingAddressRepository, trackingRestaurantRepository, analyticsTitleManager);
  }
}
