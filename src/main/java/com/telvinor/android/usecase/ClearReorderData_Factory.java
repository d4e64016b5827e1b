/*
 * Supplies ClearReorderData instances for Dagger. get pulls a ReorderDataRepository from the
 * stored provider and passes it to newInstance, which constructs a new ClearReorderData. create
 * and the constructor only store the provider.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearReorderData_Factory implements Factory<ClearReorderData> {
  private final Provider<ReorderDataRepository> repositoryProvider;

  public ClearReorderData_Factory(Provider<ReorderDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearReorderData get() {
    // Resolves the repository on every call, so each get yields a new use-case object.
    return newInstance(repositoryProvider.get());
  }

  public static ClearReorderData_Factory create(
      Provider<ReorderDataRepository> repositoryProvider) {
    return new ClearReorderData_Factory(repositoryProvider);
  }

  public static ClearReorderData newInstance(ReorderDataRepository repository) {
    return new ClearReorderData(repository);
  }
}
