/*
 * Builds SaveRecentlyUsedIDealBank for Dagger from one PaymentRepository provider held in a final
 * field. Each get() asks the provider for a repository and passes it to newInstance, which runs
 * the constructor, so no use case is reused across calls. create is equivalent to the constructor.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.repositories.payment.PaymentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveRecentlyUsedIDealBank_Factory implements Factory<SaveRecentlyUsedIDealBank> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public SaveRecentlyUsedIDealBank_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SaveRecentlyUsedIDealBank get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static SaveRecentlyUsedIDealBank_Factory create(Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SaveRecentlyUsedIDealBank_Factory(paymentRepositoryProvider);
  }

  public static SaveRecentlyUsedIDealBank newInstance(PaymentRepository paymentRepository) {
    return new SaveRecentlyUsedIDealBank(paymentRepository);
  }
}
