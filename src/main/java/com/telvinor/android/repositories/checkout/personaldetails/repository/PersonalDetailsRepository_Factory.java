/*
 * Supplies PersonalDetailsRepository instances for dependency injection. get() asks the provider
 * for a PersonalDetailsLocalDataSource each time and wraps it in a new repository. create() builds
 * the factory from a provider, and newInstance() builds the repository from a data source already
 * at hand.
 */
package com.telvinor.android.repositories.checkout.personaldetails.repository;

import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsRepository_Factory implements Factory<PersonalDetailsRepository> {
  private final Provider<PersonalDetailsLocalDataSource> localDataSourceProvider;

  public PersonalDetailsRepository_Factory(
      Provider<PersonalDetailsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PersonalDetailsRepository get() {
    // A new repository per call costs little, since every data source reads and writes the same
    // Prefs.User store.
    return newInstance(localDataSourceProvider.get());
  }

  public static PersonalDetailsRepository_Factory create(
      Provider<PersonalDetailsLocalDataSource> localDataSourceProvider) {
    return new PersonalDetailsRepository_Factory(localDataSourceProvider);
  }

  public static PersonalDetailsRepository newInstance(
      PersonalDetailsLocalDataSource localDataSource) {
    return new PersonalDetailsRepository(localDataSource);
  }
}
