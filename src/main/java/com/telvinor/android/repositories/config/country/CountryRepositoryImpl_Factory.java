/*
 * Dagger factory for CountryRepositoryImpl, which depends on a remote config data source, the
 * local database, a configuration object and a country mapper. The component either calls get(),
 * which pulls one value from each of the four providers, or newInstance() with values it already
 * has; both paths feed the constructor in the same argument order. The factory keeps no
 * repository, so each get() yields a new one.
 */
package com.telvinor.android.repositories.config.country;

import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.mapper.CountryMapper;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  /**
   * One provider per constructor argument, held unresolved so that each dependency is created or
   * looked up only when get() runs, not when the factory itself is built.
   */
  private final Provider<ConfigRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<CountryMapper> countryMapperProvider;

  public CountryRepositoryImpl_Factory(
      Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryMapper> countryMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.countryMapperProvider = countryMapperProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // The providers are queried in constructor order on every call; a provider that builds its
    // value lazily therefore does so here, on the first get().
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get(), takeawayConfigurationProvider.get(), countryMapperProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(
      Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryMapper> countryMapperProvider) {
    return new CountryRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider, takeawayConfigurationProvider, countryMapperProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies; it performs no checks
   * and forwards them unchanged to the constructor.
   */
  public static CountryRepositoryImpl newInstance(ConfigRemoteDataSource remoteDataSource,
      TakeawayDatabase database, TakeawayConfiguration takeawayConfiguration,
      CountryMapper countryMapper) {
    return new CountryRepositoryImpl(remoteDataSource, database, takeawayConfiguration, countryMapper);
  }
}
