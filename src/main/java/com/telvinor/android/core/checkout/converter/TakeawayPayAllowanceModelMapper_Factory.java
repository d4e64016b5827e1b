/*
 * Dagger factory for TakeawayPayAllowanceModelMapper. The mapper needs no dependencies, so
 * create() hands out one shared factory and each get() builds a new mapper.
 */
package com.telvinor.android.core.checkout.converter;

import dagger.internal.Factory;

public final class TakeawayPayAllowanceModelMapper_Factory implements Factory<TakeawayPayAllowanceModelMapper> {
  @Override
  public TakeawayPayAllowanceModelMapper get() {
    return newInstance();
  }

  public static TakeawayPayAllowanceModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeawayPayAllowanceModelMapper newInstance() {
    return new TakeawayPayAllowanceModelMapper();
  }

  /**
   * Java loads this holder class only when create() first reads it, so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final TakeawayPayAllowanceModelMapper_Factory INSTANCE = new TakeawayPayAllowanceModelMapper_Factory();
  }
}
