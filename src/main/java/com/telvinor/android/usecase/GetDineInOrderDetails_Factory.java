/*
 * Supplies GetDineInOrderDetails instances for Dagger from a dine-in order details repository and
 * a DineInDetailsMapper. The constructor and create store the two providers. get resolves both and
 * passes them to newInstance, which constructs a new use case each call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.mapper.DineInDetailsMapper;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDineInOrderDetails_Factory implements Factory<GetDineInOrderDetails> {
  private final Provider<DineInOrderDetailsRepository> dineInRepositoryProvider;

  private final Provider<DineInDetailsMapper> dineInDetailsMapperProvider;

  public GetDineInOrderDetails_Factory(
      Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    this.dineInRepositoryProvider = dineInRepositoryProvider;
    this.dineInDetailsMapperProvider = dineInDetailsMapperProvider;
  }

  @Override
  public GetDineInOrderDetails get() {
    // Repository first, mapper second, matching the constructor; both providers are queried on
    // every call.
    return newInstance(dineInRepositoryProvider.get(), dineInDetailsMapperProvider.get());
  }

  public static GetDineInOrderDetails_Factory create(
      Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    return new GetDineInOrderDetails_Factory(dineInRepositoryProvider, dineInDetailsMapperProvider);
  }

  public static GetDineInOrderDetails newInstance(DineInOrderDetailsRepository dineInRepository,
      DineInDetailsMapper dineInDetailsMapper) {
    // Usable without Dagger when both dependencies already exist.
    return new GetDineInOrderDetails(dineInRepository, dineInDetailsMapper);
  }
}
