/*
 * Sets the viewModelFactory field of a checkout personal-details form fragment for Dagger; create
 * and the constructor only store the provider, and no factory is fetched until injectMembers runs.
 */
package com.telvinor.android.checkout.personaldetails.form;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFormDetailsFragment_MembersInjector implements MembersInjector<CheckoutFormDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutFormDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutFormDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutFormDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutFormDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutFormDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write: the fragment's field must stay visible to this package. Callable
    // directly when a factory is already at hand.
    instance.viewModelFactory = viewModelFactory;
  }
}
