/*
 * Builds a RemoteFeatureManager from a FeatureSource, a FeatureAccessedMemoryDataSource, a
 * TrackingManager and an AnalyticsTitleManager, each fetched from a Dagger provider. The factory
 * holds the four providers and resolves none of them until get(). Each get() then passes the
 * results to newInstance, which calls the manager's constructor. create() wraps the constructor,
 * and newInstance serves callers that already hold the four objects.
 */
package com.telvinor.android.optimizely.feature;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFeatureManager_Factory implements Factory<RemoteFeatureManager> {
  private final Provider<FeatureSource> featureSourceProvider;

  /**
   * The local data source here has the type FeatureAccessedMemoryDataSource, and it fills the
   * manager's second constructor argument.
   */
  private final Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Despite the field name, this provider yields an AnalyticsTitleManager, passed as the fourth
   * argument, named trackingEventTitleManager in newInstance.
   */
  private final Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider;

  public RemoteFeatureManager_Factory(Provider<FeatureSource> featureSourceProvider,
      Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    // Assignments only: no provider is called and none is checked for null, so a bad provider
    // shows up only when get() runs.
    this.featureSourceProvider = featureSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingEventTitleManagerProvider = trackingEventTitleManagerProvider;
  }

  @Override
  public RemoteFeatureManager get() {
    // A fresh manager comes back on every call, built from values resolved left to right at that
    // moment; nothing is cached between calls.
    return newInstance(featureSourceProvider.get(), localDataSourceProvider.get(), trackingManagerProvider.get(), trackingEventTitleManagerProvider.get());
  }

  public static RemoteFeatureManager_Factory create(
      Provider<FeatureSource> featureSourceProvider,
      Provider<FeatureAccessedMemoryDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> trackingEventTitleManagerProvider) {
    // Same result as calling the constructor with these four providers in this order.
    return new RemoteFeatureManager_Factory(featureSourceProvider, localDataSourceProvider, trackingManagerProvider, trackingEventTitleManagerProvider);
  }

  public static RemoteFeatureManager newInstance(FeatureSource featureSource,
      FeatureAccessedMemoryDataSource localDataSource, TrackingManager trackingManager,
      AnalyticsTitleManager trackingEventTitleManager) {
    return new RemoteFeatureManager(featureSource, localDataSource, trackingManager, trackingEventTitleManager);
  }
}
