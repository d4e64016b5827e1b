/*
 * Gives Dagger a factory for ReadableTippingPaymentsMapper, which has no state. create returns the
 * one INSTANCE from InstanceHolder, built when that holder is first used. get and newInstance
 * build a new mapper on each call.
 */
package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

public final class ReadableTippingPaymentsMapper_Factory implements Factory<ReadableTippingPaymentsMapper> {
  @Override
  public ReadableTippingPaymentsMapper get() {
    return newInstance();
  }

  public static ReadableTippingPaymentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadableTippingPaymentsMapper newInstance() {
    return new ReadableTippingPaymentsMapper();
  }

  private static final class InstanceHolder {
    private static final ReadableTippingPaymentsMapper_Factory INSTANCE = new ReadableTippingPaymentsMapper_Factory();
  }
}
