/*
 * Supplies AdjustTrackerImpl instances to dependency injection from three providers: an Android
 * Context, the Adjust SDK's AdjustInstance, and a mapper that converts AnalyticsParams into
 * AdjustParams. get resolves all three and passes them to newInstance, which calls the
 * constructor.
 */
package com.telvinor.android.analytics.adjust;

import android.content.Context;

import com.adjust.sdk.AdjustInstance;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTrackerImpl_Factory implements Factory<AdjustTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustInstance> adjustInstanceProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider;

  public AdjustTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AdjustInstance> adjustInstanceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.adjustInstanceProvider = adjustInstanceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdjustTrackerImpl get() {
    // Providers are read in constructor order on every call, so each get yields a new tracker.
    return newInstance(contextProvider.get(), adjustInstanceProvider.get(), mapperProvider.get());
  }

  public static AdjustTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AdjustInstance> adjustInstanceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    return new AdjustTrackerImpl_Factory(contextProvider, adjustInstanceProvider, mapperProvider);
  }

  /**
   * Takes already resolved dependencies; the mapper's type parameters fix it to AnalyticsParams
   * input and AdjustParams output.
   */
  public static AdjustTrackerImpl newInstance(Context context, AdjustInstance adjustInstance,
      AnalyticsMapper<AnalyticsParams, AdjustParams> mapper) {
    return new AdjustTrackerImpl(context, adjustInstance, mapper);
  }
}
