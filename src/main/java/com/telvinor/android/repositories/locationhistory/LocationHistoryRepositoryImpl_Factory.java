/*
 * Builds LocationHistoryRepositoryImpl objects from a single LocationHistoryDatabase provider.
 * create() and the constructor store the provider without resolving it. get() fetches the database
 * and passes it to newInstance.
 */
package com.telvinor.android.repositories.locationhistory;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LocationHistoryRepositoryImpl_Factory implements Factory<LocationHistoryRepositoryImpl> {
  private final Provider<LocationHistoryDatabase> databaseProvider;

  public LocationHistoryRepositoryImpl_Factory(Provider<LocationHistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryRepositoryImpl get() {
    // Every call constructs a new repository around whatever database the provider returns.
    return newInstance(databaseProvider.get());
  }

  public static LocationHistoryRepositoryImpl_Factory create(
      Provider<LocationHistoryDatabase> databaseProvider) {
    return new LocationHistoryRepositoryImpl_Factory(databaseProvider);
  }

  /**
   * Wraps an already-resolved database directly, without going through a Provider.
   */
  public static LocationHistoryRepositoryImpl newInstance(LocationHistoryDatabase database) {
    return new LocationHistoryRepositoryImpl(database);
  }
}
