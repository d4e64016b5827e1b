/*
 * Fills the four injected properties of YoutubePlayerActivity from one Provider each. The
 * constructor and create only store the providers. No value is fetched until injectMembers runs,
 * and each call fetches one value from every provider in field order. Each value is then written
 * through the matching static inject method. Those static methods can also be called on their own
 * to set a single property, for example with a test double. Whether a provider hands out a new or
 * a shared object is up to the provider, not this class.
 */
package com.telvinor.android.activity;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubePlayerActivity_MembersInjector implements MembersInjector<YoutubePlayerActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Dataset> datasetProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependencies.
   */
  public YoutubePlayerActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.datasetProvider = datasetProvider;
  }

  public static MembersInjector<YoutubePlayerActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {
    return new YoutubePlayerActivity_MembersInjector(configRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, datasetProvider);
  }

  @Override
  public void injectMembers(YoutubePlayerActivity instance) {
    // Each provider is queried once per call, so injecting a second activity fetches another set
    // of values.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  public static void injectConfigRepository(YoutubePlayerActivity instance,
      ConfigRepository configRepository) {
    // Writes the lateinit property directly; Kotlin exposes a lateinit property's backing field
    // with the visibility of its setter, which makes this assignment possible.
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsTitleManager(YoutubePlayerActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(YoutubePlayerActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectDataset(YoutubePlayerActivity instance, Dataset dataset) {
    instance.dataset = dataset;
  }
}
