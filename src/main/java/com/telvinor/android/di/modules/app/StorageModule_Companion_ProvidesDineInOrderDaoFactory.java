/*
 * Supplies a DineInOrderDao from an ApplicationDatabase. It is the second step of a chain in which
 * the database comes from its own factory and arrives through databaseProvider.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesDineInOrderDaoFactory implements Factory<DineInOrderDao> {
  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_Companion_ProvidesDineInOrderDaoFactory(
      Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DineInOrderDao get() {
    // The database is requested only when get() runs, not when the factory is created. The DAO is
    // then obtained through StorageModule.Companion.providesDineInOrderDao.
    return providesDineInOrderDao(databaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesDineInOrderDaoFactory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_Companion_ProvidesDineInOrderDaoFactory(databaseProvider);
  }

  public static DineInOrderDao providesDineInOrderDao(ApplicationDatabase database) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesDineInOrderDao(database));
  }
}
