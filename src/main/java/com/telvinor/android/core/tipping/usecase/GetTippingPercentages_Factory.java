/*
 * Dagger factory for GetTippingPercentages. It keeps a provider of the tipping repository, and
 * each get() asks that provider for a repository and builds a new use case around it. create()
 * builds the factory, and newInstance() builds the use case from a repository already at hand.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.TippingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTippingPercentages_Factory implements Factory<GetTippingPercentages> {
  private final Provider<TippingRepository> tippingRepositoryProvider;

  public GetTippingPercentages_Factory(Provider<TippingRepository> tippingRepositoryProvider) {
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  @Override
  public GetTippingPercentages get() {
    // The provider is asked again on every call, so the repository each use case receives is
    // whatever the provider hands out at that moment.
    return newInstance(tippingRepositoryProvider.get());
  }

  public static GetTippingPercentages_Factory create(Provider<TippingRepository> tippingRepositoryProvider) {
    return new GetTippingPercentages_Factory(tippingRepositoryProvider);
  }

  public static GetTippingPercentages newInstance(TippingRepository tippingRepository) {
    return new GetTippingPercentages(tippingRepository);
  }
}
