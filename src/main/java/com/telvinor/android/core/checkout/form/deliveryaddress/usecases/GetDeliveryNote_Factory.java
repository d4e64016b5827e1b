/*
 * Supplies GetDeliveryNote instances through Dagger's Factory interface from providers for a
 * country repository, a selected location repository and a delivery note repository. The
 * constructor and create only keep the providers; get resolves them and passes the results to
 * newInstance, which calls the GetDeliveryNote constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryNote_Factory implements Factory<GetDeliveryNote> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  /**
   * Parameter order here is country, selected location, delivery note. This differs from
   * GetDeliveryAddress_Factory, where the delivery repository comes first, so arguments must be
   * matched by type when wiring by hand.
   */
  public GetDeliveryNote_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
  }

  @Override
  public GetDeliveryNote get() {
    // Providers are queried left to right on every call, and a new GetDeliveryNote is built each
    // time.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get());
  }

  public static GetDeliveryNote_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    return new GetDeliveryNote_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider);
  }

  public static GetDeliveryNote newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryNoteRepository deliveryNoteRepository) {
    return new GetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository);
  }
}
