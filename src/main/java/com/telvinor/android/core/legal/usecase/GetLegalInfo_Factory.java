/*
 * Builds GetLegalInfo from a config repository and a legal URLs repository, and reads both
 * Providers only when get() runs. No member injection step follows, so the object is complete once
 * its constructor returns. create and newInstance are static shortcuts for building the factory or
 * the use case directly.
 */
package com.telvinor.android.core.legal.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalInfo_Factory implements Factory<GetLegalInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LegalUrlsRepository> legalUrlsRepositoryProvider;

  public GetLegalInfo_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.legalUrlsRepositoryProvider = legalUrlsRepositoryProvider;
  }

  @Override
  public GetLegalInfo get() {
    // Resolves both providers on every call and constructs a new GetLegalInfo each time.
    return newInstance(configRepositoryProvider.get(), legalUrlsRepositoryProvider.get());
  }

  public static GetLegalInfo_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    return new GetLegalInfo_Factory(configRepositoryProvider, legalUrlsRepositoryProvider);
  }

  public static GetLegalInfo newInstance(ConfigRepository configRepository,
      LegalUrlsRepository legalUrlsRepository) {
    return new GetLegalInfo(configRepository, legalUrlsRepository);
  }
}
