/*
 * Creates IsValidEmailAddress use cases. Each get() call resolves an EmailAddressValidator from
 * the stored provider and hands it to newInstance, which calls the use case's one-argument
 * constructor; create is a static wrapper around this class's constructor.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidEmailAddress_Factory implements Factory<IsValidEmailAddress> {
  private final Provider<EmailAddressValidator> emailAddressValidatorProvider;

  public IsValidEmailAddress_Factory(Provider<EmailAddressValidator> emailAddressValidatorProvider) {
    this.emailAddressValidatorProvider = emailAddressValidatorProvider;
  }

  @Override
  public IsValidEmailAddress get() {
    // A new IsValidEmailAddress is built on every call, around whatever validator the provider
    // returns.
    return newInstance(emailAddressValidatorProvider.get());
  }

  public static IsValidEmailAddress_Factory create(
      Provider<EmailAddressValidator> emailAddressValidatorProvider) {
    return new IsValidEmailAddress_Factory(emailAddressValidatorProvider);
  }

  public static IsValidEmailAddress newInstance(EmailAddressValidator emailAddressValidator) {
    return new IsValidEmailAddress(emailAddressValidator);
  }
}
