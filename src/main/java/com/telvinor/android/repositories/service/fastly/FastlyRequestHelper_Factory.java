/*
 * Builds FastlyRequestHelper objects for Dagger from injected providers of TakeawayConfiguration
 * and ServerTimeRepository. The static create method wraps both providers in a factory. Each get
 * call resolves both providers and hands the results to newInstance, which calls the constructor.
 */
package com.telvinor.android.repositories.service.fastly;

import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastlyRequestHelper_Factory implements Factory<FastlyRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public FastlyRequestHelper_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public FastlyRequestHelper get() {
    // Both providers are queried on every call rather than once at construction, so each get
    // returns a new FastlyRequestHelper. The configuration is resolved before the server time
    // repository.
    return newInstance(takeawayConfigurationProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static FastlyRequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new FastlyRequestHelper_Factory(takeawayConfigurationProvider, serverTimeRepositoryProvider);
  }

  /**
   * This is static so code that already holds both dependencies can build a helper without any
   * providers.
   */
  public static FastlyRequestHelper newInstance(
      TakeawayConfiguration takeawayConfiguration,
      ServerTimeRepository serverTimeRepository) {
    return new FastlyRequestHelper(takeawayConfiguration, serverTimeRepository);
  }
}
