/*
 * Sets ten fields of a RedesignedSidebar: a view model factory, five repositories, three analytics
 * services and a feature flag client. The constructor and create() store one provider per field.
 * injectMembers then fetches a value from each provider in turn and passes it to a matching public
 * static setter that assigns the field directly. Because those setters are public and static,
 * other code can set a single field without the providers, and the fields must be reachable from
 * this package.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedesignedSidebar_MembersInjector implements MembersInjector<RedesignedSidebar> {
  /**
   * Supplies the value for the sidebar's factory field; each of the other nine providers likewise
   * maps one-to-one to a field with the same base name.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  public RedesignedSidebar_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. All ten parameter types differ, so
   * passing them in the wrong order fails type checking rather than silently crossing fields.
   */
  public static MembersInjector<RedesignedSidebar> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    return new RedesignedSidebar_MembersInjector(factoryProvider, configRepositoryProvider, menuRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, basketRepositoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, featureFlagClientProvider);
  }

  @Override
  public void injectMembers(RedesignedSidebar instance) {
    // Setters run in declaration order, from the factory to the feature flag client. No field here
    // depends on another, but if a provider throws, earlier fields are already assigned and later
    // ones keep their previous values, leaving the sidebar partly injected.
    injectFactory(instance, factoryProvider.get());
    // Each provider's get() runs once per injectMembers call. Whether a later call receives the
    // same object depends on that provider's binding, which this class does not control.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectFeatureFlagClient(instance, featureFlagClientProvider.get());
  }

  public static void injectFactory(RedesignedSidebar instance,
      ViewModelInjectionFactory factory) {
    // Assigns without a null check, so a null argument simply clears the field.
    instance.factory = factory;
  }

  public static void injectConfigRepository(RedesignedSidebar instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectMenuRepository(RedesignedSidebar instance,
      MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectUserRepository(RedesignedSidebar instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(RedesignedSidebar instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectBasketRepository(RedesignedSidebar instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  /**
   * Unlike the view model injectors in this package, which route these analytics fields through
   * BaseViewModel_MembersInjector, the sidebar's title, screen name and tracking fields are set
   * through this class's own setters.
   */
  public static void injectAnalyticsTitleManager(RedesignedSidebar instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RedesignedSidebar instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(RedesignedSidebar instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectFeatureFlagClient(RedesignedSidebar instance,
      FeatureFlagClient featureFlagClient) {
    // This is the last field written by injectMembers; once it returns, all ten fields hold values
    // from the latest injection.
    instance.featureFlagClient = featureFlagClient;
  }
}
