/*
 * Dagger factory for the user info repository. It keeps a provider for the remote data source, and
 * on each get it asks the provider for one and wraps it in a new repository.
 */
package com.telvinor.android.repositories.userinfo;

import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<UserInfoRemoteDataSource> remoteDataSourceProvider;

  public UserInfoRepositoryImpl_Factory(
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // Each call returns a new repository; whether the data source is shared depends on the
    // provider.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(
      Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    return new UserInfoRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static UserInfoRepositoryImpl newInstance(UserInfoRemoteDataSource remoteDataSource) {
    return new UserInfoRepositoryImpl(remoteDataSource);
  }
}
