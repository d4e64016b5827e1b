/*
 * Dagger factory that builds the revamped order details view model from 22 providers. The
 * constructor and create only store the providers; nothing is resolved until get. get pulls one
 * value from each provider and passes the first 19 to the view model constructor through
 * newInstance. It then sets three base view model members (title manager, screen name manager,
 * tracking manager) through BaseViewModel_MembersInjector. Each get call therefore yields a new
 * view model and asks every provider again; whether a provider hands back a new or shared object
 * depends on its own binding.
 */
package com.telvinor.android.orderdetails.revamp;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Switches off the listed compiler and lint checks for the whole class; this affects warnings
 * only, not behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RevampedOrderDetailsViewModel_Factory implements Factory<RevampedOrderDetailsViewModel> {
  // Each of the 22 providers is kept unresolved and queried only inside get. The 19 fields up to
  // dispatchersProvider feed the constructor; the last three feed member injection.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<ClearCurrentOrder> clearCurrentOrderProvider;

  private final Provider<GetReorderData> getReorderDataProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  private final Provider<GetTippingAvailability> getTippingAvailabilityProvider;

  private final Provider<GetSubTotal> getSubTotalProvider;

  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  // These three never reach the view model constructor; get hands them to
  // BaseViewModel_MembersInjector after the instance exists.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Resolves nothing, so building the factory cannot fail on a dependency; a provider that throws
  // only surfaces when get runs.
  public RevampedOrderDetailsViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<GetSubTotal> getSubTotalProvider, Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.clearCurrentOrderProvider = clearCurrentOrderProvider;
    this.getReorderDataProvider = getReorderDataProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.getTippingAvailabilityProvider = getTippingAvailabilityProvider;
    this.getSubTotalProvider = getSubTotalProvider;
    this.locationProvider = locationProvider;
    this.getDineInMaxDistanceProvider = getDineInMaxDistanceProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getBasketProvider = getBasketProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.orderDetailsProductMapperProvider = orderDetailsProductMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.orderDetailsUiMapperProvider = orderDetailsUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RevampedOrderDetailsViewModel get() {
    // Java evaluates arguments left to right, so each provider is asked once per get, in
    // constructor parameter order. If one throws, no view model is built and the providers after
    // it are not queried.
    RevampedOrderDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getOrderDetailsProvider.get(), clearCurrentOrderProvider.get(), getReorderDataProvider.get(), clearReorderDataProvider.get(), getTippingAvailabilityProvider.get(), getSubTotalProvider.get(), locationProvider.get(), getDineInMaxDistanceProvider.get(), getMenuAndRestaurantProvider.get(), getBasketProvider.get(), getOrderModeProvider.get(), clearCompletedOrderDataProvider.get(), addressFormatterProvider.get(), orderDetailsProductMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), orderDetailsUiMapperProvider.get(), dispatchersProvider.get());
    // Member injection runs after the constructor has returned, so constructor code and field
    // initializers cannot rely on these three members having been set by this factory.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The factory keeps no reference to the instance, so it caches nothing between calls; two get
    // calls give two distinct view models.
    return instance;
  }

  // Static counterpart of the constructor: it takes the same 22 providers in the same order, adds
  // no checks and resolves nothing.
  public static RevampedOrderDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<GetTippingAvailability> getTippingAvailabilityProvider,
      Provider<GetSubTotal> getSubTotalProvider, Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RevampedOrderDetailsViewModel_Factory(configRepositoryProvider, getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider, clearReorderDataProvider, getTippingAvailabilityProvider, getSubTotalProvider, locationProvider, getDineInMaxDistanceProvider, getMenuAndRestaurantProvider, getBasketProvider, getOrderModeProvider, clearCompletedOrderDataProvider, addressFormatterProvider, orderDetailsProductMapperProvider, analyticsPaymentMethodMapperProvider, analyticsDeliveryTypeMapperProvider, orderDetailsUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Builds the view model from already resolved values using only the 19 constructor arguments.
  // Unlike get, it does no member injection, so an instance made here lacks the three base members
  // unless the caller injects them.
  public static RevampedOrderDetailsViewModel newInstance(ConfigRepository configRepository,
      GetOrderDetails getOrderDetails, ClearCurrentOrder clearCurrentOrder,
      GetReorderData getReorderData, ClearReorderData clearReorderData,
      GetTippingAvailability getTippingAvailability, GetSubTotal getSubTotal,
      UserLocationProvider locationProvider, GetDineInMaxDistance getDineInMaxDistance,
      GetMenuAndRestaurant getMenuAndRestaurant, GetBasket getBasket, GetOrderMode getOrderMode,
      ClearCompletedOrderData clearCompletedOrderData, AddressFormatter addressFormatter,
      OrderDetailsProductMapper orderDetailsProductMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      OrderDetailsUiMapper orderDetailsUiMapper, CoroutineContextProvider dispatchers) {
    // Argument order follows the view model constructor's parameter list; get relies on this
    // method, so changing that constructor means changing this call, get and the provider list
    // together.
    return new RevampedOrderDetailsViewModel(configRepository, getOrderDetails, clearCurrentOrder, getReorderData, clearReorderData, getTippingAvailability, getSubTotal, locationProvider, getDineInMaxDistance, getMenuAndRestaurant, getBasket, getOrderMode, clearCompletedOrderData, addressFormatter, orderDetailsProductMapper, analyticsPaymentMethodMapper, analyticsDeliveryTypeMapper, orderDetailsUiMapper, dispatchers);
  }
}
