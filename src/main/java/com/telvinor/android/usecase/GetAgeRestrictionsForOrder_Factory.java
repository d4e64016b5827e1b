/*
 * Supplies GetAgeRestrictionsForOrder instances for Dagger from five repositories: menu rules,
 * order details, user, client IDs and country. The constructor and create store one provider per
 * repository. get resolves all five and passes them in constructor order to newInstance, which
 * builds a new use case each time. newInstance can also be called directly with ready
 * repositories.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgeRestrictionsForOrder_Factory implements Factory<GetAgeRestrictionsForOrder> {
  /**
   * Each provider is kept unresolved, so repository creation happens lazily, when get runs.
   */
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetAgeRestrictionsForOrder_Factory(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForOrder get() {
    // Order must match the constructor: menu rules, order details, user, client IDs, country. Here
    // country comes last, unlike the basket variant where it is second.
    return newInstance(menuRulesRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetAgeRestrictionsForOrder_Factory create(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new GetAgeRestrictionsForOrder_Factory(menuRulesRepositoryProvider, orderDetailsRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider);
  }

  public static GetAgeRestrictionsForOrder newInstance(
      MenuRulesRepository menuRulesRepository, OrderDetailsRepository orderDetailsRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository) {
    // Constructs a new GetAgeRestrictionsForOrder each time, with no caching in the factory.
    return new GetAgeRestrictionsForOrder(menuRulesRepository, orderDetailsRepository, userRepository, clientIdsRepository, countryRepository);
  }
}
