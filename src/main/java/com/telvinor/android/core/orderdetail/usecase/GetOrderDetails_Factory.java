/*
 * Builds a GetOrderDetails use case for Dagger from fifteen repository dependencies, each held
 * behind its own Provider. The constructor and the static create method only store the providers,
 * and nothing is resolved until get is called. get then calls every provider once and hands the
 * results to newInstance, which passes them straight to the GetOrderDetails constructor. Unlike
 * the loyalty view model factory, this class injects no members after construction.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get yields a new GetOrderDetails. Whether the repositories it receives are shared
 * with other objects depends on how their providers are bound, not on this class.
 */
public final class GetOrderDetails_Factory implements Factory<GetOrderDetails> {
  /**
   * All fifteen fields are final and assigned once in the constructor, and they are read only
   * inside get.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  /**
   * This provider is typed to the concrete OrderModeAndOrderFlowRepositoryImpl rather than an
   * interface, so the dependency graph must be able to supply that class itself.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers only. create and newInstance use the same parameter order, and all three
   * parameter lists must stay aligned when a dependency is added or removed.
   */
  public GetOrderDetails_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each assignment copies a provider reference into a final field. The factory never replaces a
    // provider afterwards, so a single factory always draws from the same fifteen sources.
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetOrderDetails get() {
    // Arguments are evaluated left to right, so the fifteen provider calls run in declaration
    // order, basket first and user last. If any call throws, the exception leaves get and no
    // GetOrderDetails is built. One call to get therefore makes exactly fifteen provider calls.
    return newInstance(basketRepositoryProvider.get(), clientIdRepositoryProvider.get(), configRepositoryProvider.get(), countryRepositoryProvider.get(), currentOrdersRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), dineInOrderDetailsRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), menuRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), serverTimeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * This static counterpart to the constructor takes the same parameter order and, like the
   * constructor, calls no provider.
   */
  public static GetOrderDetails_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetOrderDetails_Factory(basketRepositoryProvider, clientIdRepositoryProvider, configRepositoryProvider, countryRepositoryProvider, currentOrdersRepositoryProvider, deliveryNoteRepositoryProvider, dineInOrderDetailsRepositoryProvider, dineInOrderRepositoryProvider, menuRepositoryProvider, orderDetailsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, serverTimeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Constructs the use case from repositories that are already resolved, so it can be called
   * without any Provider. get relies on it, and its argument order must match the GetOrderDetails
   * constructor position by position.
   */
  public static GetOrderDetails newInstance(BasketRepository basketRepository,
      ClientIdsRepository clientIdRepository, ConfigRepository configRepository,
      CountryRepository countryRepository, CurrentOrdersRepository currentOrdersRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      DineInOrderDetailsRepository dineInOrderDetailsRepository,
      DineInOrderRepository dineInOrderRepository, MenuRepository menuRepository,
      OrderDetailsRepository orderDetailsRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository,
      RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository,
      ServerTimeRepository serverTimeRepository, UserRepository userRepository) {
    // Values are passed through unchanged with no null checks here, so any null handed in reaches
    // the GetOrderDetails constructor as it is.
    return new GetOrderDetails(basketRepository, clientIdRepository, configRepository, countryRepository, currentOrdersRepository, deliveryNoteRepository, dineInOrderDetailsRepository, dineInOrderRepository, menuRepository, orderDetailsRepository, orderModeAndOrderFlowRepository, restaurantRepository, selectedLocationRepository, serverTimeRepository, userRepository);
  }
}
