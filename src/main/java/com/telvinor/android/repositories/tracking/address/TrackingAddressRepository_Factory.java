/*
 * Builds TrackingAddressRepository objects from two local data sources. The factory stores a
 * Provider for each. get() resolves both and passes them to newInstance, which calls the
 * two-argument constructor. Each get() gives a new repository, and whether either data source is
 * shared depends on its Provider.
 */
package com.telvinor.android.repositories.tracking.address;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingAddressRepository_Factory
    implements Factory<TrackingAddressRepository> {
  /**
   * Resolved first in get(), because Java evaluates the arguments to newInstance from left to
   * right.
   */
  private final Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  /**
   * Resolved second; if the first Provider throws, this one is never asked.
   */
  private final Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  public TrackingAddressRepository_Factory(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider,
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    this.prefillAddressLocalDataSourceProvider = prefillAddressLocalDataSourceProvider;
    this.selectedLocationLocalDataSourceProvider = selectedLocationLocalDataSourceProvider;
  }

  @Override
  public TrackingAddressRepository get() {
    return newInstance(prefillAddressLocalDataSourceProvider.get(), selectedLocationLocalDataSourceProvider.get());
  }

  public static TrackingAddressRepository_Factory create(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider,
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    return new TrackingAddressRepository_Factory(prefillAddressLocalDataSourceProvider, selectedLocationLocalDataSourceProvider);
  }

  /**
   * The argument order matches the constructor's: prefill source, then selected location source.
   * Because the two types differ, swapping them fails to compile.
   */
  public static TrackingAddressRepository newInstance(PrefillAddressLocalDataSource prefillAddressLocalDataSource, SelectedLocationLocalDataSource selectedLocationLocalDataSource) {
    return new TrackingAddressRepository(prefillAddressLocalDataSource, selectedLocationLocalDataSource);
  }
}
