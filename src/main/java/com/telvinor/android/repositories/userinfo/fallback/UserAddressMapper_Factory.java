/*
 * Dagger factory for the legacy address mapper. create returns one shared factory, which its
 * holder class builds lazily, and get returns a new mapper each time.
 */
package com.telvinor.android.repositories.userinfo.fallback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAddressMapper_Factory implements Factory<UserAddressMapper> {
  @Override
  public UserAddressMapper get() {
    return newInstance();
  }

  public static UserAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAddressMapper newInstance() {
    return new UserAddressMapper();
  }

  private static final class InstanceHolder {
    private static final UserAddressMapper_Factory INSTANCE = new UserAddressMapper_Factory();
  }
}
