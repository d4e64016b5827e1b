/*
 * Sets the three injected fields of a LegalInfoActivity from providers, following Dagger's
 * MembersInjector contract. Unlike the other injectors in this package shown here, injectMembers
 * calls no base-class injector, so only these three fields get filled.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalInfoActivity_MembersInjector implements MembersInjector<LegalInfoActivity> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  /**
   * Keeps the providers. Nothing is fetched until injectMembers runs.
   */
  public LegalInfoActivity_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LegalInfoActivity> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LegalInfoActivity_MembersInjector(trackingManagerProvider, analyticsTitleManagerProvider, factoryProvider);
  }

  /**
   * Fetches one value per provider on each call, in the order tracking manager, title manager,
   * factory, and writes each straight into the activity.
   */
  @Override
  public void injectMembers(LegalInfoActivity instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectTrackingManager(LegalInfoActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsTitleManager(LegalInfoActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  /**
   * Assigns whatever is passed, null included, to the activity's factory field. It is static, so
   * it can be called without an injector instance.
   */
  public static void injectFactory(LegalInfoActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
