/*
 * Dagger factory for CityValidator, which takes no dependencies. create() returns one lazily built
 * shared factory, and each get() makes a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

public final class CityValidator_Factory implements Factory<CityValidator> {
  @Override
  public CityValidator get() {
    return newInstance();
  }

  public static CityValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityValidator newInstance() {
    return new CityValidator();
  }

  private static final class InstanceHolder {
    private static final CityValidator_Factory INSTANCE = new CityValidator_Factory();
  }
}
