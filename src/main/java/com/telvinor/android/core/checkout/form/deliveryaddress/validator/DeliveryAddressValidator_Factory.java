/*
 * Builds DeliveryAddressValidator objects for Dagger from three providers: a street name and house
 * number validator, a postcode validator and a city validator. The constructor and the static
 * create method only store the providers, so nothing is resolved until get() is called. get() then
 * takes one instance from each provider and passes them to newInstance, the only place the
 * DeliveryAddressValidator constructor is called. A change to that constructor's parameters must
 * also be made in newInstance, get() and the provider fields.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressValidator_Factory implements Factory<DeliveryAddressValidator> {
  private final Provider<StreetNameAndHouseNumberValidator> streetNameAndHouseNumberValidatorProvider;

  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  private final Provider<CityValidator> cityValidatorProvider;

  public DeliveryAddressValidator_Factory(
      Provider<StreetNameAndHouseNumberValidator> streetNameAndHouseNumberValidatorProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CityValidator> cityValidatorProvider) {
    this.streetNameAndHouseNumberValidatorProvider = streetNameAndHouseNumberValidatorProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.cityValidatorProvider = cityValidatorProvider;
  }

  @Override
  public DeliveryAddressValidator get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // street, postcode, city. Each call to get() builds a new validator.
    return newInstance(streetNameAndHouseNumberValidatorProvider.get(), postcodeValidatorProvider.get(), cityValidatorProvider.get());
  }

  public static DeliveryAddressValidator_Factory create(
      Provider<StreetNameAndHouseNumberValidator> streetNameAndHouseNumberValidatorProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CityValidator> cityValidatorProvider) {
    return new DeliveryAddressValidator_Factory(streetNameAndHouseNumberValidatorProvider, postcodeValidatorProvider, cityValidatorProvider);
  }

  public static DeliveryAddressValidator newInstance(
      StreetNameAndHouseNumberValidator streetNameAndHouseNumberValidator,
      PostcodeValidator postcodeValidator, CityValidator cityValidator) {
    return new DeliveryAddressValidator(streetNameAndHouseNumberValidator, postcodeValidator, cityValidator);
  }
}
