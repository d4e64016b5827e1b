/*
 * Supplies IsValidCity instances through Dagger's Factory interface. It holds a CityValidator
 * provider that get resolves and passes to newInstance, which calls the IsValidCity constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidCity_Factory implements Factory<IsValidCity> {
  private final Provider<CityValidator> cityValidatorProvider;

  public IsValidCity_Factory(Provider<CityValidator> cityValidatorProvider) {
    this.cityValidatorProvider = cityValidatorProvider;
  }

  @Override
  public IsValidCity get() {
    // The validator provider is queried on every call, and each call yields a new IsValidCity.
    return newInstance(cityValidatorProvider.get());
  }

  public static IsValidCity_Factory create(Provider<CityValidator> cityValidatorProvider) {
    return new IsValidCity_Factory(cityValidatorProvider);
  }

  public static IsValidCity newInstance(CityValidator cityValidator) {
    return new IsValidCity(cityValidator);
  }
}
