/*
 * Injects nine dependencies into an existing LoginActivity. The constructor keeps nine Providers,
 * and injectMembers reads each once and assigns the result. Config, user, client-id and
 * notification dependencies go through BaseActivity_MembersInjector. LeanplumHelper, tracking,
 * screen-name, view-model factory and login-type mapper dependencies go through five static
 * setters in this class. It needs the same nine types as CreateAccountActivity_MembersInjector but
 * lists them in a different order, in the constructor, create and injectMembers alike.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  /**
   * Each parameter type differs, so passing Providers in CreateAccountActivity_MembersInjector's
   * order fails to compile instead of sending a dependency to the wrong field.
   */
  public LoginActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.factoryProvider = factoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
  }

  /**
   * Same argument order as the constructor, returned as MembersInjector<LoginActivity>.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    return new LoginActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, leanplumHelperProvider, trackingManagerProvider, analyticsScreenNameManagerProvider, factoryProvider, loginTypeMapperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // All four base-class writes happen before any LoginActivity field is set. If a Provider
    // throws, the fields already written stay set and the later ones keep their previous values.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    // LoginActivity's own fields follow, set in the order the constructor lists them.
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    // This is the last write; once it returns, all nine fields have been reassigned in this call.
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
  }

  /**
   * An unchecked direct assignment, which requires leanplumHelper to be accessible from this
   * package. A null is stored without complaint.
   */
  public static void injectLeanplumHelper(LoginActivity instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectTrackingManager(LoginActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  /**
   * Writes only LoginActivity's factory field. CreateAccountActivity_MembersInjector has a setter
   * of the same name for its own class.
   */
  public static void injectFactory(LoginActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * The last setter called by injectMembers. Like the others, it can be called alone to replace
   * just this field.
   */
  public static void injectLoginTypeMapper(LoginActivity instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }
}
