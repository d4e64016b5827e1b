/*
 * Sets the view model factory on an AdditivesAllergensFragmentImpl. The injector holds a Provider,
 * and each injectMembers call takes one factory from it. The static helper then writes that
 * factory into the fragment's viewModelFactory property.
 */
package com.telvinor.android.activity.foodinformation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditivesAllergensFragmentImpl_MembersInjector implements MembersInjector<AdditivesAllergensFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdditivesAllergensFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditivesAllergensFragmentImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdditivesAllergensFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdditivesAllergensFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdditivesAllergensFragmentImpl instance, ViewModelProvider.Factory viewModelFactory) {
    // The target is a lateinit property, and Kotlin gives its backing field the setter's
    // visibility, so this direct assignment reaches it.
    instance.viewModelFactory = viewModelFactory;
  }
}
