/*
 * Dagger factory for UserLoginMapper. get() builds a new mapper each time, and create() returns
 * one factory kept in a lazily loaded holder.
 */
package com.telvinor.android.repositories.authentication.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLoginMapper_Factory implements Factory<UserLoginMapper> {
  @Override
  public UserLoginMapper get() {
    return newInstance();
  }

  public static UserLoginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLoginMapper newInstance() {
    return new UserLoginMapper();
  }

  private static final class InstanceHolder {
    private static final UserLoginMapper_Factory INSTANCE = new UserLoginMapper_Factory();
  }
}
