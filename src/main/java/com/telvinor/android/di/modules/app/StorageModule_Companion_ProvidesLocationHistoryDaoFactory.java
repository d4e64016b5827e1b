/*
 * Supplies a LocationHistoryDao from a LocationHistoryDatabase. get() first asks
 * locationHistoryDatabaseProvider for the database, then passes it to
 * StorageModule.Companion.providesLocationHistoryDao, then checks the result for null. The
 * database is therefore obtained before the DAO is requested.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesLocationHistoryDaoFactory implements Factory<LocationHistoryDao> {
  private final Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider;

  public StorageModule_Companion_ProvidesLocationHistoryDaoFactory(
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    this.locationHistoryDatabaseProvider = locationHistoryDatabaseProvider;
  }

  @Override
  public LocationHistoryDao get() {
    // Each call asks the provider again; if that provider returns a new database on each call,
    // each DAO built here sits on a separate database instance.
    return providesLocationHistoryDao(locationHistoryDatabaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesLocationHistoryDaoFactory create(
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    return new StorageModule_Companion_ProvidesLocationHistoryDaoFactory(locationHistoryDatabaseProvider);
  }

  public static LocationHistoryDao providesLocationHistoryDao(
      LocationHistoryDatabase locationHistoryDatabase) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesLocationHistoryDao(locationHistoryDatabase));
  }
}
