/*
 * Builds UserAddressUIMapper instances. Each get() call takes one AddressFormatter from the stored
 * provider and creates a new mapper with it. newInstance does the same construction from a
 * formatter that is passed in directly.
 */
package com.telvinor.android.checkout.deliveryaddress.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAddressUIMapper_Factory implements Factory<UserAddressUIMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public UserAddressUIMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public UserAddressUIMapper get() {
    return newInstance(formatAddressProvider.get());
  }

  public static UserAddressUIMapper_Factory create(Provider<AddressFormatter> formatAddressProvider) {
    return new UserAddressUIMapper_Factory(formatAddressProvider);
  }

  /**
   * No provider is involved here. The mapper gets exactly the formatter passed.
   */
  public static UserAddressUIMapper newInstance(AddressFormatter formatAddress) {
    return new UserAddressUIMapper(formatAddress);
  }
}
