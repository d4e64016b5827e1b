/*
 * Supplies GoogleTrackerImpl instances to dependency injection from providers of an Android
 * Context, a GTMContainerService and a mapper from AnalyticsParams to GoogleAnalyticsParams. get
 * resolves all three on each call and hands them to newInstance, which calls the constructor.
 */
package com.telvinor.android.analytics.google;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleTrackerImpl_Factory implements Factory<GoogleTrackerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the Tag Manager container service that the tracker receives as its gtmService
   * argument.
   */
  private final Provider<GTMContainerService> serviceProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider;

  public GoogleTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<GTMContainerService> serviceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GoogleTrackerImpl get() {
    // No instance is cached here; every call builds a new tracker from freshly resolved providers.
    return newInstance(contextProvider.get(), serviceProvider.get(), mapperProvider.get());
  }

  public static GoogleTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<GTMContainerService> serviceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    return new GoogleTrackerImpl_Factory(contextProvider, serviceProvider, mapperProvider);
  }

  /**
   * Builds the tracker straight from instances the caller has already resolved.
   */
  public static GoogleTrackerImpl newInstance(Context context, GTMContainerService gtmService,
      AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> mapper) {
    return new GoogleTrackerImpl(context, gtmService, mapper);
  }
}
