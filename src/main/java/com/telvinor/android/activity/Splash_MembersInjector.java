/*
 * Splash_MembersInjector fills Splash's injected fields from one provider per field. It holds
 * seven providers: four for fields declared on BaseActivity and three for Splash's own factory,
 * migrationFavorite and deepLinkRepository. Nothing is resolved at construction. Each provider's
 * get is called only inside injectMembers, and the result is written into the target instance. The
 * static inject methods assign a field directly, which needs the Splash fields to be reachable
 * from this package.
 */
package com.telvinor.android.activity;

import com.telvinor.android.database.MigrationFavorite;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<MigrationFavorite> migrationFavoriteProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public Splash_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<MigrationFavorite> migrationFavoriteProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.factoryProvider = factoryProvider;
    this.migrationFavoriteProvider = migrationFavoriteProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds nothing beyond
   * calling it.
   */
  public static MembersInjector<Splash> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<MigrationFavorite> migrationFavoriteProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new Splash_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, factoryProvider, migrationFavoriteProvider, deepLinkRepositoryProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMigrationFavorite(instance, migrationFavoriteProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
  }

  /**
   * Static, so a single field can be set on an instance without building the whole injector.
   */
  public static void injectFactory(Splash instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectMigrationFavorite(Splash instance, MigrationFavorite migrationFavorite) {
    instance.migrationFavorite = migrationFavorite;
  }

  public static void injectDeepLinkRepository(Splash instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }
}
