/*
 * Supplies DeliveryNoteMemoryDataSource instances: get() and newInstance() build a new one on
 * every call, and create() returns one shared factory.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import dagger.internal.Factory;

public final class DeliveryNoteMemoryDataSource_Factory implements Factory<DeliveryNoteMemoryDataSource> {
  @Override
  public DeliveryNoteMemoryDataSource get() {
    return newInstance();
  }

  public static DeliveryNoteMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryNoteMemoryDataSource newInstance() {
    return new DeliveryNoteMemoryDataSource();
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder through create(), without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final DeliveryNoteMemoryDataSource_Factory INSTANCE = new DeliveryNoteMemoryDataSource_Factory();
  }
}
