/*
 * Creates SetReorderData instances. get() takes a ReorderDataRepository from the stored provider
 * and passes it to newInstance, which calls the SetReorderData constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetReorderData_Factory implements Factory<SetReorderData> {
  private final Provider<ReorderDataRepository> repositoryProvider;

  public SetReorderData_Factory(Provider<ReorderDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetReorderData get() {
    // Builds a new SetReorderData per call. The factory itself keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static SetReorderData_Factory create(
      Provider<ReorderDataRepository> repositoryProvider) {
    return new SetReorderData_Factory(repositoryProvider);
  }

  public static SetReorderData newInstance(ReorderDataRepository repository) {
    return new SetReorderData(repository);
  }
}
