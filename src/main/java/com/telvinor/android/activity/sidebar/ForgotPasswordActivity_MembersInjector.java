/*
 * Injects a ForgotPasswordActivity with a ConfigRepository, a TrackingManager and an
 * AnalyticsScreenNameManager. Three Providers are stored at construction and each is read once per
 * injectMembers call, in that order. Unlike the other injectors here that set a config repository,
 * this one writes configRepository through its own static setter rather than
 * BaseActivity_MembersInjector. It injects no user, client-id or notification dependency.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new ForgotPasswordActivity_MembersInjector(configRepositoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // A null Provider fails here with a NullPointerException before any field is written. If a
    // later Provider throws, the fields already written stay set.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Assigns the field directly on ForgotPasswordActivity; null is accepted and stored.
   */
  public static void injectConfigRepository(ForgotPasswordActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectTrackingManager(ForgotPasswordActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(ForgotPasswordActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
