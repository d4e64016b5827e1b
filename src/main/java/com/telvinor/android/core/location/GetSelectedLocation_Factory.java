/*
 * Gives Dagger a GetSelectedLocation on each get(), made by newInstance from whatever the single
 * SelectedLocationRepository provider returns at that call. The provider is stored once at
 * construction, and create is the static form of the constructor. No use case instance is kept
 * between calls.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedLocation_Factory implements Factory<GetSelectedLocation> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public GetSelectedLocation_Factory(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public GetSelectedLocation get() {
    return newInstance(selectedLocationRepositoryProvider.get());
  }

  public static GetSelectedLocation_Factory create(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new GetSelectedLocation_Factory(selectedLocationRepositoryProvider);
  }

  public static GetSelectedLocation newInstance(SelectedLocationRepository selectedLocationRepository) {
    return new GetSelectedLocation(selectedLocationRepository);
  }
}
