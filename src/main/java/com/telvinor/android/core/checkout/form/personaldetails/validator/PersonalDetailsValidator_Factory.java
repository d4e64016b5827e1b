/*
 * Builds PersonalDetailsValidator objects from full name, email address and phone number validator
 * providers, which the constructor and create simply store. get() resolves each provider once and
 * passes the three validators to newInstance. newInstance is the only place the
 * PersonalDetailsValidator constructor is invoked, so the parameter order there (name, email,
 * phone) must match that constructor.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsValidator_Factory implements Factory<PersonalDetailsValidator> {
  private final Provider<FullNameValidator> fullNameValidatorProvider;

  private final Provider<EmailAddressValidator> emailAddressValidatorProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  public PersonalDetailsValidator_Factory(
      Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.fullNameValidatorProvider = fullNameValidatorProvider;
    this.emailAddressValidatorProvider = emailAddressValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public PersonalDetailsValidator get() {
    // Each call produces a new PersonalDetailsValidator. The three sub-validators come from their
    // providers, so whether they are shared across calls is up to the providers.
    return newInstance(fullNameValidatorProvider.get(), emailAddressValidatorProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static PersonalDetailsValidator_Factory create(
      Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new PersonalDetailsValidator_Factory(fullNameValidatorProvider, emailAddressValidatorProvider, phoneNumberValidatorProvider);
  }

  public static PersonalDetailsValidator newInstance(FullNameValidator fullNameValidator,
      EmailAddressValidator emailAddressValidator,
      PhoneNumberValidator phoneNumberValidator) {
    return new PersonalDetailsValidator(fullNameValidator, emailAddressValidator, phoneNumberValidator);
  }
}
