/*
 * Fills the injectable fields of an already constructed PersonalInformationActivity, as a Dagger
 * MembersInjector. Six Providers are held from construction. injectMembers pulls one value from
 * each and writes it into the activity: the four base-class dependencies go through
 * BaseActivity_MembersInjector and the two activity-specific ones through this class's static
 * setters. PersonalInformationActivity_Factory reuses those static setters, so both paths write
 * the same fields the same way.
 */
package com.telvinor.android.activity.personalinformation;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Stores the Providers without reading them. No Provider is asked for a value until
   * injectMembers runs, and a null Provider only shows up there, as a NullPointerException.
   */
  public PersonalInformationActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector. The arguments keep the
   * constructor's order.
   */
  public static MembersInjector<PersonalInformationActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new PersonalInformationActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, factoryProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    // Every call queries all six Providers again, so injecting the same activity twice overwrites
    // each field with whatever the Providers return at that moment.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    // The two fields declared for PersonalInformationActivity are set after the four base-class
    // ones.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * This is a direct field write, so factory must be accessible from this package in
   * PersonalInformationActivity. A null argument is stored as is.
   */
  public static void injectFactory(PersonalInformationActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Follows the same pattern as injectFactory: no check, a plain reference assignment, and the
   * last call wins.
   */
  public static void injectAnalyticsScreenNameManager(PersonalInformationActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
