/*
 * Produces ReorderDataRepositoryImpl objects backed by a ValueMemoryDataSource of ReorderData. The
 * data source is taken from the injected provider when get() runs and passed straight to the
 * constructor through newInstance().
 */
package com.telvinor.android.repositories.reorder;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderDataRepositoryImpl_Factory
    implements Factory<ReorderDataRepositoryImpl> {
  private final Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider;

  public ReorderDataRepositoryImpl_Factory(
      Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReorderDataRepositoryImpl get() {
    // Repositories made here share reorder data only when the provider returns the same data
    // source each time.
    return newInstance(dataSourceProvider.get());
  }

  public static ReorderDataRepositoryImpl_Factory create(
      Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider) {
    return new ReorderDataRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ReorderDataRepositoryImpl newInstance(
      ValueMemoryDataSource<ReorderData> dataSource) {
    return new ReorderDataRepositoryImpl(dataSource);
  }
}
