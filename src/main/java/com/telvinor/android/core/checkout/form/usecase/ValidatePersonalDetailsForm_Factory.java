/*
 * Builds ValidatePersonalDetailsForm objects through Dagger's Factory interface from providers of
 * the personal details repository, mapper and validator. The constructor keeps the providers
 * unresolved. get() fetches one value from each and passes them to newInstance, which calls the
 * use case constructor.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePersonalDetailsForm_Factory implements Factory<ValidatePersonalDetailsForm> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  public ValidatePersonalDetailsForm_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider) {
    // There are no null checks, so a null provider only fails once get() dereferences it.
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
  }

  @Override
  public ValidatePersonalDetailsForm get() {
    // Resolves the three providers in parameter order and builds a new ValidatePersonalDetailsForm
    // on every call.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), personalDetailsValidatorProvider.get());
  }

  public static ValidatePersonalDetailsForm_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider) {
    return new ValidatePersonalDetailsForm_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider, personalDetailsValidatorProvider);
  }

  public static ValidatePersonalDetailsForm newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper,
      PersonalDetailsValidator personalDetailsValidator) {
    // The positional order of the arguments has to match the ValidatePersonalDetailsForm
    // constructor.
    return new ValidatePersonalDetailsForm(personalDetailsRepository, personalDetailsMapper, personalDetailsValidator);
  }
}
