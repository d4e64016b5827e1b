/*
 * Sets the view-model factory field of a MapFragmentImpl through Dagger's MembersInjector. Each
 * injectMembers call asks the provider stored at construction for a factory, then hands it to the
 * static injectViewModelFactory, which writes it into the fragment.
 */
package com.telvinor.android.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragmentImpl_MembersInjector implements MembersInjector<MapFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MapFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write: a second injection replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
