/*
 * Creates IsValidFullName use cases: get() asks the stored FullNameValidator provider for an
 * instance and passes it to newInstance, which wraps it in a new IsValidFullName.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidFullName_Factory implements Factory<IsValidFullName> {
  private final Provider<FullNameValidator> fullNameValidatorProvider;

  public IsValidFullName_Factory(Provider<FullNameValidator> fullNameValidatorProvider) {
    this.fullNameValidatorProvider = fullNameValidatorProvider;
  }

  @Override
  public IsValidFullName get() {
    return newInstance(fullNameValidatorProvider.get());
  }

  public static IsValidFullName_Factory create(
      Provider<FullNameValidator> fullNameValidatorProvider) {
    return new IsValidFullName_Factory(fullNameValidatorProvider);
  }

  /**
   * Can be called directly with an existing validator, which skips the provider entirely.
   */
  public static IsValidFullName newInstance(FullNameValidator fullNameValidator) {
    return new IsValidFullName(fullNameValidator);
  }
}
