/*
 * Dagger factory for the registration mapper. create returns one shared factory that its holder
 * class builds lazily, and get makes a new mapper on every call.
 */
package com.telvinor.android.repositories.userregistration.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRegistrationMapper_Factory implements Factory<UserRegistrationMapper> {
  @Override
  public UserRegistrationMapper get() {
    return newInstance();
  }

  public static UserRegistrationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRegistrationMapper newInstance() {
    return new UserRegistrationMapper();
  }

  private static final class InstanceHolder {
    private static final UserRegistrationMapper_Factory INSTANCE = new UserRegistrationMapper_Factory();
  }
}
