/*
 * Dagger factory for the user flags repository, which takes no dependencies. Each get builds a new
 * repository, so keeping a single instance is the job of whatever caches this factory.
 */
package com.telvinor.android.repositories.dinein.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFlagsRepositoryImpl_Factory implements Factory<UserFlagsRepositoryImpl> {
  @Override
  public UserFlagsRepositoryImpl get() {
    return newInstance();
  }

  public static UserFlagsRepositoryImpl_Factory create() {
    // The holder creates one shared factory instance the first time it is asked for.
    return InstanceHolder.INSTANCE;
  }

  public static UserFlagsRepositoryImpl newInstance() {
    return new UserFlagsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final UserFlagsRepositoryImpl_Factory INSTANCE = new UserFlagsRepositoryImpl_Factory();
  }
}
