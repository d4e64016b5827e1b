/*
 * Supplies the Prefs object from the application Context through
 * StorageModule.Companion.providePrefs. It follows the same steps as the Prefs.Payment factory but
 * is bound to the outer Prefs type.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidePrefsFactory implements Factory<Prefs> {
  private final Provider<Context> applicationContextProvider;

  public StorageModule_Companion_ProvidePrefsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(applicationContextProvider.get());
  }

  public static StorageModule_Companion_ProvidePrefsFactory create(
      Provider<Context> applicationContextProvider) {
    return new StorageModule_Companion_ProvidePrefsFactory(applicationContextProvider);
  }

  /**
   * Static, so a caller that holds a Context can get Prefs without building a factory; the null
   * result check still applies.
   */
  public static Prefs providePrefs(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providePrefs(applicationContext));
  }
}
