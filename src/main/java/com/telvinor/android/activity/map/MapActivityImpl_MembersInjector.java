package com.telvinor.android.activity.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivityImpl_MembersInjector implements MembersInjector<MapActivityImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MapActivityImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapActivityImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MapActivityImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapActivityImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapActivityImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
