/*
 * Supplies an AppEventsLogger by taking a Context from contextProvider and passing it to
 * TrackingManagerModule.Companion.provideAppEventsLogger.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory(contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null logger fails here when it is provided rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideAppEventsLogger(context));
  }
}
