/*
 * Dagger factory that builds an OrderDetailsUiMapper from an AddressFormatter. get asks the
 * provider for a formatter on each call and passes it to newInstance, so each get constructs a new
 * mapper. create builds the factory itself, and newInstance builds a mapper from a formatter
 * already in hand.
 */
package com.telvinor.android.orderdetails.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsUiMapper_Factory implements Factory<OrderDetailsUiMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public OrderDetailsUiMapper_Factory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public OrderDetailsUiMapper get() {
    return newInstance(addressFormatterProvider.get());
  }

  public static OrderDetailsUiMapper_Factory create(Provider<AddressFormatter> addressFormatterProvider) {
    return new OrderDetailsUiMapper_Factory(addressFormatterProvider);
  }

  public static OrderDetailsUiMapper newInstance(AddressFormatter addressFormatter) {
    return new OrderDetailsUiMapper(addressFormatter);
  }
}
