/*
 * Assembles GetTipDistributionPolicy objects from six repository providers covering language,
 * restaurant, user, order details, client ids and country. The constructor and create only store
 * the providers, so nothing is resolved until get runs. get then resolves each provider and
 * delegates to newInstance, which is also the entry point when the six repositories are already at
 * hand. Every parameter has a distinct type, so a reordering that does not match the
 * GetTipDistributionPolicy constructor fails to compile rather than passing a wrong repository.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTipDistributionPolicy_Factory implements Factory<GetTipDistributionPolicy> {
  /**
   * Providers are kept rather than instances so each get call can ask for the dependency again;
   * the fields are final and set once by the constructor.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetTipDistributionPolicy_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetTipDistributionPolicy get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // language, restaurant, user, order details, client ids, country, and a new policy object is
    // built per call.
    return newInstance(languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), userRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetTipDistributionPolicy_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    // create is a static alternative to the constructor with identical parameters; it stores the
    // providers and resolves nothing.
    return new GetTipDistributionPolicy_Factory(languageRepositoryProvider, restaurantRepositoryProvider, userRepositoryProvider, orderDetailsRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  public static GetTipDistributionPolicy newInstance(LanguageRepository languageRepository,
      RestaurantRepository restaurantRepository, UserRepository userRepository,
      OrderDetailsRepository orderDetailsRepository, ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository) {
    return new GetTipDistributionPolicy(languageRepository, restaurantRepository, userRepository, orderDetailsRepository, clientIdsRepository, countryRepository);
  }
}
