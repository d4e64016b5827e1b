/*
 * Fills the viewModelFactory field of a dine-in checkout fragment for Dagger: injectMembers takes
 * a factory from the held provider and hands it to the static setter, which writes the field.
 */
package com.telvinor.android.checkout.dinein;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDineInFragment_MembersInjector implements MembersInjector<CheckoutDineInFragment> {
  /**
   * Read only inside injectMembers, so each injected fragment gets whatever the provider returns
   * at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutDineInFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutDineInFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutDineInFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutDineInFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutDineInFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
