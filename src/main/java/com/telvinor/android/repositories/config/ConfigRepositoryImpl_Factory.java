/*
 * Dagger factory that builds ConfigRepositoryImpl from a LanguageRepository provider and a
 * CountryRepository provider. create only wraps the two providers. Each get call asks both
 * providers again and passes their values to newInstance, so whether repositories are shared
 * depends on the providers' scopes.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<LanguageRepository> languageRepoProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public ConfigRepositoryImpl_Factory(Provider<LanguageRepository> languageRepoProvider, Provider<CountryRepository> countryRepositoryProvider) {
    this.languageRepoProvider = languageRepoProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // The providers are read in constructor order: the language repository first, then the country
    // repository.
    return newInstance(languageRepoProvider.get(), countryRepositoryProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<LanguageRepository> languageRepoProvider, Provider<CountryRepository> countryRepositoryProvider) {
    return new ConfigRepositoryImpl_Factory(languageRepoProvider, countryRepositoryProvider);
  }

  // Builds directly from repositories the caller already holds, without going through providers.
  public static ConfigRepositoryImpl newInstance(LanguageRepository languageRepo, CountryRepository countryRepository) {
    return new ConfigRepositoryImpl(languageRepo, countryRepository);
  }
}
