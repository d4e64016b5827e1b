/*
 * Sets the ConfigRepository on a LoyaltyShopWebViewDialog. The injector holds a Provider. Each
 * injectMembers call takes one repository from that Provider and passes it to the static helper,
 * which writes it straight into the dialog's field.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyShopWebViewDialog_MembersInjector implements MembersInjector<LoyaltyShopWebViewDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public LoyaltyShopWebViewDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<LoyaltyShopWebViewDialog> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LoyaltyShopWebViewDialog_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyShopWebViewDialog instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(LoyaltyShopWebViewDialog instance,
      ConfigRepository configRepository) {
    // This write compiles only while the dialog's configRepository field is not private, since the
    // helper assigns it directly.
    instance.configRepository = configRepository;
  }
}
