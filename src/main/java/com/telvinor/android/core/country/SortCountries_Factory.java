/*
 * Hands Dagger a new SortCountries on each get(), built by newInstance around the ConfigRepository
 * that its one provider returns at that moment. The @SuppressWarnings only silences unchecked and
 * raw-type warnings, and create is equivalent to the constructor.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortCountries_Factory implements Factory<SortCountries> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SortCountries_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SortCountries get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static SortCountries_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new SortCountries_Factory(configRepositoryProvider);
  }

  public static SortCountries newInstance(ConfigRepository configRepository) {
    return new SortCountries(configRepository);
  }
}
