/*
 * Dagger factory that builds an OptimizelySource from the application Context supplied by its
 * provider.
 */
package com.telvinor.android.analytics.optimizely;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptimizelySource_Factory implements Factory<OptimizelySource> {
  private final Provider<Context> applicationContextProvider;

  public OptimizelySource_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OptimizelySource get() {
    // Each call asks the provider for the context again and builds a new OptimizelySource; any
    // caching of the result happens outside this factory.
    return newInstance(applicationContextProvider.get());
  }

  public static OptimizelySource_Factory create(Provider<Context> applicationContextProvider) {
    return new OptimizelySource_Factory(applicationContextProvider);
  }

  public static OptimizelySource newInstance(Context applicationContext) {
    return new OptimizelySource(applicationContext);
  }
}
