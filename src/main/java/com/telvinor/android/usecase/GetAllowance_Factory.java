/*
 * Dagger factory that builds GetAllowance from five providers. Each get() call asks every provider
 * for its value and passes the five values, in constructor order, to newInstance. How often each
 * dependency is created is therefore up to its provider. create wraps a set of providers in a
 * factory, and newInstance builds directly from dependencies already in hand.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.allowance.result.AllowanceOverviewMapper;
import com.telvinor.android.repositories.allowance.result.AllowanceRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllowance_Factory implements Factory<GetAllowance> {
  // Providers are stored rather than their values, so no dependency is resolved until get() runs.
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AllowanceOverviewMapper> mapperProvider;

  public GetAllowance_Factory(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceOverviewMapper> mapperProvider) {
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAllowance get() {
    // All five providers are resolved on every call, and newInstance calls the constructor, so
    // each get() returns a new GetAllowance.
    return newInstance(allowanceRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get());
  }

  // Static counterpart of the constructor, taking the same five providers in the same order.
  public static GetAllowance_Factory create(Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceOverviewMapper> mapperProvider) {
    return new GetAllowance_Factory(allowanceRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, mapperProvider);
  }

  // Builds the use case without providers, for callers that already hold the dependencies.
  public static GetAllowance newInstance(AllowanceRepository allowanceRepository,
      UserRepository userRepository,
      ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository,
      AllowanceOverviewMapper mapper) {
    return new GetAllowance(allowanceRepository, userRepository, clientIdsRepository, countryRepository, mapper);
  }
}
