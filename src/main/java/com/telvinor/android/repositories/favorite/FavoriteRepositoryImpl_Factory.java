/*
 * Produces FavoriteRepositoryImpl instances from a FavoriteDatabase provider. get looks up the
 * database at call time and delegates construction to newInstance, while create is a static
 * equivalent of the constructor.
 */
package com.telvinor.android.repositories.favorite;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  public FavoriteRepositoryImpl_Factory(Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Nothing is cached here: every call builds a new repository around whatever database the
    // provider returns.
    return newInstance(favoriteDatabaseProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    return new FavoriteRepositoryImpl_Factory(favoriteDatabaseProvider);
  }

  public static FavoriteRepositoryImpl newInstance(FavoriteDatabase favoriteDatabase) {
    return new FavoriteRepositoryImpl(favoriteDatabase);
  }
}
