/*
 * Dagger factory for FullNameValidator, which needs no dependencies; create() hands out one shared
 * factory, and each get() builds a new validator.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

public final class FullNameValidator_Factory implements Factory<FullNameValidator> {
  @Override
  public FullNameValidator get() {
    return newInstance();
  }

  public static FullNameValidator_Factory create() {
    // INSTANCE is set up when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FullNameValidator newInstance() {
    return new FullNameValidator();
  }

  private static final class InstanceHolder {
    private static final FullNameValidator_Factory INSTANCE = new FullNameValidator_Factory();
  }
}
