/*
 * Builds PaymentRepositoryImpl for Dagger. create only wraps a provider of the data source. Each
 * get asks that provider and hands the result to newInstance, which calls the constructor.
 */
package com.telvinor.android.repositories.payment;

import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider;

  public PaymentRepositoryImpl_Factory(
      Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider) {
    this.recentlyUsedIDealBankDataSourceProvider = recentlyUsedIDealBankDataSourceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // A new repository comes back on every get; the provider decides whether the data source
    // behind it is shared.
    return newInstance(recentlyUsedIDealBankDataSourceProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<RecentlyUsedIDealBankDataSource> recentlyUsedIDealBankDataSourceProvider) {
    return new PaymentRepositoryImpl_Factory(recentlyUsedIDealBankDataSourceProvider);
  }

  public static PaymentRepositoryImpl newInstance(
      RecentlyUsedIDealBankDataSource recentlyUsedIDealBankDataSource) {
    return new PaymentRepositoryImpl(recentlyUsedIDealBankDataSource);
  }
}
