/*
 * Gives a PersonalDetailsFragmentImpl its ViewModelProvider.Factory. The provider kept from create
 * or the constructor is read on every injectMembers call, and the value is written through
 * injectViewModelFactory.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragmentImpl_MembersInjector implements MembersInjector<PersonalDetailsFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PersonalDetailsFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalDetailsFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PersonalDetailsFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragmentImpl instance) {
    // Calling injectMembers again replaces the field with a new get() result, since the setter
    // overwrites without checking the old value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PersonalDetailsFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
