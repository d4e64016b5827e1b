/*
 * Creates GetDeliveryDetails for Dagger from providers of the restaurant, selected-location and
 * language repositories, kept in final fields in the order the use case's constructor takes them.
 * Each get() asks all three providers for a value and passes them to newInstance, which runs the
 * constructor. A separate use case therefore comes back on every call, and any sharing of the
 * repositories depends on their own bindings. create does the same as the constructor.
 */
package com.telvinor.android.core.restaurantinfo;

import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDeliveryDetails_Factory implements Factory<GetDeliveryDetails> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetDeliveryDetails_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetDeliveryDetails get() {
    // The providers are used in constructor order: restaurant, then selected location, then
    // language. Any other order would not compile, because the three types differ.
    return newInstance(restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetDeliveryDetails_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetDeliveryDetails_Factory(restaurantRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider);
  }

  public static GetDeliveryDetails newInstance(RestaurantRepository restaurantRepository, SelectedLocationRepository selectedLocationRepository, LanguageRepository languageRepository) {
    return new GetDeliveryDetails(restaurantRepository, selectedLocationRepository, languageRepository);
  }
}
