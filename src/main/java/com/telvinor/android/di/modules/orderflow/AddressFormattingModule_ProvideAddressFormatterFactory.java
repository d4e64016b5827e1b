/*
 * Hands out an AddressFormatter by calling an instance method on a supplied
 * AddressFormattingModule. It requests no other dependencies from the graph.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressFormattingModule_ProvideAddressFormatterFactory implements Factory<AddressFormatter> {
  /**
   * The module object itself is held rather than a provider, because provideAddressFormatter is an
   * instance method and needs a receiver.
   */
  private final AddressFormattingModule module;

  public AddressFormattingModule_ProvideAddressFormatterFactory(AddressFormattingModule module) {
    this.module = module;
  }

  @Override
  public AddressFormatter get() {
    return provideAddressFormatter(module);
  }

  public static AddressFormattingModule_ProvideAddressFormatterFactory create(
      AddressFormattingModule module) {
    return new AddressFormattingModule_ProvideAddressFormatterFactory(module);
  }

  public static AddressFormatter provideAddressFormatter(AddressFormattingModule instance) {
    // A null formatter from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressFormatter());
  }
}
