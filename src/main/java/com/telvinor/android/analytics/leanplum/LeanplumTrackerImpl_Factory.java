/*
 * Supplies LeanplumTrackerImpl objects to Dagger by pairing a Context with a mapper from
 * AnalyticsParams to a HashMap of String keys and Object values. get() reads both providers and
 * delegates to newInstance, which runs the constructor, so every call yields a new tracker.
 */
package com.telvinor.android.analytics.leanplum;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class LeanplumTrackerImpl_Factory implements Factory<LeanplumTrackerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * The full generic type is part of the Dagger binding key, so only a mapper bound with exactly
   * this AnalyticsParams-to-HashMap type can fill this provider.
   */
  private final Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider;

  public LeanplumTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LeanplumTrackerImpl get() {
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static LeanplumTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    return new LeanplumTrackerImpl_Factory(contextProvider, mapperProvider);
  }

  public static LeanplumTrackerImpl newInstance(Context context,
      AnalyticsMapper<AnalyticsParams, HashMap<String, Object>> mapper) {
    return new LeanplumTrackerImpl(context, mapper);
  }
}
