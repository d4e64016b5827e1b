/*
 * Sets the view model factory on a PromotionModalBottomSheetFragmentImpl. Each injectMembers call
 * takes one factory from the held Provider. The static helper then writes it into the sheet's
 * lateinit property. The sheet's onCreate asks the feature component for this injection before
 * super.onCreate runs.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionModalBottomSheetFragmentImpl_MembersInjector implements MembersInjector<PromotionModalBottomSheetFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionModalBottomSheetFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionModalBottomSheetFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionModalBottomSheetFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionModalBottomSheetFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromotionModalBottomSheetFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The property is lateinit, so its backing field carries the setter's visibility and can be
    // set directly.
    instance.viewModelFactory = viewModelFactory;
  }
}
