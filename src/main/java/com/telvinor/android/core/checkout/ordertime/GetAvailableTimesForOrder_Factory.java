/*
 * Builds GetAvailableTimesForOrder objects for Dagger from four repositories: server time, config,
 * restaurant and order mode. The constructor only stores the providers, so nothing is resolved
 * until get() runs. get() then asks each provider in turn and hands the results to newInstance in
 * constructor order.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableTimesForOrder_Factory implements Factory<GetAvailableTimesForOrder> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * This provider is typed to the concrete OrderModeAndOrderFlowRepositoryImpl, so whatever feeds
   * it must supply that class or a subclass of it.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetAvailableTimesForOrder_Factory(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // No provider is checked for null here; a null one fails with a NullPointerException only when
    // get() later calls it.
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetAvailableTimesForOrder get() {
    // Every call asks all four providers again and builds a fresh object, so whether results share
    // repositories depends only on what the providers return. Java evaluates the arguments left to
    // right, in constructor order.
    return newInstance(serverTimeRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetAvailableTimesForOrder_Factory create(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetAvailableTimesForOrder_Factory(serverTimeRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Takes ready repositories instead of providers, so a caller can build the use case without any
   * Dagger wiring.
   */
  public static GetAvailableTimesForOrder newInstance(ServerTimeRepository serverTimeRepository,
      ConfigRepository configRepository, RestaurantRepository restaurantRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetAvailableTimesForOrder(serverTimeRepository, configRepository, restaurantRepository, orderModeAndOrderFlowRepository);
  }
}
