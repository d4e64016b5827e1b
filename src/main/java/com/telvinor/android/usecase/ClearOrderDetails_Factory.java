/*
 * Supplies ClearOrderDetails instances for Dagger from four repositories: order details, config,
 * client IDs and user. The constructor or create stores one provider per repository. get then
 * reads all four providers and forwards their values to newInstance, which constructs a new
 * ClearOrderDetails. newInstance also serves callers that already hold the repositories.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearOrderDetails_Factory implements Factory<ClearOrderDetails> {
  /**
   * Each field stays fixed after construction; the factory keeps providers rather than values, so
   * nothing is resolved until get runs.
   */
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ClearOrderDetails_Factory(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClearOrderDetails get() {
    // Arguments must stay in constructor order: order details, config, client IDs, user. Two of
    // these are not interchangeable by type, so a reorder would fail to compile rather than swap
    // silently.
    return newInstance(orderDetailsRepositoryProvider.get(), configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ClearOrderDetails_Factory create(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Just wraps the four providers; no provider is called at this point.
    return new ClearOrderDetails_Factory(orderDetailsRepositoryProvider, configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider);
  }

  public static ClearOrderDetails newInstance(OrderDetailsRepository orderDetailsRepository,
      ConfigRepository configRepository, ClientIdsRepository clientIdsRepository,
      UserRepository userRepository) {
    // Builds a new ClearOrderDetails each time; the factory keeps no instance.
    return new ClearOrderDetails(orderDetailsRepository, configRepository, clientIdsRepository, userRepository);
  }
}
