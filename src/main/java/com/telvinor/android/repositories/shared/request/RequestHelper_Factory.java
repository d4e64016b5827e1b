/*
 * Dagger factory for RequestHelper. get() pulls a TakeawayConfiguration and a LanguageRepository
 * from its two providers on every call and passes them to newInstance, so each get() constructs a
 * new RequestHelper. create() only wraps the providers.
 */
package com.telvinor.android.repositories.shared.request;

import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHelper_Factory implements Factory<RequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public RequestHelper_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public RequestHelper get() {
    return newInstance(takeawayConfigurationProvider.get(), languageRepositoryProvider.get());
  }

  public static RequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new RequestHelper_Factory(takeawayConfigurationProvider, languageRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static RequestHelper newInstance(TakeawayConfiguration takeawayConfiguration,
      LanguageRepository languageRepository) {
    return new RequestHelper(takeawayConfiguration, languageRepository);
  }
}
