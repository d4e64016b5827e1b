/*
 * Builds OrderHistoryDataDomainMapper instances for dependency injection. The factory keeps a
 * Provider of AddressFormatter, and on each get() it asks that provider for a formatter and passes
 * it to the mapper constructor through newInstance().
 */
package com.telvinor.android.repositories.orderhistory.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryDataDomainMapper_Factory
    implements Factory<OrderHistoryDataDomainMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public OrderHistoryDataDomainMapper_Factory(
      Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public OrderHistoryDataDomainMapper get() {
    // The formatter is fetched when get() runs, so whether mappers share a formatter depends on
    // the provider, not on this factory.
    return newInstance(formatAddressProvider.get());
  }

  public static OrderHistoryDataDomainMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider) {
    return new OrderHistoryDataDomainMapper_Factory(formatAddressProvider);
  }

  public static OrderHistoryDataDomainMapper newInstance(AddressFormatter formatAddress) {
    return new OrderHistoryDataDomainMapper(formatAddress);
  }
}
