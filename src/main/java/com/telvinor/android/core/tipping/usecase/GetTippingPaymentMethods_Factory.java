/*
 * Supplies GetTippingPaymentMethods objects wired with a CountryRepository, a
 * TippingPaymentRepository and a TippingPaymentMethodMapper taken from stored providers. get
 * resolves all three and passes them to newInstance, which builds a new use case on each call and
 * can also be called directly with ready instances.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTippingPaymentMethods_Factory implements Factory<GetTippingPaymentMethods> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider;

  /**
   * The mapper comes through a provider like the repositories, so its lifetime is decided by its
   * binding, not by this factory.
   */
  private final Provider<TippingPaymentMethodMapper> mapperProvider;

  public GetTippingPaymentMethods_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider,
      Provider<TippingPaymentMethodMapper> mapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.tippingPaymentRepositoryProvider = tippingPaymentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTippingPaymentMethods get() {
    // Resolution order is country, tipping payment, mapper, following Java's left-to-right
    // argument evaluation; a failure in an earlier provider skips the later ones.
    return newInstance(countryRepositoryProvider.get(), tippingPaymentRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTippingPaymentMethods_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider,
      Provider<TippingPaymentMethodMapper> mapperProvider) {
    return new GetTippingPaymentMethods_Factory(countryRepositoryProvider, tippingPaymentRepositoryProvider, mapperProvider);
  }

  public static GetTippingPaymentMethods newInstance(CountryRepository countryRepository,
      TippingPaymentRepository tippingPaymentRepository, TippingPaymentMethodMapper mapper) {
    return new GetTippingPaymentMethods(countryRepository, tippingPaymentRepository, mapper);
  }
}
