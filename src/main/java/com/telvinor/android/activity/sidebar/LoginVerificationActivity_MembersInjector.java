/*
 * Fills the two fields of a LoginVerificationActivity through field injection. Both providers are
 * stored when the injector is built, and each injectMembers call asks them for a value. Each value
 * goes to the matching public static setter, which assigns the field directly, so both fields must
 * be reachable from this package.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerificationActivity_MembersInjector implements MembersInjector<LoginVerificationActivity> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public LoginVerificationActivity_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<LoginVerificationActivity> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new LoginVerificationActivity_MembersInjector(trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(LoginVerificationActivity instance) {
    // The tracking manager is set before the screen name manager. If either provider throws,
    // fields already assigned stay assigned and the rest keep their earlier values.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  public static void injectTrackingManager(LoginVerificationActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginVerificationActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
