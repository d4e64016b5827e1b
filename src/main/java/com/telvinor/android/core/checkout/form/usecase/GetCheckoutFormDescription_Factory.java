/*
 * Builds GetCheckoutFormDescription objects through Dagger's Factory interface from seven
 * providers: the country, delivery address and personal details repositories, the selected
 * location repository, the delivery address and personal details mappers, and the order mode
 * repository. The constructor only stores the providers, so nothing is resolved until get() asks
 * each one for a value. get() then passes the seven results to newInstance, which calls the use
 * case constructor. create is a static route to the same constructor, and newInstance can be
 * called on its own when the dependencies are already in hand.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckoutFormDescription_Factory implements Factory<GetCheckoutFormDescription> {
  /**
   * Each provider field is final and set once in the constructor, but get() reads it again on
   * every call, so each new use case receives whatever the provider returns at that moment.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  /**
   * Declared with the OrderModeAndOrderFlowRepositoryImpl type itself, so whatever feeds this
   * provider must yield that exact type.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl>
      orderModeAndOrderFlowRepositoryProvider;

  public GetCheckoutFormDescription_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // The constructor does no null checks, so a null provider is stored as it is and only fails
    // with a NullPointerException once get() dereferences it.
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetCheckoutFormDescription get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order
    // and a new GetCheckoutFormDescription is built on every call. If any provider throws, no
    // instance is built. Whether the repositories inside are shared between instances depends on
    // how each provider is bound.
    return newInstance(countryRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressMapperProvider.get(), personalDetailsRepositoryProvider.get(), personalDetailsMapperProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetCheckoutFormDescription_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // Takes the providers in the same order as the constructor and simply forwards them to it.
    return new GetCheckoutFormDescription_Factory(countryRepositoryProvider, deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressMapperProvider, personalDetailsRepositoryProvider, personalDetailsMapperProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetCheckoutFormDescription newInstance(CountryRepository countryRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryAddressMapper deliveryAddressMapper,
      PersonalDetailsRepository personalDetailsRepository,
      PersonalDetailsMapper personalDetailsMapper,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    // Arguments are passed by position, so if the GetCheckoutFormDescription constructor's
    // parameters change, this call and the signatures above must change in step.
    return new GetCheckoutFormDescription(countryRepository, deliveryAddressRepository, selectedLocationRepository, deliveryAddressMapper, personalDetailsRepository, personalDetailsMapper, orderModeAndOrderFlowRepository);
  }
}
