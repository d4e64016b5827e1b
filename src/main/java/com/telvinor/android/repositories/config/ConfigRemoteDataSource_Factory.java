/*
 * Dagger factory that builds a ConfigRemoteDataSource around a FastlyRequestHelper taken from an
 * injected Provider; the component calls get() for a wired instance, or newInstance() when it
 * already holds a helper.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRemoteDataSource_Factory implements Factory<ConfigRemoteDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ConfigRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // The provider is asked for a helper on every call and a new data source is built each time;
    // nothing is cached here, so any reuse depends on how the provider is scoped.
    return newInstance(requestHelperProvider.get());
  }

  public static ConfigRemoteDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ConfigRemoteDataSource_Factory(requestHelperProvider);
  }

  public static ConfigRemoteDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ConfigRemoteDataSource(requestHelper);
  }
}
