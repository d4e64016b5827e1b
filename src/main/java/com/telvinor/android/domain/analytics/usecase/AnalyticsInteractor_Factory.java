/*
 * Dagger factory that builds AnalyticsInteractor from providers of its three repositories.
 * create() wraps the providers in a new factory, get() resolves them and constructs a fresh
 * interactor each time, and newInstance() builds one directly from repositories the caller already
 * holds.
 */
package com.telvinor.android.domain.analytics.usecase;

import com.telvinor.android.domain.analytics.respository.AnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsInteractor_Factory implements Factory<AnalyticsInteractor> {
  // The providers are kept unresolved, so the repositories are fetched only when get() runs, not
  // when the factory is built.
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public AnalyticsInteractor_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // Resolves the providers in constructor order; whether a later call gets back the same
    // repository depends on how each provider is scoped.
    return newInstance(analyticsRepositoryProvider.get(), countryRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static AnalyticsInteractor_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    // This factory keeps state, unlike the no-argument factories, so each create() call makes a
    // new instance.
    return new AnalyticsInteractor_Factory(analyticsRepositoryProvider, countryRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static AnalyticsInteractor newInstance(AnalyticsRepository analyticsRepository,
      CountryRepository countryRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new AnalyticsInteractor(analyticsRepository, countryRepository, orderModeAndOrderFlowRepository);
  }
}
