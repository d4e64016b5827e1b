/*
 * Dagger factory for StreetNameAndHouseNumberValidator. The validator has no dependencies, so it
 * is built by a plain constructor call, and create() shares one factory held in InstanceHolder,
 * which the JVM initialises only on first use.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

public final class StreetNameAndHouseNumberValidator_Factory implements Factory<StreetNameAndHouseNumberValidator> {
  @Override
  public StreetNameAndHouseNumberValidator get() {
    return newInstance();
  }

  public static StreetNameAndHouseNumberValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreetNameAndHouseNumberValidator newInstance() {
    return new StreetNameAndHouseNumberValidator();
  }

  private static final class InstanceHolder {
    private static final StreetNameAndHouseNumberValidator_Factory INSTANCE = new StreetNameAndHouseNumberValidator_Factory();
  }
}
