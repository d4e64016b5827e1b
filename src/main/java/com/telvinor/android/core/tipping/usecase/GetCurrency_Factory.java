/*
 * Supplies GetCurrency objects by resolving a ConfigRepository from a stored provider on each get
 * call and passing it to the GetCurrency constructor; newInstance takes an already-resolved
 * repository instead.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrency_Factory implements Factory<GetCurrency> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetCurrency_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetCurrency get() {
    // A new GetCurrency is constructed on every call; a null provider fails here with
    // NullPointerException, not at construction.
    return newInstance(configRepositoryProvider.get());
  }

  public static GetCurrency_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new GetCurrency_Factory(configRepositoryProvider);
  }

  public static GetCurrency newInstance(ConfigRepository configRepository) {
    return new GetCurrency(configRepository);
  }
}
