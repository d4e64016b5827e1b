/*
 * Builds MenuViewModel instances for dependency injection from twenty-one providers. get() first
 * constructs the view model from eighteen resolved dependencies. It then sets three more members
 * through BaseViewModel_MembersInjector, so those members are unset while the constructor runs.
 * The static create and newInstance methods let other wiring code build the factory or the view
 * model directly, though newInstance skips the three member injections. No provider is called
 * until get(), and each get() call resolves every provider again.
 */
package com.telvinor.android.menu;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.IsProductAgeRestricted;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  // This provider and the seventeen after it, down to dispatchersProvider, feed the MenuViewModel
  // constructor in declaration order.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<AddProductToBasket> addProductToBasketProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

  // Supplies the CoroutineContextProvider that is passed to the constructor as dispatchers, its
  // last argument.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  // This provider and the two after it are not constructor arguments; get() applies them by member
  // injection after construction.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Only stores the providers. Nothing is resolved here, and each provider is first asked for a
  // value in get().
  public MenuViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetBasket> getBasketProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The assignments copy references only, so the same provider objects serve every view model
    // this factory builds.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getBasketProvider = getBasketProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.addProductToBasketProvider = addProductToBasketProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.isProductAgeRestrictedProvider = isProductAgeRestrictedProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Providers are resolved in argument order: the eighteen constructor providers from left to
  // right, then the three member providers. A provider that throws stops creation, either before
  // the view model exists or before it is fully injected.
  @Override
  public MenuViewModel get() {
    // Every call asks each provider afresh and returns a new MenuViewModel. Whether its
    // dependencies are shared with earlier view models depends on how each provider is scoped. The
    // argument order must match the MenuViewModel constructor.
    MenuViewModel instance = newInstance(configRepositoryProvider.get(), getImpressumProvider.get(), getMenuAndRestaurantProvider.get(), restaurantRepositoryProvider.get(), getServerTimeProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), getBasketProvider.get(), isRestaurantOpenProvider.get(), getSelectedLocationProvider.get(), addProductToBasketProvider.get(), getMenuRulesProvider.get(), isAgeVerificationEnabledProvider.get(), impressumUiMapperProvider.get(), consentRequiredUiMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), isProductAgeRestrictedProvider.get(), dispatchersProvider.get());
    // Member injection runs only after the constructor returns, so code inside the MenuViewModel
    // constructor cannot use the analytics title manager, screen name manager or tracking manager
    // set here.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // The tracking manager is set last, and the instance is returned only after all three members
    // are injected.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Takes the same parameters in the same order as the constructor, so wiring code can obtain the
  // factory through a static call.
  public static MenuViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetBasket> getBasketProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MenuViewModel_Factory(configRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, restaurantRepositoryProvider, getServerTimeProvider, getOrderFlowProvider, getOrderModeProvider, getBasketProvider, isRestaurantOpenProvider, getSelectedLocationProvider, addProductToBasketProvider, getMenuRulesProvider, isAgeVerificationEnabledProvider, impressumUiMapperProvider, consentRequiredUiMapperProvider, analyticsDeliveryTypeMapperProvider, isProductAgeRestrictedProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Builds the view model from already resolved dependencies and does no member injection. A
  // caller using it directly must set the three BaseViewModel_MembersInjector members itself, as
  // get() does.
  public static MenuViewModel newInstance(ConfigRepository configRepository,
      GetImpressum getImpressum, GetMenuAndRestaurant getMenuAndRestaurant,
      RestaurantRepository restaurantRepository, GetServerTime getServerTime,
      GetOrderFlow getOrderFlow, GetOrderMode getOrderMode, GetBasket getBasket,
      IsRestaurantOpen isRestaurantOpen, GetSelectedLocation getSelectedLocation,
      AddProductToBasket addProductToBasket, GetMenuRules getMenuRules,
      IsAgeVerificationEnabled isAgeVerificationEnabled, ImpressumUiMapper impressumUiMapper,
      ConsentRequiredUiMapper consentRequiredUiMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      IsProductAgeRestricted isProductAgeRestricted, CoroutineContextProvider dispatchers) {
    // Passes the eighteen arguments straight through in the order of the parameters.
    return new MenuViewModel(configRepository, getImpressum, getMenuAndRestaurant, restaurantRepository, getServerTime, getOrderFlow, getOrderMode, getBasket, isRestaurantOpen, getSelectedLocation, addProductToBasket, getMenuRules, isAgeVerificationEnabled, impressumUiMapper, consentRequiredUiMapper, analyticsDeliveryTypeMapper, isProductAgeRestricted, dispatchers);
  }
}
