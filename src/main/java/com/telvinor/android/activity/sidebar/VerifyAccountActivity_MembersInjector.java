/*
 * Fills five fields of a VerifyAccountActivity. Four of them are set through
 * BaseActivity_MembersInjector's static setters: the config, user and client id repositories and
 * the notification helper. Only the view model factory goes through this class's own
 * injectFactory. The providers are stored at construction and asked for a value each time
 * injectMembers runs.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyAccountActivity_MembersInjector implements MembersInjector<VerifyAccountActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * This is the only provider whose value is assigned by a setter in this class rather than by the
   * base activity's setters.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public VerifyAccountActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VerifyAccountActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new VerifyAccountActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    // The four base activity fields are set before the factory field. A provider that throws stops
    // the sequence, leaving the remaining fields as they were.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VerifyAccountActivity instance,
      ViewModelInjectionFactory factory) {
    // The factory field can be assigned on its own, without any provider or the other four fields;
    // the argument is stored without a null check.
    instance.factory = factory;
  }
}
