/*
 * Fills the configRepository field of an XMLRequestHelper after the helper has been built.
 * injectMembers asks the provider for a repository on each call and hands it to
 * injectConfigRepository, which writes the field directly. Because of that direct write, the field
 * must be visible within this package and cannot be private.
 */
package com.telvinor.android.requests;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XMLRequestHelper_MembersInjector implements MembersInjector<XMLRequestHelper> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public XMLRequestHelper_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<XMLRequestHelper> create(Provider<ConfigRepository> configRepositoryProvider) {
    return new XMLRequestHelper_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(XMLRequestHelper instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(XMLRequestHelper instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
