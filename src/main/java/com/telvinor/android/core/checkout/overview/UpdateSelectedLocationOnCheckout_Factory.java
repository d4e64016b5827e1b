/*
 * Builds UpdateSelectedLocationOnCheckout for Dagger from three providers, one per constructor
 * argument, which are kept in final fields at construction. Each call to get() asks every provider
 * for a value and passes them, in constructor order, to newInstance, which calls the use case's
 * constructor directly. create does the same as the constructor, and newInstance can be called
 * with ready dependencies to skip the providers.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateSelectedLocationOnCheckout_Factory implements Factory<UpdateSelectedLocationOnCheckout> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * The argument order matches the fields and the use case's constructor; putting a provider in
   * the wrong place does not compile, because each has a different type.
   */
  public UpdateSelectedLocationOnCheckout_Factory(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public UpdateSelectedLocationOnCheckout get() {
    // Each provider's get() runs on every call, so this factory caches nothing; whether the
    // repositories are shared depends on how they are bound.
    return newInstance(selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static UpdateSelectedLocationOnCheckout_Factory create(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new UpdateSelectedLocationOnCheckout_Factory(selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, countryRepositoryProvider);
  }

  public static UpdateSelectedLocationOnCheckout newInstance(SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, CountryRepository countryRepository) {
    return new UpdateSelectedLocationOnCheckout(selectedLocationRepository, deliveryAddressRepository, countryRepository);
  }
}
