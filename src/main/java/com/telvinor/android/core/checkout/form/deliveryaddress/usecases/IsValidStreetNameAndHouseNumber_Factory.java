/*
 * Supplies IsValidStreetNameAndHouseNumber instances through Dagger's Factory interface from a
 * CountryRepository provider and a StreetNameAndHouseNumberValidator provider. Providers are
 * stored at construction and resolved only when get runs; get passes them to newInstance and so to
 * the use case constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidStreetNameAndHouseNumber_Factory implements Factory<IsValidStreetNameAndHouseNumber> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<StreetNameAndHouseNumberValidator> streetNameAndHouseNumberValidatorProvider;

  /**
   * The country provider comes first and the validator second, and create, get and newInstance
   * follow the same order.
   */
  public IsValidStreetNameAndHouseNumber_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<StreetNameAndHouseNumberValidator> streetNameAndHouseNumberValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.streetNameAndHouseNumberValidatorProvider = streetNameAndHouseNumberValidatorProvider;
  }

  @Override
  public IsValidStreetNameAndHouseNumber get() {
    // Both providers are queried on every call, country first, and a fresh use case is built each
    // time.
    return newInstance(countryRepositoryProvider.get(), streetNameAndHouseNumberValidatorProvider.get());
  }

  public static IsValidStreetNameAndHouseNumber_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<StreetNameAndHouseNumberValidator> streetNameAndHouseNumberValidatorProvider) {
    return new IsValidStreetNameAndHouseNumber_Factory(countryRepositoryProvider, streetNameAndHouseNumberValidatorProvider);
  }

  public static IsValidStreetNameAndHouseNumber newInstance(CountryRepository countryRepository,
      StreetNameAndHouseNumberValidator streetNameAndHouseNumberValidator) {
    return new IsValidStreetNameAndHouseNumber(countryRepository, streetNameAndHouseNumberValidator);
  }
}
