/*
 * Sets the viewModelFactory field of InboxMessageListFragment for Dagger. injectMembers asks the
 * provider once per call and writes the result directly into the field, replacing any earlier
 * value. create only wraps the provider, and injectViewModelFactory can set the field without an
 * injector instance.
 */
package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxMessageListFragment_MembersInjector implements MembersInjector<InboxMessageListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxMessageListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * No check is made on the value; null is written as it is.
   */
  public static void injectViewModelFactory(InboxMessageListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
