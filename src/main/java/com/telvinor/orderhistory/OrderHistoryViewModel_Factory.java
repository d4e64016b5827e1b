/*
 * Builds OrderHistoryViewModel objects for dependency injection from twelve providers held as
 * fields. Each get call pulls nine values to pass to the constructor through newInstance, then
 * hands three more to the analytics title, analytics screen name and tracking injector calls on
 * the base view model. The static create method is a counterpart of the constructor, and
 * newInstance is the constructor-only path that skips those three injections.
 */
package com.telvinor.orderhistory;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  /**
   * Only the providers are stored; none is queried until get runs, so each get call asks every
   * provider afresh.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This and the next two providers feed member injection in get rather than the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers as given with no null checks; a null provider fails only when get calls
   * it.
   */
  public OrderHistoryViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call builds a new view model, because newInstance always calls new, so two get calls
   * never return the same instance from this factory.
   */
  @Override
  public OrderHistoryViewModel get() {
    // Values are read from the providers in the constructor's parameter order; adding a
    // constructor parameter means adding a provider field, an argument here and in create, and a
    // newInstance parameter.
    OrderHistoryViewModel instance = newInstance(configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), orderHistoryRepositoryProvider.get(), featureManagerProvider.get(), getOrderFlowProvider.get(), setCurrentOrderProvider.get(), deliveryTypeMapperProvider.get(), dispatchersProvider.get());
    // These calls run after newInstance returns, so whatever they hand over reaches the instance
    // only after its constructor has finished and cannot be used by it.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the twelve providers unchanged to the constructor.
   */
  public static OrderHistoryViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new OrderHistoryViewModel_Factory(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, orderHistoryRepositoryProvider, featureManagerProvider, getOrderFlowProvider, setCurrentOrderProvider, deliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Constructs the view model from already resolved values only; an instance from here has not
   * received the three base view model injections that get performs.
   */
  public static OrderHistoryViewModel newInstance(ConfigRepository configRepository,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      OrderHistoryRepository orderHistoryRepository, FeatureManager featureManager,
      GetOrderFlow getOrderFlow, SetCurrentOrder setCurrentOrder,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper, CoroutineContextProvider dispatchers) {
    return new OrderHistoryViewModel(configRepository, clientIdsRepository, userRepository, orderHistoryRepository, featureManager, getOrderFlow, setCurrentOrder, deliveryTypeMapper, dispatchers);
  }
}
