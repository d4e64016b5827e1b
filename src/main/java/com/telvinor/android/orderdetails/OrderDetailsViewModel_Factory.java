/*
 * Builds an OrderDetailsViewModel in two steps. First the view model's constructor runs with
 * repositories, use cases, mappers and a coroutine context provider. Then
 * BaseViewModel_MembersInjector sets analytics members on the finished object. The static create()
 * and the public constructor share a single parameter order, and get() depends on that order to
 * know which providers feed the constructor and which feed injection. newInstance is the bare
 * constructor call that get() itself uses. Among the inputs, IsAgeVerificationEnabled has a
 * factory of its own, IsAgeVerificationEnabled_Factory, whose shape matches the Provider this
 * factory takes.
 */
package com.telvinor.android.orderdetails;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OrderDetailsViewModel. It holds 26 providers, but only 23 feed the constructor. The
 * title manager, screen name manager and tracking manager are set afterwards as BaseViewModel
 * members. Nothing is resolved until get() runs.
 */
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  /**
   * The fields follow the view model's constructor order. The first 23, down to
   * setCurrentOrderProvider, map one to one onto its parameters, so a field added or moved must be
   * matched in get(), create() and newInstance.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<GetTippingAvailability> getTippingAvailabilityProvider;

  /**
   * Its type is CoroutineContextProvider, and it becomes the eighth constructor argument, named
   * dispatchers in newInstance.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetSubTotal> getSubTotalProvider;

  /**
   * The UserLocationProvider here is the tenth constructor argument, named location in
   * newInstance.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

  /**
   * Twelfth constructor argument. An IsAgeVerificationEnabled_Factory from this document can fill
   * this slot, since a Dagger Factory is a Provider of the same type.
   */
  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * The order and basket age-restriction providers hold two different use case types,
   * GetAgeRestrictionsForOrder and GetAgeRestrictionsForBasket. They fill the sixteenth and
   * seventeenth arguments, in that order.
   */
  private final Provider<GetAgeRestrictionsForOrder> getOrderAgeRestrictionsProvider;

  private final Provider<GetAgeRestrictionsForBasket> getBasketAgeRestrictionsProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  /**
   * OrderDetailsProductMapper lives in this package, which is why it has no import.
   */
  private final Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  /**
   * The last constructor dependency, the twenty-third; every field after it serves member
   * injection instead.
   */
  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  /**
   * The first of the member-injection providers. It is read only after the view model has been
   * constructed.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Takes the same 26 providers, in the same order, as create(). The three member-injected
   * providers come last.
   */
  public OrderDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSubTotal> getSubTotalProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetAgeRestrictionsForOrder> getOrderAgeRestrictionsProvider,
      Provider<GetAgeRestrictionsForBasket> getBasketAgeRestrictionsProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Assignments only: no provider is called and none is checked for null. A null one is accepted
    // here and fails with a NullPointerException when get() reaches it, either during construction
    // or during injection.
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.getTippingAvailabilityProvider = getTippingAvailabilityProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSubTotalProvider = getSubTotalProvider;
    this.locationProvider = locationProvider;
    this.getDineInMaxDistanceProvider = getDineInMaxDistanceProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getBasketProvider = getBasketProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderAgeRestrictionsProvider = getOrderAgeRestrictionsProvider;
    this.getBasketAgeRestrictionsProvider = getBasketAgeRestrictionsProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
    this.orderDetailsProductMapperProvider = orderDetailsProductMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call returns a new view model, with all 26 providers resolved again at that moment. The
   * factory stores no built instance, so any sharing of dependencies between view models depends
   * on the providers, not on this class.
   */
  @Override
  public OrderDetailsViewModel get() {
    // Passes 23 arguments in the constructor's parameter order. The analytics payment and delivery
    // mappers belong here. The title, screen name and tracking managers do not.
    OrderDetailsViewModel instance = newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), serverTimeRepositoryProvider.get(), basketRepositoryProvider.get(), getTippingAvailabilityProvider.get(), dispatchersProvider.get(), getSubTotalProvider.get(), locationProvider.get(), getDineInMaxDistanceProvider.get(), isAgeVerificationEnabledProvider.get(), getMenuAndRestaurantProvider.get(), getBasketProvider.get(), getOrderModeProvider.get(), getOrderAgeRestrictionsProvider.get(), getBasketAgeRestrictionsProvider.get(), clearCompletedOrderDataProvider.get(), consentRequiredUiMapperProvider.get(), orderDetailsProductMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), setCurrentOrderProvider.get());
    // Injection starts only after the constructor has returned. The view model's constructor body
    // therefore runs before these three members are assigned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    // If any provider here throws, the exception leaves get() and the partly injected instance is
    // dropped, since it is not yet returned or stored.
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // Tracking manager goes in last, after the title manager and the screen name manager.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned view model has all 23 constructor dependencies and all three injected members.
    return instance;
  }

  /**
   * Static counterpart of the public constructor. It takes the providers in the identical 26-slot
   * order, and it resolves none of them.
   */
  public static OrderDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSubTotal> getSubTotalProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetAgeRestrictionsForOrder> getOrderAgeRestrictionsProvider,
      Provider<GetAgeRestrictionsForBasket> getBasketAgeRestrictionsProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Forwards all 26 providers in their declared order. The three member-injection providers must
    // stay at the end, where get() expects them.
    return new OrderDetailsViewModel_Factory(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, orderDetailsRepositoryProvider, serverTimeRepositoryProvider, basketRepositoryProvider, getTippingAvailabilityProvider, dispatchersProvider, getSubTotalProvider, locationProvider, getDineInMaxDistanceProvider, isAgeVerificationEnabledProvider, getMenuAndRestaurantProvider, getBasketProvider, getOrderModeProvider, getOrderAgeRestrictionsProvider, getBasketAgeRestrictionsProvider, clearCompletedOrderDataProvider, consentRequiredUiMapperProvider, orderDetailsProductMapperProvider, analyticsPaymentMethodMapperProvider, analyticsDeliveryTypeMapperProvider, setCurrentOrderProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes just the 23 constructor dependencies. A view model built directly here gets none of the
   * three BaseViewModel members, so a caller using this path must inject them itself, as get()
   * does.
   */
  public static OrderDetailsViewModel newInstance(ConfigRepository configRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository,
      OrderDetailsRepository orderDetailsRepository, ServerTimeRepository serverTimeRepository,
      BasketRepository basketRepository, GetTippingAvailability getTippingAvailability,
      CoroutineContextProvider dispatchers, GetSubTotal getSubTotal,
      UserLocationProvider location, GetDineInMaxDistance getDineInMaxDistance,
      IsAgeVerificationEnabled isAgeVerificationEnabled, GetMenuAndRestaurant getMenuAndRestaurant,
      GetBasket getBasket, GetOrderMode getOrderMode,
      GetAgeRestrictionsForOrder getOrderAgeRestrictions,
      GetAgeRestrictionsForBasket getBasketAgeRestrictions,
      ClearCompletedOrderData clearCompletedOrderData,
      ConsentRequiredUiMapper consentRequiredUiMapper,
      OrderDetailsProductMapper orderDetailsProductMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper, SetCurrentOrder setCurrentOrder) {
    // Uses no providers and does no member injection; its arguments go straight to the view
    // model's constructor in the order listed.
    return new OrderDetailsViewModel(configRepository, userRepository, clientIdsRepository, orderDetailsRepository, serverTimeRepository, basketRepository, getTippingAvailability, dispatchers, getSubTotal, location, getDineInMaxDistance, isAgeVerificationEnabled, getMenuAndRestaurant, getBasket, getOrderMode, getOrderAgeRestrictions, getBasketAgeRestrictions, clearCompletedOrderData, consentRequiredUiMapper, orderDetailsProductMapper, analyticsPaymentMethodMapper, analyticsDeliveryTypeMapper, setCurrentOrder);
  }
}
