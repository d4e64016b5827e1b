/*
 * Dagger factory that builds a SavePersonalDetails from a PersonalDetailsRepository and a
 * PersonalDetailsMapper. Both are held as providers in fields, and each get() resolves them again
 * and hands them to newInstance, so every call yields a fresh use case.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavePersonalDetails_Factory implements Factory<SavePersonalDetails> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  public SavePersonalDetails_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
  }

  @Override
  public SavePersonalDetails get() {
    // Repository comes first and mapper second; this order must match the SavePersonalDetails
    // constructor that newInstance calls directly.
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get());
  }

  public static SavePersonalDetails_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider) {
    return new SavePersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, without going through
   * providers.
   */
  public static SavePersonalDetails newInstance(PersonalDetailsRepository personalDetailsRepository, PersonalDetailsMapper personalDetailsMapper) {
    return new SavePersonalDetails(personalDetailsRepository, personalDetailsMapper);
  }
}
