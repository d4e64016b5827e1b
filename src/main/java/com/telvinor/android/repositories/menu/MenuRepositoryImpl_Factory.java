/*
 * Builds MenuRepositoryImpl objects from a MenuRemoteDataSource provider and an
 * ApplicationDatabase provider. create() and the constructor only store them. get() resolves both
 * and forwards them to newInstance, which calls the repository constructor in the same argument
 * order.
 */
package com.telvinor.android.repositories.menu;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  /**
   * Despite its name, this holds a provider of MenuRemoteDataSource, and that type is what get()
   * passes to the repository.
   */
  private final Provider<MenuRemoteDataSource> fastlyDataSourceProvider;

  private final Provider<ApplicationDatabase> databaseProvider;

  public MenuRepositoryImpl_Factory(Provider<MenuRemoteDataSource> fastlyDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider) {
    this.fastlyDataSourceProvider = fastlyDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    // The remote data source is resolved before the database, following Java's left-to-right
    // argument evaluation. Each call builds a new repository.
    return newInstance(fastlyDataSourceProvider.get(), databaseProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(
      Provider<MenuRemoteDataSource> fastlyDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider) {
    return new MenuRepositoryImpl_Factory(fastlyDataSourceProvider, databaseProvider);
  }

  /**
   * Takes resolved dependencies directly; the remote data source must come before the database.
   */
  public static MenuRepositoryImpl newInstance(MenuRemoteDataSource fastlyDataSource,
      ApplicationDatabase database) {
    return new MenuRepositoryImpl(fastlyDataSource, database);
  }
}
