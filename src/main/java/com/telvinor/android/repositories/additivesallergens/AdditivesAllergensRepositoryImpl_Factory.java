/*
 * Builds AdditivesAllergensRepositoryImpl for the Dagger graph from three providers: a data
 * source, a TakeawayDatabase and an AdditivesAllergensMapper. The constructor only stores the
 * providers. They are queried inside get(), which hands the three values to newInstance in
 * constructor order.
 */
package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensRepositoryImpl_Factory implements Factory<AdditivesAllergensRepositoryImpl> {
  private final Provider<AdditivesAllergensDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<AdditivesAllergensMapper> mapperProvider;

  public AdditivesAllergensRepositoryImpl_Factory(
      Provider<AdditivesAllergensDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider, Provider<AdditivesAllergensMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdditivesAllergensRepositoryImpl get() {
    // Each call asks all three providers again and returns a new repository; whether the
    // dependencies themselves are shared between repositories is up to how each provider is
    // scoped.
    return newInstance(dataSourceProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static AdditivesAllergensRepositoryImpl_Factory create(
      Provider<AdditivesAllergensDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider, Provider<AdditivesAllergensMapper> mapperProvider) {
    return new AdditivesAllergensRepositoryImpl_Factory(dataSourceProvider, databaseProvider, mapperProvider);
  }

  /**
   * Static path that needs no providers; the arguments must follow the constructor order of data
   * source, database, then mapper.
   */
  public static AdditivesAllergensRepositoryImpl newInstance(
      AdditivesAllergensDataSource dataSource, TakeawayDatabase db,
      AdditivesAllergensMapper additivesAllergensMapper) {
    return new AdditivesAllergensRepositoryImpl(dataSource, db, additivesAllergensMapper);
  }
}
