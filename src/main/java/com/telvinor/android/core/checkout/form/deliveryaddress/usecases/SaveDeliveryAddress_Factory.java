/*
 * Dagger factory for SaveDeliveryAddress. It keeps one Provider per constructor argument and calls
 * each of them again on every get(), so each SaveDeliveryAddress receives whatever instances the
 * providers return at that moment. The two static entry points differ: create() wraps providers in
 * a new factory, while newInstance() builds the use case from values that are already made.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveDeliveryAddress_Factory implements Factory<SaveDeliveryAddress> {
  /**
   * The six providers are held in the same order as the SaveDeliveryAddress constructor parameters
   * they feed.
   */
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  private final Provider<DeliveryAddressMapper> mapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public SaveDeliveryAddress_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<PostcodeValidator> postcodeValidatorProvider, Provider<DeliveryAddressMapper> mapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call builds a new SaveDeliveryAddress; no instance is cached here.
   */
  @Override
  public SaveDeliveryAddress get() {
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), countryRepositoryProvider.get(), postcodeValidatorProvider.get(), mapperProvider.get());
  }

  /**
   * Unlike the factories without dependencies, this returns a new factory on every call, since
   * each factory holds its own providers.
   */
  public static SaveDeliveryAddress_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<PostcodeValidator> postcodeValidatorProvider, Provider<DeliveryAddressMapper> mapperProvider) {
    return new SaveDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider, countryRepositoryProvider, postcodeValidatorProvider, mapperProvider);
  }

  /**
   * Passes the values in this order: delivery address repository, selected location, form mode,
   * country, postcode validator, mapper.
   */
  public static SaveDeliveryAddress newInstance(DeliveryAddressRepository deliveryAddressRepository, SelectedLocationRepository selectedLocationRepository, CheckoutFormModeRepository checkoutFormModeRepository, CountryRepository countryRepository, PostcodeValidator postcodeValidator, DeliveryAddressMapper mapper) {
    return new SaveDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, checkoutFormModeRepository, countryRepository, postcodeValidator, mapper);
  }
}
