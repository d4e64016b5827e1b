/*
 * Supplies DeliveryNoteRepositoryImpl instances for dependency injection, pairing a memory data
 * source with a database one. get() asks both providers for a data source on every call and builds
 * a new repository from them. create() builds the factory from the two providers, and
 * newInstance() builds the repository from data sources already at hand.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryNoteRepositoryImpl_Factory implements Factory<DeliveryNoteRepositoryImpl> {
  private final Provider<DeliveryNoteMemoryDataSource> memoryDataSourceProvider;

  private final Provider<DeliveryNoteLocalDataSource> localDataSourceProvider;

  public DeliveryNoteRepositoryImpl_Factory(
      Provider<DeliveryNoteMemoryDataSource> memoryDataSourceProvider,
      Provider<DeliveryNoteLocalDataSource> localDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeliveryNoteRepositoryImpl get() {
    // Arguments follow the constructor's parameter order, memory first and database second.
    return newInstance(memoryDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DeliveryNoteRepositoryImpl_Factory create(
      Provider<DeliveryNoteMemoryDataSource> memoryDataSourceProvider,
      Provider<DeliveryNoteLocalDataSource> localDataSourceProvider) {
    return new DeliveryNoteRepositoryImpl_Factory(memoryDataSourceProvider, localDataSourceProvider);
  }

  public static DeliveryNoteRepositoryImpl newInstance(
      DeliveryNoteMemoryDataSource memoryDataSource, DeliveryNoteLocalDataSource localDataSource) {
    return new DeliveryNoteRepositoryImpl(memoryDataSource, localDataSource);
  }
}
