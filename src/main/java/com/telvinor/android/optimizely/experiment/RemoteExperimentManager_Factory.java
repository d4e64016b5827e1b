/*
 * Builds a RemoteExperimentManager from an ExperimentSource, an ExperimentDataSource, a
 * TrackingManager and an AnalyticsTitleManager, each fetched from a Dagger provider. The factory
 * only stores the four providers. Every get() resolves them and passes them to newInstance, which
 * calls the manager's constructor. create() is a static route to the same factory, and newInstance
 * lets a caller pass ready objects with no providers at all.
 */
package com.telvinor.android.optimizely.experiment;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteExperimentManager_Factory implements Factory<RemoteExperimentManager> {
  /**
   * Kept unresolved, so building the factory never builds an experiment source; this provider is
   * read only inside get().
   */
  private final Provider<ExperimentSource> experimentSourceProvider;

  private final Provider<ExperimentDataSource> localDataSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  public RemoteExperimentManager_Factory(
      Provider<ExperimentSource> experimentSourceProvider,
      Provider<ExperimentDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    // The constructor makes no null checks. A null provider is accepted here and fails with a
    // NullPointerException only when get() calls it.
    this.experimentSourceProvider = experimentSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  @Override
  public RemoteExperimentManager get() {
    // Each call resolves all four providers again, left to right, and returns a new manager; the
    // factory keeps no reference to what it built.
    return newInstance(experimentSourceProvider.get(), localDataSourceProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get());
  }

  public static RemoteExperimentManager_Factory create(
      Provider<ExperimentSource> experimentSourceProvider,
      Provider<ExperimentDataSource> localDataSourceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    // Identical in effect to the public constructor: the four providers go in, in the same order,
    // and nothing is resolved yet.
    return new RemoteExperimentManager_Factory(experimentSourceProvider, localDataSourceProvider, trackingManagerProvider, analyticsTitleManagerProvider);
  }

  public static RemoteExperimentManager newInstance(ExperimentSource experimentSource,
      ExperimentDataSource localDataSource, TrackingManager trackingManager,
      AnalyticsTitleManager analyticsTitleManager) {
    return new RemoteExperimentManager(experimentSource, localDataSource, trackingManager, analyticsTitleManager);
  }
}
