/*
 * Dagger factory for GetPersonalDetails. It holds a Provider for each of the three dependencies
 * and asks them for values whenever get() runs, so each use case gets what the providers return at
 * that moment.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPersonalDetails_Factory implements Factory<GetPersonalDetails> {
  /**
   * Providers are kept in constructor order: personal details repository, mapper, user repository.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; nothing is built until get() runs.
   */
  public GetPersonalDetails_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<UserRepository> userRepositoryProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds a new GetPersonalDetails on each call; none is cached here.
   */
  @Override
  public GetPersonalDetails get() {
    return newInstance(personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory holds its own providers.
   */
  public static GetPersonalDetails_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetPersonalDetails_Factory(personalDetailsRepositoryProvider, personalDetailsMapperProvider, userRepositoryProvider);
  }

  /**
   * Constructs the use case directly from ready values, without going through the providers.
   */
  public static GetPersonalDetails newInstance(PersonalDetailsRepository personalDetailsRepository, PersonalDetailsMapper personalDetailsMapper, UserRepository userRepository) {
    return new GetPersonalDetails(personalDetailsRepository, personalDetailsMapper, userRepository);
  }
}
