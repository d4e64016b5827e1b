/*
 * Builds GetPrefillPostcode objects the same way GetPrefillAddress_Factory does: one
 * PrefillAddressRepository provider, resolved only in get() and passed to newInstance.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrefillPostcode_Factory implements Factory<GetPrefillPostcode> {
  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  public GetPrefillPostcode_Factory(
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider) {
    // The provider is kept unresolved; a null one is not rejected here and fails only when get()
    // calls it.
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
  }

  @Override
  public GetPrefillPostcode get() {
    return newInstance(prefillAddressRepositoryProvider.get());
  }

  public static GetPrefillPostcode_Factory create(
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider) {
    return new GetPrefillPostcode_Factory(prefillAddressRepositoryProvider);
  }

  public static GetPrefillPostcode newInstance(
      PrefillAddressRepository prefillAddressRepository) {
    // Bypasses the provider when a repository instance is already available.
    return new GetPrefillPostcode(prefillAddressRepository);
  }
}
