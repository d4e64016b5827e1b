/*
 * Supplies a FavoriteDao by taking a FavoriteDatabase from favoriteDatabaseProvider and passing it
 * to StorageModule.Companion.providesFavoriteDao.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.favorite.FavoriteDao;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  public StorageModule_Companion_ProvidesFavoriteDaoFactory(
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // The factory depends on the database provider rather than on a Context, so the DAO is tied to
    // whichever FavoriteDatabase instance that provider returns on this call.
    return providesFavoriteDao(favoriteDatabaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesFavoriteDaoFactory create(
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    return new StorageModule_Companion_ProvidesFavoriteDaoFactory(favoriteDatabaseProvider);
  }

  public static FavoriteDao providesFavoriteDao(FavoriteDatabase favoriteDatabase) {
    // A null DAO from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesFavoriteDao(favoriteDatabase));
  }
}
