/*
 * Builds DineInOrderRepositoryImpl from two providers held in final fields. get asks the data
 * source provider first and the mapper provider second, then passes both results to newInstance,
 * which calls the constructor in that order. create and the public constructor do the same wiring.
 */
package com.telvinor.android.repositories.dinein.repository;

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DineInOrderRepositoryImpl_Factory implements Factory<DineInOrderRepositoryImpl> {
  /**
   * Typed as DineInDataSource, so the repository receives whatever object is bound to that type;
   * only the field name says local.
   */
  private final Provider<DineInDataSource> localDataSourceProvider;

  private final Provider<DineInOrderMapper> mapperProvider;

  public DineInOrderRepositoryImpl_Factory(Provider<DineInDataSource> localDataSourceProvider,
      Provider<DineInOrderMapper> mapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DineInOrderRepositoryImpl get() {
    // Both dependencies are fetched per call, and a new repository is built every time.
    return newInstance(localDataSourceProvider.get(), mapperProvider.get());
  }

  public static DineInOrderRepositoryImpl_Factory create(
      Provider<DineInDataSource> localDataSourceProvider, Provider<DineInOrderMapper> mapperProvider) {
    return new DineInOrderRepositoryImpl_Factory(localDataSourceProvider, mapperProvider);
  }

  public static DineInOrderRepositoryImpl newInstance(DineInDataSource localDataSource,
      DineInOrderMapper mapper) {
    return new DineInOrderRepositoryImpl(localDataSource, mapper);
  }
}
