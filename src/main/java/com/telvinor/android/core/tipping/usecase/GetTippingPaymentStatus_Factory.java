/*
 * Supplies GetTippingPaymentStatus objects built from a TippingPaymentStatusRepository and a
 * TippingPaymentStatusMapper. The two providers are stored by the constructor or create and
 * resolved on each get, which forwards them to newInstance; newInstance also serves callers that
 * already hold both dependencies.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTippingPaymentStatus_Factory implements Factory<GetTippingPaymentStatus> {
  private final Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider;

  private final Provider<TippingPaymentStatusMapper> mapperProvider;

  public GetTippingPaymentStatus_Factory(
      Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider,
      Provider<TippingPaymentStatusMapper> mapperProvider) {
    this.tippingPaymentStatusRepositoryProvider = tippingPaymentStatusRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTippingPaymentStatus get() {
    // The repository is resolved before the mapper, and every call yields a new
    // GetTippingPaymentStatus even if the providers return shared instances.
    return newInstance(tippingPaymentStatusRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTippingPaymentStatus_Factory create(
      Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider,
      Provider<TippingPaymentStatusMapper> mapperProvider) {
    return new GetTippingPaymentStatus_Factory(tippingPaymentStatusRepositoryProvider, mapperProvider);
  }

  public static GetTippingPaymentStatus newInstance(
      TippingPaymentStatusRepository tippingPaymentStatusRepository,
      TippingPaymentStatusMapper mapper) {
    // The two parameters differ in type, so swapping them here would not compile.
    return new GetTippingPaymentStatus(tippingPaymentStatusRepository, mapper);
  }
}
