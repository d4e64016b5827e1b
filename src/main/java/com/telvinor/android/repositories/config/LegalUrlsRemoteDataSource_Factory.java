/*
 * Dagger factory that builds a LegalUrlsRemoteDataSource around a RequestHelper supplied by a
 * Provider; create() wraps the provider, get() resolves it, and newInstance() accepts an already
 * resolved helper.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalUrlsRemoteDataSource_Factory implements Factory<LegalUrlsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public LegalUrlsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LegalUrlsRemoteDataSource get() {
    // Each call fetches the helper again and returns a new data source; this factory keeps no
    // instance of its own.
    return newInstance(requestHelperProvider.get());
  }

  public static LegalUrlsRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new LegalUrlsRemoteDataSource_Factory(requestHelperProvider);
  }

  public static LegalUrlsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LegalUrlsRemoteDataSource(requestHelper);
  }
}
