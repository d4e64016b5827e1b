/*
 * Supplies ChangeCountry instances to Dagger from three providers: the country repository, the
 * selected-location repository and OrderModeAndOrderFlowRepositoryImpl. The constructor stores the
 * providers, and get() asks each of them for a value on every call. It passes the three values to
 * newInstance, which calls the ChangeCountry constructor with them in that order. create does the
 * same as the constructor.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCountry_Factory implements Factory<ChangeCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public ChangeCountry_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public ChangeCountry get() {
    // A new ChangeCountry is made on each call and the factory keeps no instance, so any sharing
    // of the repositories comes from their own bindings.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static ChangeCountry_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new ChangeCountry_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Lets callers build the use case from dependencies they already hold, without going through the
   * providers.
   */
  public static ChangeCountry newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new ChangeCountry(countryRepository, selectedLocationRepository, orderModeAndOrderFlowRepository);
  }
}
