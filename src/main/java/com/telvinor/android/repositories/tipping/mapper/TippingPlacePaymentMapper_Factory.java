/*
 * Dagger factory for the tipping place payment mapper. create hands out one shared factory, which
 * its holder class builds on first use, and get builds a new mapper on every call.
 */
package com.telvinor.android.repositories.tipping.mapper;

import dagger.internal.Factory;

public final class TippingPlacePaymentMapper_Factory implements Factory<TippingPlacePaymentMapper> {
  @Override
  public TippingPlacePaymentMapper get() {
    return newInstance();
  }

  public static TippingPlacePaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPlacePaymentMapper newInstance() {
    return new TippingPlacePaymentMapper();
  }

  private static final class InstanceHolder {
    private static final TippingPlacePaymentMapper_Factory INSTANCE = new TippingPlacePaymentMapper_Factory();
  }
}
