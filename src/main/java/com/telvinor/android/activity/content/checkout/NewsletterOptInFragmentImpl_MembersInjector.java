/*
 * Gives a NewsletterOptInFragmentImpl its ViewModelProvider.Factory. The stored provider is asked
 * once per injectMembers call, and the result goes to the fragment's field through
 * injectViewModelFactory.
 */
package com.telvinor.android.activity.content.checkout;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterOptInFragmentImpl_MembersInjector implements MembersInjector<NewsletterOptInFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewsletterOptInFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsletterOptInFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewsletterOptInFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsletterOptInFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called on its own with an existing factory; a null fragment throws NullPointerException
   * on the field write.
   */
  public static void injectViewModelFactory(NewsletterOptInFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
