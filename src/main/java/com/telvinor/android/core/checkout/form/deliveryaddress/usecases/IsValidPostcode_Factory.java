/*
 * Supplies IsValidPostcode instances through Dagger's Factory interface from five providers:
 * country, language, restaurant and selected location repositories, plus a PostcodeValidator. The
 * constructor and create store the providers without resolving them, so none of these dependencies
 * is touched until get is called. get resolves every provider and forwards the values to
 * newInstance, which calls the IsValidPostcode constructor in the same order. newInstance can also
 * be called directly with ready instances.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidPostcode_Factory implements Factory<IsValidPostcode> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  /**
   * Field and parameter order is country, language, restaurant, selected location, validator. Any
   * change to the IsValidPostcode constructor must be mirrored in create, get and newInstance so
   * the positions keep lining up.
   */
  public IsValidPostcode_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
  }

  @Override
  public IsValidPostcode get() {
    // All five providers are resolved left to right on every call to build one IsValidPostcode,
    // and whatever they return, null included, is passed through unchecked.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), postcodeValidatorProvider.get());
  }

  public static IsValidPostcode_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider) {
    return new IsValidPostcode_Factory(countryRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, postcodeValidatorProvider);
  }

  public static IsValidPostcode newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository,
      PostcodeValidator postcodeValidator) {
    return new IsValidPostcode(countryRepository, languageRepository, restaurantRepository, selectedLocationRepository, postcodeValidator);
  }
}
