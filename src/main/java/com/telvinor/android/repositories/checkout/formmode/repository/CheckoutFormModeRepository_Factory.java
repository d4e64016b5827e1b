/*
 * Supplies CheckoutFormModeRepository instances for dependency injection. get() asks the provider
 * for a CheckoutFormModeMemoryDataSource each time and wraps it in a new repository. create()
 * builds the factory from a provider, and newInstance() builds the repository from a data source
 * already at hand.
 */
package com.telvinor.android.repositories.checkout.formmode.repository;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFormModeRepository_Factory implements Factory<CheckoutFormModeRepository> {
  private final Provider<CheckoutFormModeMemoryDataSource> memoryDataSourceProvider;

  public CheckoutFormModeRepository_Factory(
      Provider<CheckoutFormModeMemoryDataSource> memoryDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public CheckoutFormModeRepository get() {
    // Two repositories see the same modes only if the provider hands both the same data source.
    return newInstance(memoryDataSourceProvider.get());
  }

  public static CheckoutFormModeRepository_Factory create(
      Provider<CheckoutFormModeMemoryDataSource> memoryDataSourceProvider) {
    return new CheckoutFormModeRepository_Factory(memoryDataSourceProvider);
  }

  public static CheckoutFormModeRepository newInstance(
      CheckoutFormModeMemoryDataSource memoryDataSource) {
    return new CheckoutFormModeRepository(memoryDataSource);
  }
}
