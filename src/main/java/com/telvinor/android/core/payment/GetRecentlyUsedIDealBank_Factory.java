/*
 * Produces GetRecentlyUsedIDealBank for Dagger. The PaymentRepository provider is stored at
 * construction, and each get() takes a repository from it and passes it to newInstance, which
 * calls the constructor, so every call yields a new use case. create is equivalent to the
 * constructor.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.payment.PaymentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRecentlyUsedIDealBank_Factory implements Factory<GetRecentlyUsedIDealBank> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetRecentlyUsedIDealBank_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetRecentlyUsedIDealBank get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetRecentlyUsedIDealBank_Factory create(Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetRecentlyUsedIDealBank_Factory(paymentRepositoryProvider);
  }

  public static GetRecentlyUsedIDealBank newInstance(PaymentRepository paymentRepository) {
    return new GetRecentlyUsedIDealBank(paymentRepository);
  }
}
