/*
 * Supplies a UserInfoRemoteDataSource built from a RequestHelper and a UserAddressMapper. get()
 * asks both providers for a value, the RequestHelper first, and passes them to
 * provideRemoteUserInfoDataSource. That method delegates to UserModule.Companion and throws
 * NullPointerException if the module returns null. Callers that already hold both inputs can use
 * the static method directly.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory implements Factory<UserInfoRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<UserAddressMapper> userAddressMapperProvider;

  public UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserAddressMapper> userAddressMapperProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.userAddressMapperProvider = userAddressMapperProvider;
  }

  @Override
  public UserInfoRemoteDataSource get() {
    // Provider order matches the parameter order of the module method. Both inputs are fetched
    // again on every call because this factory keeps no built data source.
    return provideRemoteUserInfoDataSource(requestHelperProvider.get(), userAddressMapperProvider.get());
  }

  public static UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider,
      Provider<UserAddressMapper> userAddressMapperProvider) {
    return new UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(requestHelperProvider, userAddressMapperProvider);
  }

  public static UserInfoRemoteDataSource provideRemoteUserInfoDataSource(
      RequestHelper requestHelper, UserAddressMapper userAddressMapper) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideRemoteUserInfoDataSource(requestHelper, userAddressMapper));
  }
}
