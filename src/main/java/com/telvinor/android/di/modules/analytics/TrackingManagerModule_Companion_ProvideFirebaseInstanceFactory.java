/*
 * Supplies a FirebaseAnalytics instance: each get() call reads a Context from contextProvider and
 * delegates to TrackingManagerModule.Companion.provideFirebaseInstance.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseInstance(contextProvider.get());
  }

  /**
   * create() only wraps the provider; nothing is requested from it until get() runs.
   */
  public static TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseInstance(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // get() never hands null to its callers.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFirebaseInstance(context));
  }
}
