/*
 * Builds GetServerTime objects by pulling a ConfigRepository and a ServerTimeRepository from two
 * providers held since construction. Callers either keep a factory from create and call get for
 * each new instance, or pass already-resolved repositories to newInstance directly.
 */
package com.telvinor.android.core.time;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServerTime_Factory implements Factory<GetServerTime> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public GetServerTime_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public GetServerTime get() {
    // Both providers are resolved on every call, config first, and a new GetServerTime is built
    // each time; whether the repositories are shared depends on the providers, not on this
    // factory.
    return newInstance(configRepositoryProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static GetServerTime_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new GetServerTime_Factory(configRepositoryProvider, serverTimeRepositoryProvider);
  }

  public static GetServerTime newInstance(ConfigRepository configRepository,
      ServerTimeRepository serverTimeRepository) {
    return new GetServerTime(configRepository, serverTimeRepository);
  }
}
