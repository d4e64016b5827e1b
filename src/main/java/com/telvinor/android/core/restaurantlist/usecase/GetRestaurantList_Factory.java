/*
 * Builds GetRestaurantList objects for the Dagger graph from nine providers, one per constructor
 * dependency. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider in the order of newInstance's parameters
 * and passes them to newInstance, which calls the GetRestaurantList constructor. newInstance can
 * also be called directly with ready objects, without going through the providers.
 */
package com.telvinor.android.core.restaurantlist.usecase;

import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved dependencies, so building the factory is cheap and each
 * dependency is looked up only when a GetRestaurantList is actually requested.
 */
public final class GetRestaurantList_Factory implements Factory<GetRestaurantList> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<FeatureManager> remoteFeatureManagerProvider;

  /**
   * Despite its name, this is a Provider of UserLocationProvider. get() passes
   * locationProvider.get() as the eighth constructor argument.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  public GetRestaurantList_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    // Each provider is stored as given with no null check, so a null provider only shows up as a
    // NullPointerException when get() calls it.
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.remoteFeatureManagerProvider = remoteFeatureManagerProvider;
    this.locationProvider = locationProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public GetRestaurantList get() {
    // Calls get() on all nine providers each time this method runs. Whether two GetRestaurantList
    // objects share a dependency therefore depends on how that provider is bound, not on this
    // factory. The arguments follow newInstance's parameter order, and because all nine types
    // differ, a reordering would fail to compile rather than silently swap values.
    return newInstance(configRepositoryProvider.get(), restaurantListRepositoryProvider.get(), favoriteRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), featureFlagClientProvider.get(), remoteFeatureManagerProvider.get(), locationProvider.get(), domainConstantsProvider.get());
  }

  /**
   * Static entry point that takes the same nine providers in the same order as the constructor and
   * adds no logic of its own.
   */
  public static GetRestaurantList_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new GetRestaurantList_Factory(configRepositoryProvider, restaurantListRepositoryProvider, favoriteRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, featureFlagClientProvider, remoteFeatureManagerProvider, locationProvider, domainConstantsProvider);
  }

  /**
   * Constructs GetRestaurantList straight from resolved objects and does no lookup of its own, so
   * everything the constructor needs must be passed in here.
   */
  public static GetRestaurantList newInstance(ConfigRepository configRepository,
      RestaurantListRepository restaurantListRepository,
      FavoriteRepository favoriteRepository,
      SelectedLocationRepository selectedLocationRepository,
      PrefillAddressRepository prefillAddressRepository, FeatureFlagClient featureFlagClient,
      FeatureManager remoteFeatureManager, UserLocationProvider locationProvider,
      DomainConstants domainConstants) {
    return new GetRestaurantList(configRepository, restaurantListRepository, favoriteRepository, selectedLocationRepository, prefillAddressRepository, featureFlagClient, remoteFeatureManager, locationProvider, domainConstants);
  }
}
