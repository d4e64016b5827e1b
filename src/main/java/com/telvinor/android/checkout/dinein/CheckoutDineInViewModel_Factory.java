/*
 * Creates CheckoutDineInViewModel instances in two stages from eleven stored providers. First,
 * get() asks each provider for one value and passes the first eight to the constructor through
 * newInstance. Then it hands the title manager, the screen-name manager and the tracking manager
 * to BaseViewModel_MembersInjector, which sets them on the base view model. These three are set
 * only after the constructor has returned, so nothing that runs during construction can see them.
 * Neither the constructor nor create asks a provider for anything, so a dependency that can't be
 * supplied only shows up when get() runs.
 */
package com.telvinor.android.checkout.dinein;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutDineInViewModel_Factory implements Factory<CheckoutDineInViewModel> {
  /**
   * Supplies argument 1 of the 8 constructor arguments. The fields are declared in the order get()
   * reads them. The last three are never passed to the constructor.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * This type is argument 2 here. The newsletter opt-in and checkout overview factories pass it
   * last, so argument positions can't be copied between factories.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

  private final Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * Supplies argument 7. SetOrderMode follows as the eighth and last constructor argument.
   */
  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  /**
   * From here on, the providers feed BaseViewModel_MembersInjector after construction, not the
   * constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers exactly as passed, without checking them. A null provider is not caught
   * here. It fails with NullPointerException only when get() reaches it.
   */
  public CheckoutDineInViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider, Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider, Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider, Provider<SetOrderMode> setOrderModeProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setDineInOrderDetailsProvider = setDineInOrderDetailsProvider;
    this.getDineInOrderDetailsProvider = getDineInOrderDetailsProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CheckoutDineInViewModel get() {
    // Java evaluates these arguments left to right. For example, if getOrderModeProvider (the
    // sixth) throws, the first five providers have already been asked for values, the rest have
    // not, and no view model is built.
    CheckoutDineInViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), setDineInOrderDetailsProvider.get(), getDineInOrderDetailsProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), deliveryTypeMapperProvider.get(), setOrderModeProvider.get());
    // The injection order is title manager, screen-name manager, tracking manager. If a later one
    // of these providers throws, the instance that was already built is dropped and get() throws.
    // The caller never receives it.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Every call returns a new view model, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers. No provider is asked for
   * a value yet.
   */
  public static CheckoutDineInViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider, Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider, Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider, Provider<SetOrderMode> setOrderModeProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutDineInViewModel_Factory(configRepositoryProvider, dispatchersProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, getOrderModeProvider, deliveryTypeMapperProvider, setOrderModeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from eight ready values, with no providers involved. The three
   * base-class managers stay unset unless the caller passes them to BaseViewModel_MembersInjector
   * itself.
   */
  public static CheckoutDineInViewModel newInstance(ConfigRepository configRepository, CoroutineContextProvider dispatchers, SetDineInOrderDetails setDineInOrderDetails, GetDineInOrderDetails getDineInOrderDetails, GetOrderFlow getOrderFlow, GetOrderMode getOrderMode, AnalyticsDeliveryTypeMapper deliveryTypeMapper, SetOrderMode setOrderMode) {
    return new CheckoutDineInViewModel(configRepository, dispatchers, setDineInOrderDetails, getDineInOrderDetails, getOrderFlow, getOrderMode, deliveryTypeMapper, setOrderMode);
  }
}
