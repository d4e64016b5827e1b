/*
 * Supplies FacebookTrackerImpl instances to dependency injection by resolving the AppEventsLogger
 * provider on each get and passing the logger to newInstance, which calls the constructor.
 */
package com.telvinor.android.analytics.facebook;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookTrackerImpl_Factory implements Factory<FacebookTrackerImpl> {
  private final Provider<AppEventsLogger> loggerProvider;

  public FacebookTrackerImpl_Factory(Provider<AppEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookTrackerImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static FacebookTrackerImpl_Factory create(Provider<AppEventsLogger> loggerProvider) {
    return new FacebookTrackerImpl_Factory(loggerProvider);
  }

  /**
   * Builds a tracker from a logger the caller already holds, with no provider involved.
   */
  public static FacebookTrackerImpl newInstance(AppEventsLogger logger) {
    return new FacebookTrackerImpl(logger);
  }
}
