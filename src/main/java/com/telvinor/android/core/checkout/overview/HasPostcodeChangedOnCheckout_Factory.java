/*
 * Dagger factory that builds HasPostcodeChangedOnCheckout from four providers: the selected
 * location, restaurant, country and language repositories. The providers are stored once, and
 * every get() resolves all four again and passes them to newInstance, so each call yields a new
 * use case.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HasPostcodeChangedOnCheckout_Factory implements Factory<HasPostcodeChangedOnCheckout> {
  /**
   * The fields keep the providers unresolved, so nothing is looked up until get() runs.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public HasPostcodeChangedOnCheckout_Factory(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public HasPostcodeChangedOnCheckout get() {
    // Argument order must follow the use case's constructor: selected location, restaurant,
    // country, language. The four types all differ, so a swapped argument would fail to compile.
    return newInstance(selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring code, equivalent to calling the constructor.
   */
  public static HasPostcodeChangedOnCheckout_Factory create(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    return new HasPostcodeChangedOnCheckout_Factory(selectedLocationRepositoryProvider, restaurantRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, for callers that
   * skip providers.
   */
  public static HasPostcodeChangedOnCheckout newInstance(SelectedLocationRepository selectedLocationRepository, RestaurantRepository restaurantRepository, CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new HasPostcodeChangedOnCheckout(selectedLocationRepository, restaurantRepository, countryRepository, languageRepository);
  }
}
