/*
 * Creates UserRepositoryImpl objects given a CoroutineContextProvider. Each time it is called,
 * get() resolves that Provider and constructs a new repository via newInstance. create() and the
 * constructor build the factory the same way.
 */
package com.telvinor.android.repositories.user;

import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Stored unresolved, so the context provider is not requested until the first get().
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public UserRepositoryImpl_Factory(Provider<CoroutineContextProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(dispatchersProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new UserRepositoryImpl_Factory(dispatchersProvider);
  }

  public static UserRepositoryImpl newInstance(CoroutineContextProvider dispatchers) {
    return new UserRepositoryImpl(dispatchers);
  }
}
