/*
 * Supplies the ApplicationDatabase by handing the Context from contextProvider to
 * StorageModule.Companion.providesApplicationDatabase. The DineInOrderDao factory takes a
 * Provider<ApplicationDatabase> as its input.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesApplicationDatabaseFactory implements Factory<ApplicationDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesApplicationDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationDatabase get() {
    // Each get() call reaches the module method again, so whether the DAOs share one database
    // depends on how this factory is wrapped where it is used.
    return providesApplicationDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesApplicationDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesApplicationDatabaseFactory(contextProvider);
  }

  public static ApplicationDatabase providesApplicationDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesApplicationDatabase(context));
  }
}
