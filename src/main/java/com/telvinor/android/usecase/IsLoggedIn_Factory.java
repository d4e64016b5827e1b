/*
 * Creates IsLoggedIn objects from a provider of UserRepository, deferring the lookup until get and
 * building a new use case on every call.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLoggedIn_Factory implements Factory<IsLoggedIn> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsLoggedIn_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsLoggedIn get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static IsLoggedIn_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsLoggedIn_Factory(userRepositoryProvider);
  }

  /**
   * Builds directly from a resolved UserRepository without going through a provider.
   */
  public static IsLoggedIn newInstance(UserRepository userRepository) {
    return new IsLoggedIn(userRepository);
  }
}
