/*
 * Builds GetUnavailableProductsForBasket objects from five dependencies: the server time, config,
 * restaurant, basket and order mode repositories. Four of them are the ones
 * GetAvailableTimesForOrder_Factory takes, and the basket repository is added fourth in each
 * parameter list. The providers are kept as given and resolved only inside get(), which forwards
 * the five results to newInstance.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnavailableProductsForBasket_Factory implements Factory<GetUnavailableProductsForBasket> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * This provider is fourth in every parameter list here. Each of the five parameter types
   * differs, so a misplaced argument fails to compile rather than silently swapping values.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetUnavailableProductsForBasket_Factory(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // These lines only assign fields; no provider is called or null-checked until get() runs.
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetUnavailableProductsForBasket get() {
    // Each call fetches all five dependencies anew, left to right, and returns a new object.
    // Whether objects share a dependency is decided by the providers, not here.
    return newInstance(serverTimeRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetUnavailableProductsForBasket_Factory create(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // Equivalent to the public constructor, with the same five providers in the same order.
    return new GetUnavailableProductsForBasket_Factory(serverTimeRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetUnavailableProductsForBasket newInstance(
      ServerTimeRepository serverTimeRepository, ConfigRepository configRepository,
      RestaurantRepository restaurantRepository, BasketRepository basketRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    // Constructs directly for callers that already hold all five repositories, with no providers
    // involved.
    return new GetUnavailableProductsForBasket(serverTimeRepository, configRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository);
  }
}
