/*
 * Builds GetCheckoutFormMode objects through Dagger's Factory interface from providers of the
 * country, selected location and checkout form mode repositories. The constructor only stores the
 * providers. get() resolves all three and passes them to newInstance, which calls the use case
 * constructor, and create is a static route to the same factory constructor.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckoutFormMode_Factory implements Factory<GetCheckoutFormMode> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  public GetCheckoutFormMode_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
  }

  @Override
  public GetCheckoutFormMode get() {
    // Each call resolves the three providers in parameter order and returns a fresh
    // GetCheckoutFormMode. A null provider shows up here as a NullPointerException.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get());
  }

  public static GetCheckoutFormMode_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider) {
    return new GetCheckoutFormMode_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider);
  }

  public static GetCheckoutFormMode newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      CheckoutFormModeRepository checkoutFormModeRepository) {
    // This is a positional call, so the argument order must follow the GetCheckoutFormMode
    // constructor parameters.
    return new GetCheckoutFormMode(countryRepository, selectedLocationRepository, checkoutFormModeRepository);
  }
}
