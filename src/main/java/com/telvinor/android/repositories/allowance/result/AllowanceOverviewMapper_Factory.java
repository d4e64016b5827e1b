/*
 * Dagger factory for the argument-free AllowanceOverviewMapper. Each get() yields a new mapper,
 * while create() hands back one shared factory.
 */
package com.telvinor.android.repositories.allowance.result;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllowanceOverviewMapper_Factory implements Factory<AllowanceOverviewMapper> {
  @Override
  public AllowanceOverviewMapper get() {
    return newInstance();
  }

  public static AllowanceOverviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceOverviewMapper newInstance() {
    return new AllowanceOverviewMapper();
  }

  // INSTANCE is built on the first create() call, and class initialisation keeps it single.
  private static final class InstanceHolder {
    private static final AllowanceOverviewMapper_Factory INSTANCE = new AllowanceOverviewMapper_Factory();
  }
}
