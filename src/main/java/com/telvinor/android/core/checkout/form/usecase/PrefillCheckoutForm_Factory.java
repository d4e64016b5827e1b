/*
 * Dagger factory that builds the PrefillCheckoutForm use case from thirteen dependencies. These
 * are repositories for delivery address, personal details, selected location, prefill address,
 * country, user info, user, form mode and order mode, plus mappers and validators for delivery
 * address and personal details. Each dependency is held as a provider, and get() resolves all
 * thirteen in field order and passes them to newInstance, which calls the constructor directly.
 * Every get() therefore builds a new use case.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefillCheckoutForm_Factory implements Factory<PrefillCheckoutForm> {
  /**
   * Provider for DeliveryAddressRepository; like every field here, it stays unresolved until get()
   * runs.
   */
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  /**
   * Provider for PersonalDetailsRepository, second in the argument order shared by the
   * constructor, get() and newInstance.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  /**
   * SelectedLocationRepository comes from the domain package, unlike the other repositories held
   * here.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  /**
   * Provider for PrefillAddressRepository, the same type that GetPrefillAddress reads its prefill
   * address from.
   */
  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  /**
   * Provider for CountryRepository, the same type that HasPostcodeChangedOnCheckout uses to map
   * postcodes to delivery areas.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * UserInfoRepository and UserRepository are distinct types held in separate providers, so they
   * cannot be mixed up.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The form mode repository is the last of the repositories before the mappers in the argument
   * order.
   */
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  /**
   * Mappers follow the repositories, delivery address before personal details, and the validators
   * then keep the same pairing.
   */
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  /**
   * Provider for PersonalDetailsMapper, the same type that ValidatePersonalDetailsForm uses to
   * turn stored details into the domain model.
   */
  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  /**
   * Provider for the delivery address validator, paired in order with DeliveryAddressMapper above.
   */
  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  /**
   * Provider for PersonalDetailsValidator, which runs the name, email and phone checks and returns
   * one result per field.
   */
  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  /**
   * Typed as OrderModeAndOrderFlowRepositoryImpl rather than an interface, so the graph must bind
   * this exact class; it comes last in every argument list.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  /**
   * Stores the thirteen providers without calling them, so creating the factory resolves nothing.
   */
  public PrefillCheckoutForm_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<PrefillAddressRepository> prefillAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<PersonalDetailsValidator> personalDetailsValidatorProvider, Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public PrefillCheckoutForm get() {
    // Resolves all providers in field order on each call, and that order must match the
    // PrefillCheckoutForm constructor. Because all thirteen types differ, a misordered argument
    // fails to compile rather than passing the wrong object.
    return newInstance(deliveryAddressRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), countryRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), deliveryAddressMapperProvider.get(), personalDetailsMapperProvider.get(), deliveryAddressValidatorProvider.get(), personalDetailsValidatorProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used by wiring code to build the factory.
   */
  public static PrefillCheckoutForm_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<PrefillAddressRepository> prefillAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<PersonalDetailsValidator> personalDetailsValidatorProvider, Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new PrefillCheckoutForm_Factory(deliveryAddressRepositoryProvider, personalDetailsRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, countryRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, personalDetailsMapperProvider, deliveryAddressValidatorProvider, personalDetailsValidatorProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, skipping providers; the
   * argument order is the same as in get().
   */
  public static PrefillCheckoutForm newInstance(DeliveryAddressRepository deliveryAddressRepository, PersonalDetailsRepository personalDetailsRepository, SelectedLocationRepository selectedLocationRepository, PrefillAddressRepository prefillAddressRepository, CountryRepository countryRepository, UserInfoRepository userInfoRepository, UserRepository userRepository, CheckoutFormModeRepository checkoutFormModeRepository, DeliveryAddressMapper deliveryAddressMapper, PersonalDetailsMapper personalDetailsMapper, DeliveryAddressValidator deliveryAddressValidator, PersonalDetailsValidator personalDetailsValidator, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new PrefillCheckoutForm(deliveryAddressRepository, personalDetailsRepository, selectedLocationRepository, prefillAddressRepository, countryRepository, userInfoRepository, userRepository, checkoutFormModeRepository, deliveryAddressMapper, personalDetailsMapper, deliveryAddressValidator, personalDetailsValidator, orderModeAndOrderFlowRepository);
  }
}
