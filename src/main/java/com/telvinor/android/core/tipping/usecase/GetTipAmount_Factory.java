/*
 * Lets Dagger build GetTipAmount from a provider of Tipping. The provider is stored by create or
 * by the constructor and is asked only inside get. get then calls newInstance, so each get yields
 * a new use case around whatever Tipping the provider returns.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.Tipping;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTipAmount_Factory implements Factory<GetTipAmount> {
  private final Provider<Tipping> tippingProvider;

  public GetTipAmount_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetTipAmount get() {
    return newInstance(tippingProvider.get());
  }

  public static GetTipAmount_Factory create(Provider<Tipping> tippingProvider) {
    return new GetTipAmount_Factory(tippingProvider);
  }

  public static GetTipAmount newInstance(Tipping tipping) {
    return new GetTipAmount(tipping);
  }
}
