/*
 * Assembles IsValidPersonalDetails use cases for Dagger from a PersonalDetailsRepository, a
 * PersonalDetailsMapper and a PersonalDetailsValidator. The constructor and the static create
 * method only keep the three providers. get() resolves them on demand and then delegates to
 * newInstance, the one place where the use case's constructor is called. Every method takes the
 * parameters in the order repository, mapper, validator, so adding or reordering a dependency
 * means updating the fields, the constructor, create, get() and newInstance together.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidPersonalDetails_Factory implements Factory<IsValidPersonalDetails> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  public IsValidPersonalDetails_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
  }

  @Override
  public IsValidPersonalDetails get() {
    // Each provider is asked once per call, in argument order, and every call to get() returns a
    // separate IsValidPersonalDetails instance.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), personalDetailsValidatorProvider.get());
  }

  public static IsValidPersonalDetails_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider) {
    return new IsValidPersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider, personalDetailsValidatorProvider);
  }

  public static IsValidPersonalDetails newInstance(
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper,
      PersonalDetailsValidator personalDetailsValidator) {
    return new IsValidPersonalDetails(personalDetailsRepository, personalDetailsMapper, personalDetailsValidator);
  }
}
