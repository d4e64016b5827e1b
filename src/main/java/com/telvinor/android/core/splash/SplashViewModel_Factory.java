/*
 * Builds SplashViewModel instances in two steps: seven dependencies go in through the constructor
 * via newInstance, then five more are written into fields after construction. The first three of
 * those fields belong to the base view model and are set through BaseViewModel_MembersInjector.
 * The last two belong to the splash model and are set through SplashViewModel_MembersInjector. All
 * twelve providers are held unresolved until get, which asks each one once per call.
 */
package com.telvinor.android.core.splash;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LocationHistoryRepository> locationHistoryRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Named clientRepositoryProvider though it supplies a ClientIdsRepository; the name matches the
   * injectClientRepository helper and the field it fills.
   */
  private final Provider<ClientIdsRepository> clientRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The last five providers are not passed to the view model constructor; get uses them only for
   * field injection after the object exists.
   */
  public SplashViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.locationHistoryRepositoryProvider = locationHistoryRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Constructor dependencies are resolved first, in parameter order, so any code running inside
    // the SplashViewModel constructor sees none of the five injected fields yet; they stay unset
    // until the lines below.
    SplashViewModel instance = newInstance(configRepositoryProvider.get(), languageRepositoryProvider.get(), locationHistoryRepositoryProvider.get(), dispatchersProvider.get(), analyticsDeliveryTypeMapperProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get());
    // Base class fields are set before the splash-specific ones, the same order
    // SplashViewModel_MembersInjector.injectMembers uses; keep the two in step when adding or
    // removing a dependency.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // These two calls write straight into fields of the instance, so those fields must stay
    // non-private and reachable from this package.
    SplashViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    SplashViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The returned object has all twelve dependencies in place; if a provider throws at any step,
    // the partly built instance is never returned.
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(configRepositoryProvider, languageRepositoryProvider, locationHistoryRepositoryProvider, dispatchersProvider, analyticsDeliveryTypeMapperProvider, getOrderModeProvider, getOrderFlowProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, clientRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Runs only the constructor: a caller using this directly gets a view model whose five
   * field-injected dependencies are still unset and must inject them itself, for example through
   * SplashViewModel_MembersInjector.
   */
  public static SplashViewModel newInstance(ConfigRepository configRepository,
      LanguageRepository languageRepository,
      LocationHistoryRepository locationHistoryRepository, CoroutineContextProvider dispatchers,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow) {
    return new SplashViewModel(configRepository, languageRepository, locationHistoryRepository, dispatchers, analyticsDeliveryTypeMapper, getOrderMode, getOrderFlow);
  }
}
