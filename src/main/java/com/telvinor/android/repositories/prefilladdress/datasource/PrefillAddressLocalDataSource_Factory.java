/*
 * Creates PrefillAddressLocalDataSource for Dagger from its no-argument constructor. create
 * returns one shared factory held in InstanceHolder.
 */
package com.telvinor.android.repositories.prefilladdress.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefillAddressLocalDataSource_Factory implements Factory<PrefillAddressLocalDataSource> {
  @Override
  public PrefillAddressLocalDataSource get() {
    return newInstance();
  }

  public static PrefillAddressLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call builds a separate data source object; get does not reuse an earlier one.
  public static PrefillAddressLocalDataSource newInstance() {
    return new PrefillAddressLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final PrefillAddressLocalDataSource_Factory INSTANCE = new PrefillAddressLocalDataSource_Factory();
  }
}
