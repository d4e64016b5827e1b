/*
 * Supplies ClientIdsRepositoryImpl objects that need a ConfigRepository and an Android
 * BackupManager. Two Providers are stored. get() resolves the config repository, then the backup
 * manager, and passes both to newInstance, which calls the constructor. Each call yields a new
 * repository.
 */
package com.telvinor.android.repositories.user;

import android.app.backup.BackupManager;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientIdsRepositoryImpl_Factory
    implements Factory<ClientIdsRepositoryImpl> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Provider for the platform BackupManager, whose instance is bound outside this class.
   */
  private final Provider<BackupManager> backupManagerProvider;

  public ClientIdsRepositoryImpl_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  @Override
  public ClientIdsRepositoryImpl get() {
    return newInstance(configRepositoryProvider.get(), backupManagerProvider.get());
  }

  public static ClientIdsRepositoryImpl_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new ClientIdsRepositoryImpl_Factory(configRepositoryProvider, backupManagerProvider);
  }

  /**
   * Parameters follow the constructor's order, config repository first; because their types
   * differ, a mix-up does not compile.
   */
  public static ClientIdsRepositoryImpl newInstance(
      ConfigRepository configRepository, BackupManager backupManager) {
    return new ClientIdsRepositoryImpl(configRepository, backupManager);
  }
}
