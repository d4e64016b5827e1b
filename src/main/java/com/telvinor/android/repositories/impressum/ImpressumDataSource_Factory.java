/*
 * Builds ImpressumDataSource objects from a FastlyRequestHelper provider. The constructor and
 * create() only store the provider. The helper is fetched only when get() runs, and get() then
 * hands it to newInstance.
 */
package com.telvinor.android.repositories.impressum;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ImpressumDataSource_Factory implements Factory<ImpressumDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ImpressumDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ImpressumDataSource get() {
    // Each call builds a new ImpressumDataSource from whatever the provider returns at that
    // moment.
    return newInstance(requestHelperProvider.get());
  }

  public static ImpressumDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ImpressumDataSource_Factory(requestHelperProvider);
  }

  /**
   * Takes an already-resolved helper, so callers can build the object without any Provider.
   */
  public static ImpressumDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ImpressumDataSource(requestHelper);
  }
}
