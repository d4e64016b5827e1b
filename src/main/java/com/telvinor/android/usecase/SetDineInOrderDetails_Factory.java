/*
 * Builds SetDineInOrderDetails objects from two providers, a dine-in order details repository and
 * a DineInDetailsMapper. The providers are stored at construction. Each get() call pulls one value
 * from each provider and passes them, repository first, to newInstance and so to the
 * SetDineInOrderDetails constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.mapper.DineInDetailsMapper;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDineInOrderDetails_Factory implements Factory<SetDineInOrderDetails> {
  private final Provider<DineInOrderDetailsRepository> dineInRepositoryProvider;

  private final Provider<DineInDetailsMapper> dataToModelMapperProvider;

  public SetDineInOrderDetails_Factory(Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dataToModelMapperProvider) {
    this.dineInRepositoryProvider = dineInRepositoryProvider;
    this.dataToModelMapperProvider = dataToModelMapperProvider;
  }

  @Override
  public SetDineInOrderDetails get() {
    // The repository provider is asked before the mapper provider because Java evaluates arguments
    // left to right. Nothing is cached, so every call yields a new SetDineInOrderDetails.
    return newInstance(dineInRepositoryProvider.get(), dataToModelMapperProvider.get());
  }

  public static SetDineInOrderDetails_Factory create(
      Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dataToModelMapperProvider) {
    return new SetDineInOrderDetails_Factory(dineInRepositoryProvider, dataToModelMapperProvider);
  }

  /**
   * Lets a caller that already has both dependencies build the use case directly. The parameter
   * order, repository then mapper, must match the constructor it calls.
   */
  public static SetDineInOrderDetails newInstance(DineInOrderDetailsRepository dineInRepository,
      DineInDetailsMapper dataToModelMapper) {
    return new SetDineInOrderDetails(dineInRepository, dataToModelMapper);
  }
}
