/*
 * Supplies GetAdditivesAllergens instances for Dagger from an AdditivesAllergensRepository
 * provider. create and the constructor only store the provider. Each get resolves the repository
 * and calls newInstance, which constructs a new GetAdditivesAllergens.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdditivesAllergens_Factory implements Factory<GetAdditivesAllergens> {
  private final Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider;

  public GetAdditivesAllergens_Factory(
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    this.additivesAllergensRepositoryProvider = additivesAllergensRepositoryProvider;
  }

  @Override
  public GetAdditivesAllergens get() {
    // Called per request; the repository instance received depends on the provider's own scoping,
    // not on this factory.
    return newInstance(additivesAllergensRepositoryProvider.get());
  }

  public static GetAdditivesAllergens_Factory create(
      Provider<AdditivesAllergensRepository> additivesAllergensRepositoryProvider) {
    return new GetAdditivesAllergens_Factory(additivesAllergensRepositoryProvider);
  }

  public static GetAdditivesAllergens newInstance(
      AdditivesAllergensRepository additivesAllergensRepository) {
    // Also usable directly when the repository is already at hand, bypassing any provider.
    return new GetAdditivesAllergens(additivesAllergensRepository);
  }
}
