/*
 * Supplies a TakeawayDatabase by passing the Context from contextProvider to
 * StorageModule.Companion.providesCacheDatabase and rejecting a null result.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesCacheDatabaseFactory implements Factory<TakeawayDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesCacheDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayDatabase get() {
    // This factory caches nothing, so each repeated get() call invokes the module method with a
    // freshly requested Context.
    return providesCacheDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesCacheDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesCacheDatabaseFactory(contextProvider);
  }

  public static TakeawayDatabase providesCacheDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesCacheDatabase(context));
  }
}
