/*
 * Fills the three injected fields of RestaurantListSearchFragment from providers. injectMembers
 * asks each provider for one value per call, in the order view model factory, config repository,
 * favourite repository. It assigns each value through a static inject method, and each such method
 * writes its field directly and can also be called on its own.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantListSearchFragment_MembersInjector implements MembersInjector<RestaurantListSearchFragment> {
  /**
   * The injector keeps one provider per field for its whole life and asks it again on each
   * injectMembers call.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public RestaurantListSearchFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<RestaurantListSearchFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new RestaurantListSearchFragment_MembersInjector(factoryProvider, configRepositoryProvider, favoriteRepositoryProvider);
  }

  /**
   * Each provider is asked anew on every call. Whether the values are new objects or shared ones
   * is decided by the providers, not here.
   */
  @Override
  public void injectMembers(RestaurantListSearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  /**
   * This is a direct field write. It works because a Kotlin lateinit property exposes its backing
   * field with the setter's visibility, which is public here.
   */
  public static void injectFactory(RestaurantListSearchFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantListSearchFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectFavoriteRepository(RestaurantListSearchFragment instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
