/*
 * Supplies Dagger with a new GetSubTotal on each get(), built by newInstance around the Tipping
 * that its one provider returns at that call. create is the static form of the constructor, and
 * the warning suppression covers unchecked and raw types.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.repositories.tipping.Tipping;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSubTotal_Factory implements Factory<GetSubTotal> {
  private final Provider<Tipping> tippingProvider;

  public GetSubTotal_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetSubTotal get() {
    return newInstance(tippingProvider.get());
  }

  public static GetSubTotal_Factory create(Provider<Tipping> tippingProvider) {
    return new GetSubTotal_Factory(tippingProvider);
  }

  public static GetSubTotal newInstance(Tipping tipping) {
    return new GetSubTotal(tipping);
  }
}
