/*
 * Builds RegisterUser objects on demand from three injected providers: a registration repository,
 * a configuration repository and a registration mapper. The constructor stores the providers once.
 * Each get() call asks every provider for a value and passes the three values to newInstance,
 * which calls the RegisterUser constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUser_Factory implements Factory<RegisterUser> {
  private final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRegistrationMapper> mapperProvider;

  public RegisterUser_Factory(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRegistrationMapper> mapperProvider) {
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RegisterUser get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // repository, config, mapper. A new RegisterUser is built on every call because nothing here
    // caches it.
    return newInstance(
        userRegistrationRepositoryProvider.get(),
        configRepositoryProvider.get(),
        mapperProvider.get());
  }

  public static RegisterUser_Factory create(
      Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRegistrationMapper> mapperProvider) {
    return new RegisterUser_Factory(userRegistrationRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so a caller that already holds them can
   * build a RegisterUser without a factory.
   */
  public static RegisterUser newInstance(UserRegistrationRepository userRegistrationRepository,
      ConfigRepository configRepository, UserRegistrationMapper mapper) {
    return new RegisterUser(userRegistrationRepository, configRepository, mapper);
  }
}
