/*
 * Builds a new BasketViewModel on each request from twenty providers. get() resolves the first
 * seventeen and passes them to newInstance, which hands them to the BasketViewModel constructor in
 * the same order. It then sets the three analytics fields through BaseViewModel_MembersInjector
 * before returning the instance. Each get() calls get() once on every provider, so any sharing of
 * dependencies is decided by the providers. The constructor, create and newInstance all take their
 * arguments in one fixed order that has to stay aligned with the view model's constructor.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.usecase.GetHandlingTimeRestrictedDineInProductsEnabled;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, a Provider that builds the object itself instead of handing out an
 * existing one.
 */
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * Providers are stored unresolved, and nothing is created until get() runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  private final Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  /**
   * The field name differs from its type and matches the view model constructor parameter
   * getRestrictedItemHandlingEnabled.
   */
  private final Provider<GetHandlingTimeRestrictedDineInProductsEnabled> getRestrictedItemHandlingEnabledProvider;

  private final Provider<SetBasket> setBasketProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

  /**
   * These last three providers feed field injection after construction, not the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The seventeen constructor dependencies come first and the three injected analytics managers
   * last, the same order create uses.
   */
  public BasketViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<GetHandlingTimeRestrictedDineInProductsEnabled> getRestrictedItemHandlingEnabledProvider,
      Provider<SetBasket> setBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Assigned one to one with no checks, so a null provider only fails when get() calls it.
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getSelectedOrderTimeProvider = getSelectedOrderTimeProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.getRestrictedItemHandlingEnabledProvider = getRestrictedItemHandlingEnabledProvider;
    this.setBasketProvider = setBasketProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.isProductAgeRestrictedProvider = isProductAgeRestrictedProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public BasketViewModel get() {
    // The constructor arguments are resolved in parameter order and the view model is built before
    // its analytics fields are set, so code running inside the BasketViewModel constructor sees
    // those three fields not yet injected.
    BasketViewModel instance =
    newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), menuRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), serverTimeRepositoryProvider.get(), deliveryTypeMapperProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), setOrderModeProvider.get(), getUnavailableProductsForBasketProvider.get(), getSelectedOrderTimeProvider.get(), getServerTimeProvider.get(), getMenuRulesProvider.get(), getRestrictedItemHandlingEnabledProvider.get(), setBasketProvider.get(), isAgeVerificationEnabledProvider.get(), isProductAgeRestrictedProvider.get());
    // The title manager, screen name manager and tracking manager are set in that order, each from
    // a fresh get() call.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // A new instance is returned every call, because nothing is cached in this factory.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same twenty providers in the same order.
   */
  public static BasketViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<GetHandlingTimeRestrictedDineInProductsEnabled> getRestrictedItemHandlingEnabledProvider,
      Provider<SetBasket> setBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new BasketViewModel_Factory(configRepositoryProvider, dispatchersProvider, menuRepositoryProvider, selectedLocationRepositoryProvider, serverTimeRepositoryProvider, deliveryTypeMapperProvider, getOrderFlowProvider, getOrderModeProvider, setOrderModeProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, getServerTimeProvider, getMenuRulesProvider, getRestrictedItemHandlingEnabledProvider, setBasketProvider, isAgeVerificationEnabledProvider, isProductAgeRestrictedProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds a view model without field injection, so the result has no analytics managers set until
   * something like get() injects them.
   */
  public static BasketViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, MenuRepository menuRepository,
      SelectedLocationRepository selectedLocationRepository,
      ServerTimeRepository serverTimeRepository,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper, GetOrderFlow getOrderFlow,
      GetOrderMode getOrderMode, SetOrderMode setOrderMode,
      GetUnavailableProductsForBasket getUnavailableProductsForBasket,
      GetSelectedOrderTime getSelectedOrderTime, GetServerTime getServerTime,
      GetMenuRules getMenuRules,
      GetHandlingTimeRestrictedDineInProductsEnabled getRestrictedItemHandlingEnabled,
      SetBasket setBasket, IsAgeVerificationEnabled isAgeVerificationEnabled,
      IsProductAgeRestricted isProductAgeRestricted) {
    // Passes each dependency straight through with no provider involved, so it can be called with
    // ready-made objects.
    return new BasketViewModel(configRepository, dispatchers, menuRepository, selectedLocationRepository, serverTimeRepository, deliveryTypeMapper, getOrderFlow, getOrderMode, setOrderMode, getUnavailableProductsForBasket, getSelectedOrderTime, getServerTime, getMenuRules, getRestrictedItemHandlingEnabled, setBasket, isAgeVerificationEnabled, isProductAgeRestricted);
  }
}
