/*
 * Sets the view model factory on a PromotionBannerFragmentImpl. The injector keeps a Provider, and
 * each injectMembers call takes one factory from it. The static helper then writes that factory
 * into the fragment's lateinit property.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionBannerFragmentImpl_MembersInjector implements MembersInjector<PromotionBannerFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionBannerFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionBannerFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionBannerFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionBannerFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromotionBannerFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Kotlin gives a lateinit property's backing field the visibility of its setter, which lets
    // this plain field write reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
