/*
 * Builds GetUserInfo for Dagger from three repository providers. get() asks each provider for a
 * value on every call and passes the values to newInstance in constructor order. create() wraps
 * the providers in a new factory. newInstance() bypasses the providers and calls the constructor
 * with repositories the caller already holds.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfo_Factory implements Factory<GetUserInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserInfo_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public GetUserInfo get() {
    // Each call fetches from every provider again, so whether repeated calls share repositories
    // depends on how those providers are scoped. The argument order must match the GetUserInfo
    // constructor.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static GetUserInfo_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new GetUserInfo_Factory(configRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider);
  }

  public static GetUserInfo newInstance(ConfigRepository configRepository,
      UserRepository userRepository,
      UserInfoRepository userInfoRepository) {
    return new GetUserInfo(configRepository, userRepository, userInfoRepository);
  }
}
