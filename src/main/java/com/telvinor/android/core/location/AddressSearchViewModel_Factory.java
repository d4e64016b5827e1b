/*
 * Builds AddressSearchViewModel objects for Dagger from twenty-one stored Providers, none of which
 * is read until get() runs. Seventeen of them are resolved in constructor order and passed to the
 * AddressSearchViewModel constructor through newInstance. The remaining four are applied to the
 * finished object. The three analytics dependencies go through BaseViewModel_MembersInjector, and
 * the client IDs repository goes through the static helper in
 * AddressSearchViewModel_MembersInjector, in that order. create mirrors the constructor, and
 * newInstance builds the view model without any of the four post-construction dependencies.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.country.ChangeCountry;
import com.telvinor.android.optimizely.experiment.ExperimentManager;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.GetUserAddresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  /**
   * Seventeen of these providers feed the constructor. The analytics trio and
   * clientIdsRepositoryProvider are used only after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationHistoryRepository> locationHistoryRepositoryProvider;

  private final Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GoogleDetailsRepository> detailsRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  /**
   * Named locationProvider, but it holds a Provider of UserLocationProvider. get() passes its
   * value as the eighth constructor argument, between the user addresses use case and the reverse
   * geocode repository.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ChangeCountry> changeCountryProvider;

  /**
   * The only Provider of a plain String. Its value is not inspected here; it goes straight in as
   * the fourteenth constructor argument.
   */
  private final Provider<String> googleApiKeyFallbackProvider;

  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Declared after the analytics trio, and used only in the last post-construction step of get().
   */
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  /**
   * Stores all 21 providers without resolving them, so building the factory does no work on the
   * dependencies themselves. A null provider would only show up as a NullPointerException inside
   * get().
   */
  public AddressSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ChangeCountry> changeCountryProvider,
      Provider<String> googleApiKeyFallbackProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.locationHistoryRepositoryProvider = locationHistoryRepositoryProvider;
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.locationProvider = locationProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.changeCountryProvider = changeCountryProvider;
    this.googleApiKeyFallbackProvider = googleApiKeyFallbackProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order, from the config repository first to the dispatchers last. Any side effects in a
    // provider happen in that order on each call, and a new AddressSearchViewModel is constructed
    // every time.
    AddressSearchViewModel instance = newInstance(configRepositoryProvider.get(), locationHistoryRepositoryProvider.get(), autocompleteRepositoryProvider.get(), deepLinkRepositoryProvider.get(), detailsRepositoryProvider.get(), geocodeRepositoryProvider.get(), getUserAddressesProvider.get(), locationProvider.get(), reverseGeocodeRepositoryProvider.get(), userRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), countryRepositoryProvider.get(), changeCountryProvider.get(), googleApiKeyFallbackProvider.get(), formatAddressProvider.get(), experimentManagerProvider.get(), dispatchersProvider.get());
    // The base analytics fields are set after construction, so they are still unset while the
    // AddressSearchViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The client IDs repository is assigned last, directly onto the instance's field through the
    // sibling injector's static helper. Code in the constructor, and anything it starts, cannot
    // see this value.
    AddressSearchViewModel_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    return instance;
  }

  /**
   * Parameters mirror the constructor one for one. Each has a different type, so swapping two of
   * them at a call site is a compile error rather than a silent mix-up.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ChangeCountry> changeCountryProvider,
      Provider<String> googleApiKeyFallbackProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new AddressSearchViewModel_Factory(configRepositoryProvider, locationHistoryRepositoryProvider, autocompleteRepositoryProvider, deepLinkRepositoryProvider, detailsRepositoryProvider, geocodeRepositoryProvider, getUserAddressesProvider, locationProvider, reverseGeocodeRepositoryProvider, userRepositoryProvider, prefillAddressRepositoryProvider, countryRepositoryProvider, changeCountryProvider, googleApiKeyFallbackProvider, formatAddressProvider, experimentManagerProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, clientIdsRepositoryProvider);
  }

  /**
   * An instance built only through this method has none of the four post-construction dependencies
   * set until something such as AddressSearchViewModel_MembersInjector.injectMembers is applied to
   * it.
   */
  public static AddressSearchViewModel newInstance(ConfigRepository configRepository,
      LocationHistoryRepository locationHistoryRepository,
      GoogleAutocompleteRepository autocompleteRepository,
      DeepLinkRepository deepLinkRepository, GoogleDetailsRepository detailsRepository,
      GeocodeRepository geocodeRepository, GetUserAddresses getUserAddresses,
      UserLocationProvider locationProvider, ReverseGeocodeRepository reverseGeocodeRepository,
      UserRepository userRepository, PrefillAddressRepository prefillAddressRepository,
      CountryRepository countryRepository, ChangeCountry changeCountry,
      String googleApiKeyFallback, AddressFormatter formatAddress,
      ExperimentManager experimentManager, CoroutineContextProvider dispatchers) {
    // googleApiKeyFallback is the only String argument and is passed through unchanged. Its
    // position, between changeCountry and formatAddress, must match the view model constructor.
    return new AddressSearchViewModel(configRepository, locationHistoryRepository, autocompleteRepository, deepLinkRepository, detailsRepository, geocodeRepository, getUserAddresses, locationProvider, reverseGeocodeRepository, userRepository, prefillAddressRepository, countryRepository, changeCountry, googleApiKeyFallback, formatAddress, experimentManager, dispatchers);
  }
}
