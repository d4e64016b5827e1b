/*
 * Assembles GetTippingAvailability objects from seven providers covering order details, config,
 * client ids, user, restaurant, order mode and flow, and tipping. Providers are stored at
 * construction and resolved only inside get, which passes the results to newInstance; callers with
 * ready instances can call newInstance themselves. The order-mode dependency is typed as the
 * concrete OrderModeAndOrderFlowRepositoryImpl, so whatever binds it must supply that class or a
 * subclass rather than an interface.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.tipping.Tipping;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTippingAvailability_Factory implements Factory<GetTippingAvailability> {
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Typed to the implementation class, so its binding has to produce an
   * OrderModeAndOrderFlowRepositoryImpl; changing it to an interface means changing the
   * constructor, create, newInstance and the GetTippingAvailability constructor together.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<Tipping> tippingProvider;

  public GetTippingAvailability_Factory(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<Tipping> tippingProvider) {
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetTippingAvailability get() {
    // Every call resolves all seven providers left to right in declaration order and builds a
    // fresh GetTippingAvailability; an exception from any provider aborts the call before
    // construction, so no partly built object is returned.
    return newInstance(orderDetailsRepositoryProvider.get(), configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), tippingProvider.get());
  }

  public static GetTippingAvailability_Factory create(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<Tipping> tippingProvider) {
    // Mirrors the constructor; the seven parameters have distinct types, so passing them in the
    // wrong order fails to compile.
    return new GetTippingAvailability_Factory(orderDetailsRepositoryProvider, configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, tippingProvider);
  }

  public static GetTippingAvailability newInstance(
      OrderDetailsRepository orderDetailsRepository, ConfigRepository configRepository,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      RestaurantRepository restaurantRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository, Tipping tipping) {
    // Argument order here must match the GetTippingAvailability constructor; this is the only
    // place in the class that calls it.
    return new GetTippingAvailability(orderDetailsRepository, configRepository, clientIdsRepository, userRepository, restaurantRepository, orderModeAndOrderFlowRepository, tipping);
  }
}
