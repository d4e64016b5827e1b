/*
 * Dagger factory that builds LanguageRepositoryImpl from an Android Context and a LanguageMapper,
 * each obtained from its own Provider. get() resolves both providers on every call and returns a
 * new repository, newInstance() takes both values directly, and create() only wraps the providers.
 */
package com.telvinor.android.repositories.config.language;

import android.content.Context;

import com.telvinor.android.repositories.config.mapper.LanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageMapper> languageMapperProvider;

  public LanguageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LanguageMapper> languageMapperProvider) {
    this.contextProvider = contextProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // No caching happens here: two get() calls give two repositories unless the providers are
    // scoped to return shared values.
    return newInstance(contextProvider.get(), languageMapperProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LanguageMapper> languageMapperProvider) {
    return new LanguageRepositoryImpl_Factory(contextProvider, languageMapperProvider);
  }

  public static LanguageRepositoryImpl newInstance(Context context,
      LanguageMapper languageMapper) {
    return new LanguageRepositoryImpl(context, languageMapper);
  }
}
