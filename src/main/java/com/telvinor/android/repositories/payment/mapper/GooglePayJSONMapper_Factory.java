/*
 * Supplies GooglePayJSONMapper for Dagger. The mapper takes no dependencies, so a single factory,
 * created lazily in InstanceHolder, makes a new mapper on every get.
 */
package com.telvinor.android.repositories.payment.mapper;

import dagger.internal.Factory;

public final class GooglePayJSONMapper_Factory implements Factory<GooglePayJSONMapper> {
  @Override
  public GooglePayJSONMapper get() {
    return newInstance();
  }

  public static GooglePayJSONMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayJSONMapper newInstance() {
    return new GooglePayJSONMapper();
  }

  private static final class InstanceHolder {
    private static final GooglePayJSONMapper_Factory INSTANCE = new GooglePayJSONMapper_Factory();
  }
}
