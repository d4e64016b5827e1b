/*
 * Sets the single injected field of a FinishPaymentDialog, the config repository, from a stored
 * Dagger provider. injectMembers asks the provider once per call. The static setter writes the
 * package-visible field directly.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPaymentDialog_MembersInjector implements MembersInjector<FinishPaymentDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public FinishPaymentDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<FinishPaymentDialog> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new FinishPaymentDialog_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(FinishPaymentDialog instance) {
    // The provider is read at injection time, not when the injector is created.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(FinishPaymentDialog instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
