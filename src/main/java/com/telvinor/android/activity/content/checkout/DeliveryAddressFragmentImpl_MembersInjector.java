/*
 * Gives a DeliveryAddressFragmentImpl its ViewModelProvider.Factory. The provider passed to create
 * or the constructor is kept, and every injectMembers call takes one value from it and stores it
 * through injectViewModelFactory.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressFragmentImpl_MembersInjector implements MembersInjector<DeliveryAddressFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeliveryAddressFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryAddressFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeliveryAddressFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragmentImpl instance) {
    // A null result from the provider is stored as is, because nothing on this path checks it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeliveryAddressFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
