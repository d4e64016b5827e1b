/*
 * Creates GetReorderData objects from a provider of ReorderDataRepository, which is resolved only
 * when get is called.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReorderData_Factory implements Factory<GetReorderData> {
  private final Provider<ReorderDataRepository> repositoryProvider;

  public GetReorderData_Factory(Provider<ReorderDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReorderData get() {
    // A new GetReorderData is returned on each call, wrapping whatever the provider yields at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetReorderData_Factory create(
      Provider<ReorderDataRepository> repositoryProvider) {
    return new GetReorderData_Factory(repositoryProvider);
  }

  public static GetReorderData newInstance(ReorderDataRepository repository) {
    return new GetReorderData(repository);
  }
}
