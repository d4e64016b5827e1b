/*
 * Injects an AllowanceOverviewActivity with a ViewModelProvider.Factory and a TrackingManager. The
 * constructor or create keeps both providers, and injectMembers takes one value from each, factory
 * first, and stores it through the matching static setter.
 */
package com.telvinor.android.activity.content.allowance;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllowanceOverviewActivity_MembersInjector implements MembersInjector<AllowanceOverviewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AllowanceOverviewActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<AllowanceOverviewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AllowanceOverviewActivity_MembersInjector(viewModelFactoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(AllowanceOverviewActivity instance) {
    // The factory is assigned before the tracking manager, so if the second get() throws, the
    // activity is left with only the factory set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * The field uses the plain androidx ViewModelProvider.Factory type, so any implementation bound
   * to that type can be stored here.
   */
  public static void injectViewModelFactory(AllowanceOverviewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingManager(AllowanceOverviewActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
