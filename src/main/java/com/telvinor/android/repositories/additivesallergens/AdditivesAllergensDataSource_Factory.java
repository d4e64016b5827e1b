/*
 * Supplies AdditivesAllergensDataSource instances to the Dagger graph: get() pulls a
 * FastlyRequestHelper from the stored provider and passes it to newInstance, which calls the
 * constructor. Each get() call builds a new data source, and the helper is fetched at that moment,
 * not when the factory is made.
 */
package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensDataSource_Factory implements Factory<AdditivesAllergensDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public AdditivesAllergensDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AdditivesAllergensDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static AdditivesAllergensDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new AdditivesAllergensDataSource_Factory(requestHelperProvider);
  }

  public static AdditivesAllergensDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new AdditivesAllergensDataSource(requestHelper);
  }
}
