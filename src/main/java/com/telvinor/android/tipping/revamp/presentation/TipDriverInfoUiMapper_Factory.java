/*
 * Supplies TipDriverInfoUiMapper, which needs no dependencies. create() always returns the one
 * factory held by InstanceHolder, while each get() builds a new mapper.
 */
package com.telvinor.android.tipping.revamp.presentation;

import dagger.internal.Factory;

public final class TipDriverInfoUiMapper_Factory implements Factory<TipDriverInfoUiMapper> {
  @Override
  public TipDriverInfoUiMapper get() {
    return newInstance();
  }

  public static TipDriverInfoUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipDriverInfoUiMapper newInstance() {
    return new TipDriverInfoUiMapper();
  }

  private static final class InstanceHolder {
    private static final TipDriverInfoUiMapper_Factory INSTANCE = new TipDriverInfoUiMapper_Factory();
  }
}
