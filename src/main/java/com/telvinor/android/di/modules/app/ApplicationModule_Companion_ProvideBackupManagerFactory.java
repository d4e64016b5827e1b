/*
 * Supplies an android.app.backup.BackupManager for the application Context taken from
 * applicationContextProvider, and hands construction to
 * ApplicationModule.Companion.provideBackupManager.
 */
package com.telvinor.android.di.modules.app;

import android.app.backup.BackupManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideBackupManagerFactory implements Factory<BackupManager> {
  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_Companion_ProvideBackupManagerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BackupManager get() {
    // The factory stores no result, so each get() call runs the module method again and may return
    // a new BackupManager; any reuse depends on how the caller wraps this factory.
    return provideBackupManager(applicationContextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBackupManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new ApplicationModule_Companion_ProvideBackupManagerFactory(applicationContextProvider);
  }

  public static BackupManager provideBackupManager(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBackupManager(applicationContext));
  }
}
