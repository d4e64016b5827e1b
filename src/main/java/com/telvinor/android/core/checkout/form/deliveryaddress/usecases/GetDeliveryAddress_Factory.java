/*
 * Supplies GetDeliveryAddress instances through Dagger's Factory interface from four providers: a
 * delivery address repository, a selected location repository, a country repository and a
 * DeliveryAddressMapper. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get then resolves all four and passes them to newInstance, which
 * invokes the GetDeliveryAddress constructor in the same fixed order. Callers that already hold
 * ready instances can call newInstance directly.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryAddress_Factory implements Factory<GetDeliveryAddress> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<DeliveryAddressMapper> mapperProvider;

  /**
   * Providers are kept unresolved, and their parameter order is the order in which get later
   * passes values to the use case constructor.
   */
  public GetDeliveryAddress_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDeliveryAddress get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Each
    // get yields a new GetDeliveryAddress, and no null checks happen here.
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetDeliveryAddress_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new GetDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, countryRepositoryProvider, mapperProvider);
  }

  public static GetDeliveryAddress newInstance(
      DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository, CountryRepository countryRepository,
      DeliveryAddressMapper mapper) {
    return new GetDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, countryRepository, mapper);
  }
}
