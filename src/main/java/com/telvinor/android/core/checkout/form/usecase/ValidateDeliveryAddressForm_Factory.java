/*
 * Builds ValidateDeliveryAddressForm objects through Dagger's Factory interface from seven
 * providers: the config, selected location, restaurant and delivery address repositories, the
 * delivery address mapper and validator, and the order mode repository. The constructor only
 * stores the providers and resolves nothing. Each get() resolves all seven and hands them to
 * newInstance, which calls the use case constructor. create wraps the constructor with the same
 * parameter order, and newInstance serves callers that already hold the dependencies.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateDeliveryAddressForm_Factory implements Factory<ValidateDeliveryAddressForm> {
  /**
   * The provider fields are final and assigned once, yet they are queried anew on every get(), so
   * later instances pick up whatever each provider returns at that point.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  /**
   * Declared with the OrderModeAndOrderFlowRepositoryImpl type itself, so the binding behind it
   * must produce that exact type.
   */
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public ValidateDeliveryAddressForm_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // There are no null checks here, so a null provider is stored unchanged and only fails with a
    // NullPointerException when get() calls it.
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public ValidateDeliveryAddressForm get() {
    // Providers are queried left to right in parameter order, and a fresh
    // ValidateDeliveryAddressForm is returned each time. An exception from any provider stops
    // construction before the use case exists.
    return newInstance(configRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), deliveryAddressValidatorProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static ValidateDeliveryAddressForm_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    // Forwards the seven providers unchanged to the constructor, in the same order.
    return new ValidateDeliveryAddressForm_Factory(configRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, deliveryAddressValidatorProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static ValidateDeliveryAddressForm newInstance(ConfigRepository configRepository,
      SelectedLocationRepository selectedLocationRepository,
      RestaurantRepository restaurantRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      DeliveryAddressMapper deliveryAddressMapper,
      DeliveryAddressValidator deliveryAddressValidator,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    // Arguments are passed by position, so any change to the ValidateDeliveryAddressForm
    // constructor's parameter list has to be mirrored here, in get() and in create.
    return new ValidateDeliveryAddressForm(configRepository, selectedLocationRepository, restaurantRepository, deliveryAddressRepository, deliveryAddressMapper, deliveryAddressValidator, orderModeAndOrderFlowRepository);
  }
}
