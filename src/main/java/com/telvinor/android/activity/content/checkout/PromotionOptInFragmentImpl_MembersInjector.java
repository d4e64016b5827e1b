/*
 * Sets the view model factory on a PromotionOptInFragmentImpl. The injector keeps a Provider, and
 * each injectMembers call takes one factory from it and hands it to the static helper, which
 * writes it into the fragment. create and the constructor build the same injector, and the static
 * helper can also be called alone to set a factory directly.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionOptInFragmentImpl_MembersInjector implements MembersInjector<PromotionOptInFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionOptInFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionOptInFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionOptInFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionOptInFragmentImpl instance) {
    // The Provider is asked again on every injection, so two injected fragments get whatever the
    // Provider returns on each of those calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * There is no null check here, and the direct write needs the field to stay non-private in
   * PromotionOptInFragmentImpl.
   */
  public static void injectViewModelFactory(PromotionOptInFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
