/*
 * Creates IsValidPhoneNumber use cases. The PhoneNumberValidator provider is stored at
 * construction and only queried inside get(), which hands the result to newInstance to build a new
 * use case each time.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidPhoneNumber_Factory implements Factory<IsValidPhoneNumber> {
  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  public IsValidPhoneNumber_Factory(Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public IsValidPhoneNumber get() {
    return newInstance(phoneNumberValidatorProvider.get());
  }

  public static IsValidPhoneNumber_Factory create(
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new IsValidPhoneNumber_Factory(phoneNumberValidatorProvider);
  }

  /**
   * Takes a ready PhoneNumberValidator, so callers can build the use case without any provider.
   */
  public static IsValidPhoneNumber newInstance(PhoneNumberValidator phoneNumberValidator) {
    return new IsValidPhoneNumber(phoneNumberValidator);
  }
}
