/*
 * Supplies DeliveryAddressMapper instances through Dagger's Factory interface. get resolves the
 * stored AddressFormatter provider and hands the result to newInstance, which calls the mapper
 * constructor directly.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressMapper_Factory implements Factory<DeliveryAddressMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public DeliveryAddressMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public DeliveryAddressMapper get() {
    // Each call builds a new mapper. Whether it shares a formatter with earlier mappers depends on
    // how the provider is scoped.
    return newInstance(formatAddressProvider.get());
  }

  public static DeliveryAddressMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider) {
    return new DeliveryAddressMapper_Factory(formatAddressProvider);
  }

  public static DeliveryAddressMapper newInstance(AddressFormatter formatAddress) {
    return new DeliveryAddressMapper(formatAddress);
  }
}
