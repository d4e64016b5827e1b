/*
 * Builds GetPrefillAddress objects around a PrefillAddressRepository, the same dependency
 * GetPrefillPostcode_Factory takes. The provider is stored and asked for the repository only when
 * get() runs.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrefillAddress_Factory implements Factory<GetPrefillAddress> {
  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  public GetPrefillAddress_Factory(
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider) {
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
  }

  @Override
  public GetPrefillAddress get() {
    // Returns a new object on each call and fetches the repository again each time.
    return newInstance(prefillAddressRepositoryProvider.get());
  }

  public static GetPrefillAddress_Factory create(
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider) {
    return new GetPrefillAddress_Factory(prefillAddressRepositoryProvider);
  }

  public static GetPrefillAddress newInstance(
      PrefillAddressRepository prefillAddressRepository) {
    // For callers that already hold a repository and need no provider.
    return new GetPrefillAddress(prefillAddressRepository);
  }
}
