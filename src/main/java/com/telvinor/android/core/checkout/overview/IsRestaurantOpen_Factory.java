/*
 * Dagger factory that builds IsRestaurantOpen from providers for the server time, config,
 * restaurant and order-mode repositories. The providers are stored at construction and resolved
 * again on every get(), which then calls newInstance, so each call returns a new use case.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsRestaurantOpen_Factory implements Factory<IsRestaurantOpen> {
  /**
   * Providers stay unresolved until get(), so building the factory triggers no lookups.
   */
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * The order-mode dependency is typed as OrderModeAndOrderFlowRepositoryImpl, so the graph must
   * supply that class itself.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public IsRestaurantOpen_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public IsRestaurantOpen get() {
    // Argument order follows the IsRestaurantOpen constructor: server time, config, restaurant,
    // order mode.
    return newInstance(serverTimeRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring code.
   */
  public static IsRestaurantOpen_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new IsRestaurantOpen_Factory(serverTimeRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without going through
   * providers.
   */
  public static IsRestaurantOpen newInstance(ServerTimeRepository serverTimeRepository, ConfigRepository configRepository, RestaurantRepository restaurantRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new IsRestaurantOpen(serverTimeRepository, configRepository, restaurantRepository, orderModeAndOrderFlowRepository);
  }
}
