/*
 * Dagger factory for GetUserAddresses. It keeps providers for the config, user and user info
 * repositories. get() resolves all three in constructor order and hands them to newInstance, which
 * calls the constructor, so every get() yields a new GetUserAddresses. create only wraps the given
 * providers in a factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAddresses_Factory implements Factory<GetUserAddresses> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserAddresses_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserAddresses get() {
    // The three values are passed in constructor order: config repository, user repository, then
    // user info repository.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static GetUserAddresses_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserAddresses_Factory(configRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Direct way to build the use case for callers that already hold the repositories.
   */
  public static GetUserAddresses newInstance(ConfigRepository configRepository,
      UserRepository userRepository,
      UserInfoRepository userInfoRepository) {
    return new GetUserAddresses(configRepository, userRepository, userInfoRepository);
  }
}
