/*
 * Creates GetImpressum objects from a provider of ImpressumRepository, deferring the repository
 * lookup until get is called and building a new use case each time.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.impressum.ImpressumRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImpressum_Factory implements Factory<GetImpressum> {
  private final Provider<ImpressumRepository> impressumRepositoryProvider;

  public GetImpressum_Factory(Provider<ImpressumRepository> impressumRepositoryProvider) {
    this.impressumRepositoryProvider = impressumRepositoryProvider;
  }

  @Override
  public GetImpressum get() {
    // Each call resolves the provider again and returns a separate GetImpressum.
    return newInstance(impressumRepositoryProvider.get());
  }

  public static GetImpressum_Factory create(
      Provider<ImpressumRepository> impressumRepositoryProvider) {
    return new GetImpressum_Factory(impressumRepositoryProvider);
  }

  public static GetImpressum newInstance(ImpressumRepository impressumRepository) {
    return new GetImpressum(impressumRepository);
  }
}
