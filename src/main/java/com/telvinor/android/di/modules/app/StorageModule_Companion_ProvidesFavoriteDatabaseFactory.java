/*
 * Supplies a FavoriteDatabase by passing the Context from contextProvider to
 * StorageModule.Companion.providesFavoriteDatabase. Its output becomes the input of the
 * FavoriteDao factory.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesFavoriteDatabaseFactory implements Factory<FavoriteDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesFavoriteDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDatabase get() {
    return providesFavoriteDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesFavoriteDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesFavoriteDatabaseFactory(contextProvider);
  }

  public static FavoriteDatabase providesFavoriteDatabase(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // FavoriteDao factory downstream never gets a null database from here.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesFavoriteDatabase(context));
  }
}
