/*
 * Supplies a LocationHistoryDatabase from the Context held in contextProvider by delegating to
 * StorageModule.Companion.providesLocationHistoryDatabase. Its output feeds the LocationHistoryDao
 * factory.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory implements Factory<LocationHistoryDatabase> {
  /**
   * The field holds a Provider so the Context is looked up when get() runs, not when create()
   * builds the factory.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHistoryDatabase get() {
    return providesLocationHistoryDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory(contextProvider);
  }

  public static LocationHistoryDatabase providesLocationHistoryDatabase(Context context) {
    // A null database is rejected with a NullPointerException before it can reach any DAO.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesLocationHistoryDatabase(context));
  }
}
