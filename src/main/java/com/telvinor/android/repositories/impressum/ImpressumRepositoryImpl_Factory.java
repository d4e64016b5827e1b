/*
 * Builds ImpressumRepositoryImpl objects from two providers, one for ImpressumDataSource and one
 * for TakeawayDatabase. create() and the constructor only keep the providers. get() resolves both
 * and passes them to newInstance, which calls the repository constructor directly.
 */
package com.telvinor.android.repositories.impressum;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ImpressumRepositoryImpl_Factory implements Factory<ImpressumRepositoryImpl> {
  private final Provider<ImpressumDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  public ImpressumRepositoryImpl_Factory(Provider<ImpressumDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImpressumRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is resolved before the database.
    // Each call makes a new repository.
    return newInstance(dataSourceProvider.get(), databaseProvider.get());
  }

  public static ImpressumRepositoryImpl_Factory create(
      Provider<ImpressumDataSource> dataSourceProvider, Provider<TakeawayDatabase> databaseProvider) {
    return new ImpressumRepositoryImpl_Factory(dataSourceProvider, databaseProvider);
  }

  /**
   * Argument order matches the repository constructor: data source first, then database.
   */
  public static ImpressumRepositoryImpl newInstance(ImpressumDataSource dataSource,
      TakeawayDatabase database) {
    return new ImpressumRepositoryImpl(dataSource, database);
  }
}
