/*
 * Dagger factory for PostcodeValidator, which has no dependencies. create() always returns the
 * single factory held by InstanceHolder, while get() and newInstance() build a new validator on
 * each call.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

public final class PostcodeValidator_Factory implements Factory<PostcodeValidator> {
  @Override
  public PostcodeValidator get() {
    return newInstance();
  }

  public static PostcodeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostcodeValidator newInstance() {
    return new PostcodeValidator();
  }

  private static final class InstanceHolder {
    private static final PostcodeValidator_Factory INSTANCE = new PostcodeValidator_Factory();
  }
}
