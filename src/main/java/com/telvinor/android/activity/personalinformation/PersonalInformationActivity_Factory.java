/*
 * Builds a PersonalInformationActivity and fills its dependencies in one step, as a Dagger
 * Factory. The constructor or create stores six javax.inject Providers. get() calls newInstance()
 * for a bare activity, then asks each Provider for a value and passes it to a setter. Four values
 * go to base-class fields through BaseActivity_MembersInjector, and two go to the activity's own
 * fields through PersonalInformationActivity_MembersInjector. No state beyond the six final
 * Providers is kept, so one factory can be called any number of times.
 */
package com.telvinor.android.activity.personalinformation;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationActivity_Factory implements Factory<PersonalInformationActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public PersonalInformationActivity_Factory(Provider<ConfigRepository> configRepositoryProvider,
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

  @Override
  public PersonalInformationActivity get() {
    // newInstance() uses the no-argument constructor, so every get() returns a distinct activity.
    // Its injectable fields stay unset until the six calls below finish.
    PersonalInformationActivity instance = newInstance();
    // Base-class fields are set first, then the activity's own. Each Provider.get() runs once per
    // get(), so whether two activities share a repository depends on how that Provider was bound,
    // not on this class.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    // These are the same two writes that PersonalInformationActivity_MembersInjector.injectMembers
    // performs. A new activity dependency therefore has to appear in both classes and in create's
    // parameter list.
    PersonalInformationActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with the arguments passed through in the
   * same order. Each position has a different Provider type, so a swapped argument fails to
   * compile.
   */
  public static PersonalInformationActivity_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new PersonalInformationActivity_Factory(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, factoryProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * Returns an activity with no dependencies injected. A caller that uses this instead of get()
   * must supply all six dependencies itself.
   */
  public static PersonalInformationActivity newInstance() {
    return new PersonalInformationActivity();
  }
}
