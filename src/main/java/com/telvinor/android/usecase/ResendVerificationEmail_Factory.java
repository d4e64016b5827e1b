/*
 * Builds ResendVerificationEmail objects from three providers: the resend repository, the
 * configuration repository and the resend mapper. The providers are captured once in the
 * constructor and never replaced. On each get() the factory pulls one value from every provider
 * and passes them to newInstance, whose argument order must match the ResendVerificationEmail
 * constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendVerificationEmail_Factory implements Factory<ResendVerificationEmail> {
  private final Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ResendVerificationEmailMapper> mapperProvider;

  public ResendVerificationEmail_Factory(
      Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ResendVerificationEmailMapper> mapperProvider) {
    this.resendVerificationEmailRepositoryProvider = resendVerificationEmailRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ResendVerificationEmail get() {
    // Arguments are evaluated left to right, so the providers are asked in the order repository,
    // config, mapper. A new use case object results from every call, because the factory keeps no
    // reference to earlier results.
    return newInstance(
        resendVerificationEmailRepositoryProvider.get(),
        configRepositoryProvider.get(),
        mapperProvider.get());
  }

  public static ResendVerificationEmail_Factory create(
      Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ResendVerificationEmailMapper> mapperProvider) {
    return new ResendVerificationEmail_Factory(resendVerificationEmailRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  /**
   * Static path that skips the providers entirely: the caller supplies the three dependencies
   * directly and gets a new ResendVerificationEmail built from exactly those objects.
   */
  public static ResendVerificationEmail newInstance(
      ResendVerificationEmailRepository resendVerificationEmailRepository,
      ConfigRepository configRepository, ResendVerificationEmailMapper mapper) {
    return new ResendVerificationEmail(resendVerificationEmailRepository, configRepository, mapper);
  }
}
