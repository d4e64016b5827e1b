/*
 * Supplies AnalyticsProxy instances to dependency injection by holding one provider per tracker
 * and building a proxy from their current values on request. create wraps the four providers, get
 * resolves them in constructor order, and newInstance is the plain constructor call that get
 * delegates to.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsProxy_Factory implements Factory<AnalyticsProxy> {
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<GoogleTracker> googleTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<LeanplumTracker> leanplumTrackerProvider;

  public AnalyticsProxy_Factory(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.googleTrackerProvider = googleTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.leanplumTrackerProvider = leanplumTrackerProvider;
  }

  @Override
  public AnalyticsProxy get() {
    // Each call asks all four providers anew and builds a fresh proxy, so any reuse depends on how
    // those providers and this factory are scoped.
    return newInstance(adjustTrackerProvider.get(), googleTrackerProvider.get(), firebaseTrackerProvider.get(), leanplumTrackerProvider.get());
  }

  public static AnalyticsProxy_Factory create(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    return new AnalyticsProxy_Factory(adjustTrackerProvider, googleTrackerProvider, firebaseTrackerProvider, leanplumTrackerProvider);
  }

  /**
   * Lets callers that already hold tracker instances build a proxy without providers; argument
   * order matches the AnalyticsProxy constructor.
   */
  public static AnalyticsProxy newInstance(AdjustTracker adjustTracker, GoogleTracker googleTracker,
      FirebaseTracker firebaseTracker, LeanplumTracker leanplumTracker) {
    return new AnalyticsProxy(adjustTracker, googleTracker, firebaseTracker, leanplumTracker);
  }
}
