/*
 * Dagger factory that builds a new ReceiptUiMapper on every get(), while create() always returns
 * one shared factory held lazily by the nested holder class.
 */
package com.telvinor.android.receipt.presentation;

import dagger.internal.Factory;

public final class ReceiptUiMapper_Factory implements Factory<ReceiptUiMapper> {
  @Override
  public ReceiptUiMapper get() {
    return newInstance();
  }

  public static ReceiptUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptUiMapper newInstance() {
    return new ReceiptUiMapper();
  }

  private static final class InstanceHolder {
    private static final ReceiptUiMapper_Factory INSTANCE = new ReceiptUiMapper_Factory();
  }
}
