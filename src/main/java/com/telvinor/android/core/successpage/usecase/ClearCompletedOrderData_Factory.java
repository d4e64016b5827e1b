/*
 * Builds ClearCompletedOrderData use cases for Dagger from six repository providers covering
 * checkout form mode, selected location, delivery note, loyalty points, order time and country.
 * Providers are stored unresolved. Each get call asks every provider once, in the order the fields
 * are declared, and hands the six values to newInstance, which calls the constructor. No field
 * injection follows, so the constructor alone receives every dependency the use case gets.
 */
package com.telvinor.android.core.successpage.usecase;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCompletedOrderData_Factory implements Factory<ClearCompletedOrderData> {
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  /**
   * The field name says order time, matching the parameter names used throughout, while the type
   * is CheckoutOrderTimeRepository.
   */
  private final Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Argument order here, in create and in newInstance follows the use case constructor's parameter
   * order; since all six types differ, a swap would fail to compile, but the order still decides
   * the resolution order in get.
   */
  public ClearCompletedOrderData_Factory(
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.orderTimeRepositoryProvider = orderTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public ClearCompletedOrderData get() {
    // One new use case per call; a provider that throws stops construction and the exception
    // reaches the caller.
    return newInstance(checkoutFormModeRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), orderTimeRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory on each call.
   */
  public static ClearCompletedOrderData_Factory create(
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new ClearCompletedOrderData_Factory(checkoutFormModeRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider, loyaltyPointsRepositoryProvider, orderTimeRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready repositories, with no provider involved.
   */
  public static ClearCompletedOrderData newInstance(
      CheckoutFormModeRepository checkoutFormModeRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      LoyaltyPointsRepository loyaltyPointsRepository,
      CheckoutOrderTimeRepository orderTimeRepository, CountryRepository countryRepository) {
    return new ClearCompletedOrderData(checkoutFormModeRepository, selectedLocationRepository, deliveryNoteRepository, loyaltyPointsRepository, orderTimeRepository, countryRepository);
  }
}
