/*
 * Dagger factory for AdditivesAllergensMapper. get() and newInstance() build a fresh mapper on
 * each call, and create() returns the single factory instance.
 */
package com.telvinor.android.repositories.additivesallergens;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditivesAllergensMapper_Factory implements Factory<AdditivesAllergensMapper> {
  @Override
  public AdditivesAllergensMapper get() {
    return newInstance();
  }

  public static AdditivesAllergensMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditivesAllergensMapper newInstance() {
    return new AdditivesAllergensMapper();
  }

  // The JVM initialises this holder only when create() first reads INSTANCE, so the factory is
  // made lazily and just once.
  private static final class InstanceHolder {
    private static final AdditivesAllergensMapper_Factory INSTANCE = new AdditivesAllergensMapper_Factory();
  }
}
