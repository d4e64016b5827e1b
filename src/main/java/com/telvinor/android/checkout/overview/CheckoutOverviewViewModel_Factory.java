/*
 * Creates CheckoutOverviewViewModel instances from forty-three stored providers. Each get() call
 * asks every provider for one value, in the order the fields are declared. It passes the first
 * forty values to the constructor through newInstance. It then gives the title manager, the
 * screen-name manager and the tracking manager to BaseViewModel_MembersInjector, which sets them
 * on the base view model after construction. Neither the constructor nor create asks a provider
 * for a value, so a dependency that cannot be supplied only shows up when get() runs. newInstance
 * is the plain forty-argument construction, with no member injection.
 */
package com.telvinor.android.checkout.overview;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutForm;
import com.telvinor.android.core.checkout.form.usecase.ValidateDeliveryAddressForm;
import com.telvinor.android.core.checkout.form.usecase.ValidatePersonalDetailsForm;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.overview.GetPrefillAddress;
import com.telvinor.android.core.checkout.overview.HasPostcodeChangedOnCheckout;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.optimizely.usecase.GetGeocodingEmptyResultsHandlerOption;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsGeocodingApiEnabled;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetGoogleGeocode;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.UpdateLeanplumUserId;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutOverviewViewModel_Factory implements Factory<CheckoutOverviewViewModel> {
  /**
   * Supplies argument 1 of 40 to the constructor. For the first forty fields, declaration order
   * matches both the order get() reads them and the constructor's parameter order.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies argument 2. ConfigRepository, MenuRepository, RestaurantRepository and
   * IdealBanksRepository are arguments 1, 2, 4 and 5, with the GetUserInfo use case between them
   * at 3.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<IdealBanksRepository> idealBanksRepositoryProvider;

  /**
   * Supplies argument 6, the GetServerTime use case. It is passed ahead of the order-time use
   * cases at arguments 8 to 11.
   */
  private final Provider<GetServerTime> getServerTimeProvider;

  /**
   * Supplies argument 7. The value is a TakeawayPayAllowanceModelMapper, while the field and the
   * newInstance parameter are named as a converter. The declared type is what the view model
   * receives.
   */
  private final Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceConverterProvider;

  /**
   * Supplies argument 8, of type GetAvailableTimesForOrder. The field name follows the newInstance
   * parameter getAvailableTimes, not the type.
   */
  private final Provider<GetAvailableTimesForOrder> getAvailableTimesProvider;

  /**
   * Supplies argument 9, GetUnavailableProductsForBasket. It sits between the available-times
   * provider at 8 and the selected-time providers at 10 and 11.
   */
  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  /**
   * Arguments 10 and 11 read and write the selected order time. Each comes from its own provider,
   * so the view model receives whatever instance each provider returns for that get() call.
   */
  private final Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

  private final Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

  /**
   * Arguments 12 and 13 supply the personal details and the delivery address. Their form
   * validators follow at 15 and 16, with IsRestaurantOpen at 14 between them.
   */
  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<GetDeliveryAddress> getDeliveryAddressProvider;

  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  private final Provider<ValidateDeliveryAddressForm> validateDeliveryAddressFormProvider;

  private final Provider<ValidatePersonalDetailsForm> validatePersonalDetailsFormProvider;

  private final Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

  /**
   * Supplies argument 18, an UpdateSelectedLocationOnCheckout held under the shorter name
   * updateSelectedLocation used by the newInstance parameter. HasPostcodeChangedOnCheckout follows
   * at 19.
   */
  private final Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationProvider;

  private final Provider<HasPostcodeChangedOnCheckout> hasPostcodeChangedOnCheckoutProvider;

  /**
   * Arguments 20 and 21 are GetNewsletterSubscription and GetNewsletterOptInState. The newsletter
   * opt-in factory passes the same two types second and third.
   */
  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  /**
   * Argument 22 is GetPrefillAddress and argument 23 is GetSelectedLocation. They come from
   * separate providers, so each get() call asks both.
   */
  private final Provider<GetPrefillAddress> getPrefillAddressProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  /**
   * Arguments 24, 25 and 26 are GetOrderMode, GetOrderFlow and SetOrderMode, in that order. The
   * dine-in factory passes the same three at positions 6, 5 and 8.
   */
  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  /**
   * Supplies argument 27, GetDeliveryNote. Its provider is separate from the GetDeliveryAddress
   * provider at argument 13.
   */
  private final Provider<GetDeliveryNote> getDeliveryNoteProvider;

  /**
   * Supplies argument 28, a PrefillCheckoutForm under the parameter name prefillForm.
   * GetPrefillAddress is a different provider, at argument 22.
   */
  private final Provider<PrefillCheckoutForm> prefillFormProvider;

  /**
   * Supplies argument 29, GetDineInOrderDetails. The dine-in factory passes the same use case type
   * fourth.
   */
  private final Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider;

  private final Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  /**
   * Supplies argument 34, whose type is GetAgeRestrictionsForBasket although the field and
   * parameter speak of products. The type decides what the view model receives.
   */
  private final Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForProductsProvider;

  /**
   * Arguments 35 to 37 are IsGeocodingApiEnabled, GetGoogleGeocode and
   * GetGeocodingEmptyResultsHandlerOption, in that order.
   */
  private final Provider<IsGeocodingApiEnabled> isGeocodingApiEnabledProvider;

  private final Provider<GetGoogleGeocode> getGoogleGeocodeProvider;

  private final Provider<GetGeocodingEmptyResultsHandlerOption> getGeocodingEmptyResultsHandlerOptionProvider;

  /**
   * Arguments 38 and 39 are the two analytics mappers. Of the three view model factories, only
   * this one also takes the form error type mapper; the delivery type mapper appears in all three.
   */
  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsFormErrorTypeMapper> formErrorTypeMapperProvider;

  /**
   * Supplies argument 40, the last one the constructor takes, as in the newsletter opt-in factory.
   * The dine-in factory passes this type second, so positions differ from factory to factory.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The last three providers never reach the constructor. get() hands their values to
   * BaseViewModel_MembersInjector once the instance exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * Its value is set second by the member injector, after the title manager and before the
   * tracking manager.
   */
  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the 43 providers exactly as passed and asks none of them for a value. A null provider
   * is not caught here; it only fails with NullPointerException when get() reaches it.
   */
  public CheckoutOverviewViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<GetUserInfo> getUserInfoProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<IdealBanksRepository> idealBanksRepositoryProvider, Provider<GetServerTime> getServerTimeProvider, Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceConverterProvider, Provider<GetAvailableTimesForOrder> getAvailableTimesProvider, Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider, Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider, Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider, Provider<GetPersonalDetails> getPersonalDetailsProvider, Provider<GetDeliveryAddress> getDeliveryAddressProvider, Provider<IsRestaurantOpen> isRestaurantOpenProvider, Provider<ValidateDeliveryAddressForm> validateDeliveryAddressFormProvider, Provider<ValidatePersonalDetailsForm> validatePersonalDetailsFormProvider, Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider, Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationProvider, Provider<HasPostcodeChangedOnCheckout> hasPostcodeChangedOnCheckoutProvider, Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider, Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider, Provider<GetPrefillAddress> getPrefillAddressProvider, Provider<GetSelectedLocation> getSelectedLocationProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider, Provider<SetOrderMode> setOrderModeProvider, Provider<GetDeliveryNote> getDeliveryNoteProvider, Provider<PrefillCheckoutForm> prefillFormProvider, Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider, Provider<GetBasket> getBasketProvider, Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider, Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider, Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider, Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForProductsProvider, Provider<IsGeocodingApiEnabled> isGeocodingApiEnabledProvider, Provider<GetGoogleGeocode> getGoogleGeocodeProvider, Provider<GetGeocodingEmptyResultsHandlerOption> getGeocodingEmptyResultsHandlerOptionProvider, Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider, Provider<AnalyticsFormErrorTypeMapper> formErrorTypeMapperProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    // Each assignment only keeps a reference. Nothing is called, so the order of these assignments
    // has no effect.
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.idealBanksRepositoryProvider = idealBanksRepositoryProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.takeawayPayAllowanceConverterProvider = takeawayPayAllowanceConverterProvider;
    this.getAvailableTimesProvider = getAvailableTimesProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getSelectedOrderTimeProvider = getSelectedOrderTimeProvider;
    this.setSelectedOrderTimeProvider = setSelectedOrderTimeProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.getDeliveryAddressProvider = getDeliveryAddressProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.validateDeliveryAddressFormProvider = validateDeliveryAddressFormProvider;
    this.validatePersonalDetailsFormProvider = validatePersonalDetailsFormProvider;
    this.getCheckoutFormDescriptionProvider = getCheckoutFormDescriptionProvider;
    this.updateSelectedLocationProvider = updateSelectedLocationProvider;
    this.hasPostcodeChangedOnCheckoutProvider = hasPostcodeChangedOnCheckoutProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.getPrefillAddressProvider = getPrefillAddressProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.getDeliveryNoteProvider = getDeliveryNoteProvider;
    this.prefillFormProvider = prefillFormProvider;
    this.getDineInOrderDetailsProvider = getDineInOrderDetailsProvider;
    this.getBasketProvider = getBasketProvider;
    this.updateLeanplumUserIdProvider = updateLeanplumUserIdProvider;
    this.isSodexoChainedEnabledProvider = isSodexoChainedEnabledProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getAgeRestrictionsForProductsProvider = getAgeRestrictionsForProductsProvider;
    this.isGeocodingApiEnabledProvider = isGeocodingApiEnabledProvider;
    this.getGoogleGeocodeProvider = getGoogleGeocodeProvider;
    this.getGeocodingEmptyResultsHandlerOptionProvider = getGeocodingEmptyResultsHandlerOptionProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.formErrorTypeMapperProvider = formErrorTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CheckoutOverviewViewModel get() {
    // Java evaluates these 40 arguments left to right. For example, if getBasketProvider (the
    // 30th) throws, the first 29 providers have already been asked for values and the rest have
    // not. No view model is built.
    CheckoutOverviewViewModel instance = newInstance(configRepositoryProvider.get(), menuRepositoryProvider.get(), getUserInfoProvider.get(), restaurantRepositoryProvider.get(), idealBanksRepositoryProvider.get(), getServerTimeProvider.get(), takeawayPayAllowanceConverterProvider.get(), getAvailableTimesProvider.get(), getUnavailableProductsForBasketProvider.get(), getSelectedOrderTimeProvider.get(), setSelectedOrderTimeProvider.get(), getPersonalDetailsProvider.get(), getDeliveryAddressProvider.get(), isRestaurantOpenProvider.get(), validateDeliveryAddressFormProvider.get(), validatePersonalDetailsFormProvider.get(), getCheckoutFormDescriptionProvider.get(), updateSelectedLocationProvider.get(), hasPostcodeChangedOnCheckoutProvider.get(), getNewsletterSubscriptionProvider.get(), getNewsletterOptInStateProvider.get(), getPrefillAddressProvider.get(), getSelectedLocationProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), setOrderModeProvider.get(), getDeliveryNoteProvider.get(), prefillFormProvider.get(), getDineInOrderDetailsProvider.get(), getBasketProvider.get(), updateLeanplumUserIdProvider.get(), isSodexoChainedEnabledProvider.get(), isAgeVerificationEnabledProvider.get(), getAgeRestrictionsForProductsProvider.get(), isGeocodingApiEnabledProvider.get(), getGoogleGeocodeProvider.get(), getGeocodingEmptyResultsHandlerOptionProvider.get(), deliveryTypeMapperProvider.get(), formErrorTypeMapperProvider.get(), dispatchersProvider.get());
    // The three managers are set only after the constructor has returned, so they are still unset
    // during construction. They are injected in the order title, screen name, tracking.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // If this last provider throws, the instance that was already built and partly injected is
    // dropped and get() throws. Callers never receive a view model without its tracking manager.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Every call returns a new view model, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Same as calling the constructor with the 43 providers. No provider is asked for a value yet.
   */
  public static CheckoutOverviewViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<GetUserInfo> getUserInfoProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<IdealBanksRepository> idealBanksRepositoryProvider, Provider<GetServerTime> getServerTimeProvider, Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceConverterProvider, Provider<GetAvailableTimesForOrder> getAvailableTimesProvider, Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider, Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider, Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider, Provider<GetPersonalDetails> getPersonalDetailsProvider, Provider<GetDeliveryAddress> getDeliveryAddressProvider, Provider<IsRestaurantOpen> isRestaurantOpenProvider, Provider<ValidateDeliveryAddressForm> validateDeliveryAddressFormProvider, Provider<ValidatePersonalDetailsForm> validatePersonalDetailsFormProvider, Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider, Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationProvider, Provider<HasPostcodeChangedOnCheckout> hasPostcodeChangedOnCheckoutProvider, Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider, Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider, Provider<GetPrefillAddress> getPrefillAddressProvider, Provider<GetSelectedLocation> getSelectedLocationProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider, Provider<SetOrderMode> setOrderModeProvider, Provider<GetDeliveryNote> getDeliveryNoteProvider, Provider<PrefillCheckoutForm> prefillFormProvider, Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider, Provider<GetBasket> getBasketProvider, Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider, Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider, Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider, Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForProductsProvider, Provider<IsGeocodingApiEnabled> isGeocodingApiEnabledProvider, Provider<GetGoogleGeocode> getGoogleGeocodeProvider, Provider<GetGeocodingEmptyResultsHandlerOption> getGeocodingEmptyResultsHandlerOptionProvider, Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider, Provider<AnalyticsFormErrorTypeMapper> formErrorTypeMapperProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutOverviewViewModel_Factory(configRepositoryProvider, menuRepositoryProvider, getUserInfoProvider, restaurantRepositoryProvider, idealBanksRepositoryProvider, getServerTimeProvider, takeawayPayAllowanceConverterProvider, getAvailableTimesProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, getPersonalDetailsProvider, getDeliveryAddressProvider, isRestaurantOpenProvider, validateDeliveryAddressFormProvider, validatePersonalDetailsFormProvider, getCheckoutFormDescriptionProvider, updateSelectedLocationProvider, hasPostcodeChangedOnCheckoutProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPrefillAddressProvider, getSelectedLocationProvider, getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, getDeliveryNoteProvider, prefillFormProvider, getDineInOrderDetailsProvider, getBasketProvider, updateLeanplumUserIdProvider, isSodexoChainedEnabledProvider, isAgeVerificationEnabledProvider, getAgeRestrictionsForProductsProvider, isGeocodingApiEnabledProvider, getGoogleGeocodeProvider, getGeocodingEmptyResultsHandlerOptionProvider, deliveryTypeMapperProvider, formErrorTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from 40 ready values, with no providers involved. The title, screen-name
   * and tracking managers stay unset unless the caller injects them through
   * BaseViewModel_MembersInjector.
   */
  public static CheckoutOverviewViewModel newInstance(ConfigRepository configRepository, MenuRepository menuRepository, GetUserInfo getUserInfo, RestaurantRepository restaurantRepository, IdealBanksRepository idealBanksRepository, GetServerTime getServerTime, TakeawayPayAllowanceModelMapper takeawayPayAllowanceConverter, GetAvailableTimesForOrder getAvailableTimes, GetUnavailableProductsForBasket getUnavailableProductsForBasket, GetSelectedOrderTime getSelectedOrderTime, SetSelectedOrderTime setSelectedOrderTime, GetPersonalDetails getPersonalDetails, GetDeliveryAddress getDeliveryAddress, IsRestaurantOpen isRestaurantOpen, ValidateDeliveryAddressForm validateDeliveryAddressForm, ValidatePersonalDetailsForm validatePersonalDetailsForm, GetCheckoutFormDescription getCheckoutFormDescription, UpdateSelectedLocationOnCheckout updateSelectedLocation, HasPostcodeChangedOnCheckout hasPostcodeChangedOnCheckout, GetNewsletterSubscription getNewsletterSubscription, GetNewsletterOptInState getNewsletterOptInState, GetPrefillAddress getPrefillAddress, GetSelectedLocation getSelectedLocation, GetOrderMode getOrderMode, GetOrderFlow getOrderFlow, SetOrderMode setOrderMode, GetDeliveryNote getDeliveryNote, PrefillCheckoutForm prefillForm, GetDineInOrderDetails getDineInOrderDetails, GetBasket getBasket, UpdateLeanplumUserId updateLeanplumUserId, IsSodexoChainedEnabled isSodexoChainedEnabled, IsAgeVerificationEnabled isAgeVerificationEnabled, GetAgeRestrictionsForBasket getAgeRestrictionsForProducts, IsGeocodingApiEnabled isGeocodingApiEnabled, GetGoogleGeocode getGoogleGeocode, GetGeocodingEmptyResultsHandlerOption getGeocodingEmptyResultsHandlerOption, AnalyticsDeliveryTypeMapper deliveryTypeMapper, AnalyticsFormErrorTypeMapper formErrorTypeMapper, CoroutineContextProvider dispatchers) {
    // The values go to the constructor by position, in the same order as the fields, with the
    // three analytics managers left out.
    return new CheckoutOverviewViewModel(configRepository, menuRepository, getUserInfo, restaurantRepository, idealBanksRepository, getServerTime, takeawayPayAllowanceConverter, getAvailableTimes, getUnavailableProductsForBasket, getSelectedOrderTime, setSelectedOrderTime, getPersonalDetails, getDeliveryAddress, isRestaurantOpen, validateDeliveryAddressForm, validatePersonalDetailsForm, getCheckoutFormDescription, updateSelectedLocation, hasPostcodeChangedOnCheckout, getNewsletterSubscription, getNewsletterOptInState, getPrefillAddress, getSelectedLocation, getOrderMode, getOrderFlow, setOrderMode, getDeliveryNote, prefillForm, getDineInOrderDetails, getBasket, updateLeanplumUserId, isSodexoChainedEnabled, isAgeVerificationEnabled, getAgeRestrictionsForProducts, isGeocodingApiEnabled, getGoogleGeocode, getGeocodingEmptyResultsHandlerOption, deliveryTypeMapper, formErrorTypeMapper, dispatchers);
  }
}
