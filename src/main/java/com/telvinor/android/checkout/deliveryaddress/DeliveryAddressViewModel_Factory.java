/*
 * Builds a DeliveryAddressViewModel for Dagger in two steps: the fourteen constructor dependencies
 * are fetched from their providers and passed to newInstance, then three analytics collaborators
 * declared on the base view model are set on the new object through its members injector. Holding
 * providers rather than values means each get call asks every provider again, so one factory can
 * build many view models. Whether those calls share dependencies depends on the bindings behind
 * the providers.
 */
package com.telvinor.android.checkout.deliveryaddress;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUIMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The seventeen providers split into fourteen for the constructor and three, at the end, for field
 * injection; adding a dependency means updating the fields, constructor, create, get and, for
 * constructor ones, newInstance, all in the same order.
 */
public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  /**
   * Config repository provider, first in every parameter list here; its position must match the
   * view model constructor's first parameter.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetDeliveryAddress> getDeliveryAddressProvider;

  private final Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  /**
   * Three validator use cases, passed in the order street and house number, postcode, city, which
   * matches the constructor's parameter order.
   */
  private final Provider<IsValidStreetNameAndHouseNumber> isValidStreetNameAndHouseNumberProvider;

  private final Provider<IsValidPostcode> isValidPostcodeProvider;

  private final Provider<IsValidCity> isValidCityProvider;

  /**
   * Named formatAddress rather than after its AddressFormatter type; the name carries through to
   * the constructor's formatAddress parameter.
   */
  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<UserAddressUIMapper> userAddressUIMapperProvider;

  private final Provider<GetDeliveryNote> getDeliveryNoteProvider;

  private final Provider<SetDeliveryNote> setDeliveryNoteProvider;

  /**
   * Form mode use case, passed as the thirteenth constructor argument, just before the
   * dispatchers.
   */
  private final Provider<GetCheckoutFormMode> getCheckoutFormModeProvider;

  /**
   * Coroutine context provider, the fourteenth and last constructor argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * First of the three providers that never reach the constructor; get sets their values on fields
   * once the view model exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory fetches nothing; all
   * work waits until get.
   */
  public DeliveryAddressViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<GetDeliveryAddress> getDeliveryAddressProvider, Provider<SaveDeliveryAddress> saveDeliveryAddressProvider, Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<IsValidStreetNameAndHouseNumber> isValidStreetNameAndHouseNumberProvider, Provider<IsValidPostcode> isValidPostcodeProvider, Provider<IsValidCity> isValidCityProvider, Provider<AddressFormatter> formatAddressProvider, Provider<UserAddressUIMapper> userAddressUIMapperProvider, Provider<GetDeliveryNote> getDeliveryNoteProvider, Provider<SetDeliveryNote> setDeliveryNoteProvider, Provider<GetCheckoutFormMode> getCheckoutFormModeProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getDeliveryAddressProvider = getDeliveryAddressProvider;
    this.saveDeliveryAddressProvider = saveDeliveryAddressProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.isValidStreetNameAndHouseNumberProvider = isValidStreetNameAndHouseNumberProvider;
    this.isValidPostcodeProvider = isValidPostcodeProvider;
    this.isValidCityProvider = isValidCityProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.userAddressUIMapperProvider = userAddressUIMapperProvider;
    this.getDeliveryNoteProvider = getDeliveryNoteProvider;
    this.setDeliveryNoteProvider = setDeliveryNoteProvider;
    this.getCheckoutFormModeProvider = getCheckoutFormModeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Called once for each view model wanted; every call returns a new instance, never a cached one.
   */
  @Override
  public DeliveryAddressViewModel get() {
    // The fourteen constructor providers are called in parameter order, each once per get; if one
    // throws, no view model is returned and no field is set.
    DeliveryAddressViewModel instance = newInstance(configRepositoryProvider.get(), getDeliveryAddressProvider.get(), saveDeliveryAddressProvider.get(), getUserAddressesProvider.get(), isLoggedInProvider.get(), isValidStreetNameAndHouseNumberProvider.get(), isValidPostcodeProvider.get(), isValidCityProvider.get(), formatAddressProvider.get(), userAddressUIMapperProvider.get(), getDeliveryNoteProvider.get(), setDeliveryNoteProvider.get(), getCheckoutFormModeProvider.get(), dispatchersProvider.get());
    // Field injection follows construction, so these managers are not yet set while the
    // constructor runs, and code started from there cannot rely on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // The tracking manager is set last; the instance goes back to the caller only after all three
    // analytics fields are filled.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the seventeen providers in a new factory; it adds no caching, so each
   * call returns a distinct factory.
   */
  public static DeliveryAddressViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<GetDeliveryAddress> getDeliveryAddressProvider, Provider<SaveDeliveryAddress> saveDeliveryAddressProvider, Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<IsValidStreetNameAndHouseNumber> isValidStreetNameAndHouseNumberProvider, Provider<IsValidPostcode> isValidPostcodeProvider, Provider<IsValidCity> isValidCityProvider, Provider<AddressFormatter> formatAddressProvider, Provider<UserAddressUIMapper> userAddressUIMapperProvider, Provider<GetDeliveryNote> getDeliveryNoteProvider, Provider<SetDeliveryNote> setDeliveryNoteProvider, Provider<GetCheckoutFormMode> getCheckoutFormModeProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new DeliveryAddressViewModel_Factory(configRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider, getUserAddressesProvider, isLoggedInProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, formatAddressProvider, userAddressUIMapperProvider, getDeliveryNoteProvider, setDeliveryNoteProvider, getCheckoutFormModeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds from ready values with no providers and no field injection; an instance made directly
   * here has none of the three analytics managers set by this method.
   */
  public static DeliveryAddressViewModel newInstance(ConfigRepository configRepository, GetDeliveryAddress getDeliveryAddress, SaveDeliveryAddress saveDeliveryAddress, GetUserAddresses getUserAddresses, IsLoggedIn isLoggedIn, IsValidStreetNameAndHouseNumber isValidStreetNameAndHouseNumber, IsValidPostcode isValidPostcode, IsValidCity isValidCity, AddressFormatter formatAddress, UserAddressUIMapper userAddressUIMapper, GetDeliveryNote getDeliveryNote, SetDeliveryNote setDeliveryNote, GetCheckoutFormMode getCheckoutFormMode, CoroutineContextProvider dispatchers) {
    return new DeliveryAddressViewModel(configRepository, getDeliveryAddress, saveDeliveryAddress, getUserAddresses, isLoggedIn, isValidStreetNameAndHouseNumber, isValidPostcode, isValidCity, formatAddress, userAddressUIMapper, getDeliveryNote, setDeliveryNote, getCheckoutFormMode, dispatchers);
  }
}
