/*
 * Supplies FirebaseTrackerImpl instances to dependency injection from providers of an Android
 * Context, the FirebaseAnalytics object and a mapper from AnalyticsParams to
 * FirebaseAnalyticsParams. create stores the providers, get resolves them in constructor order,
 * and newInstance performs the constructor call.
 */
package com.telvinor.android.analytics.google;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * The mapper is held as a provider too, so each get may receive a different mapper instance
   * depending on how it is bound.
   */
  private final Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider;

  public FirebaseTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    return newInstance(contextProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }

  public static FirebaseTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    return new FirebaseTrackerImpl_Factory(contextProvider, analyticsProvider, mapperProvider);
  }

  /**
   * Direct construction from resolved instances; argument order matches the constructor.
   */
  public static FirebaseTrackerImpl newInstance(Context context,
      FirebaseAnalytics firebaseAnalytics,
      AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> mapper) {
    return new FirebaseTrackerImpl(context, firebaseAnalytics, mapper);
  }
}
