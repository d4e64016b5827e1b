/*
 * Supplies GetMenuAndRestaurant instances built from menu, restaurant, server time and config
 * repositories. Providers for all four are stored at construction, and get resolves them in
 * declaration order and passes them to newInstance; create is a static shorthand for the
 * constructor. Each get produces a new use case object, and whether the repositories themselves
 * are shared depends on their bindings.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuAndRestaurant_Factory implements Factory<GetMenuAndRestaurant> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetMenuAndRestaurant_Factory(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetMenuAndRestaurant get() {
    // Argument order mirrors newInstance: menu, restaurant, server time, then config, and the
    // providers are called in that order.
    return newInstance(
        menuRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        serverTimeRepositoryProvider.get(),
        configRepositoryProvider.get());
  }

  public static GetMenuAndRestaurant_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Adds no logic over the constructor and passes the four providers in the same order.
    return new GetMenuAndRestaurant_Factory(
        menuRepositoryProvider, restaurantRepositoryProvider,
        serverTimeRepositoryProvider, configRepositoryProvider);
  }

  public static GetMenuAndRestaurant newInstance(MenuRepository menuRepository,
      RestaurantRepository restaurantRepository, ServerTimeRepository serverTimeRepository,
      ConfigRepository configRepository) {
    // Constructs directly from resolved repositories without touching any provider, so no factory
    // instance is needed to call it.
    return new GetMenuAndRestaurant(menuRepository, restaurantRepository, serverTimeRepository,
        configRepository);
  }
}
