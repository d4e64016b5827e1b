/*
 * Fills the two injected fields of InboxMessageDetailFragment for Dagger. injectMembers asks each
 * provider once per call, the tracking manager first and then the view model factory, and writes
 * the results straight into the fields, overwriting earlier values. That direct write is why the
 * fields have to stay non-private. Each static inject method sets one field and can be used on its
 * own.
 */
package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxMessageDetailFragment_MembersInjector implements MembersInjector<InboxMessageDetailFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageDetailFragment_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxMessageDetailFragment> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageDetailFragment_MembersInjector(trackingManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageDetailFragment instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
    // The fragment's lazy viewModel reads this factory the first time it is used, so the value has
    // to be in place before then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackingManager(InboxMessageDetailFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectViewModelFactory(InboxMessageDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
