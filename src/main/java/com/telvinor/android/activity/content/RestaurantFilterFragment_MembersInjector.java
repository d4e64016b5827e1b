/*
 * Fills five fields of a RestaurantFilterFragment: a view-model factory, config repository, title
 * manager, tracking manager and Dataset. The providers are stored at construction. Each
 * injectMembers call takes one value from each provider and writes it through the matching public
 * static setter, in that order.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantFilterFragment_MembersInjector implements MembersInjector<RestaurantFilterFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Dataset> datasetProvider;

  /**
   * Every provider type is different, so an argument passed in the wrong position fails to
   * compile.
   */
  public RestaurantFilterFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.datasetProvider = datasetProvider;
  }

  public static MembersInjector<RestaurantFilterFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {
    // Forwards all five providers to the constructor unchanged.
    return new RestaurantFilterFragment_MembersInjector(factoryProvider, configRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, datasetProvider);
  }

  @Override
  public void injectMembers(RestaurantFilterFragment instance) {
    // A provider that throws ends the call early: fields before it hold new values, and the rest
    // keep what they had.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  public static void injectFactory(RestaurantFilterFragment instance,
      ViewModelInjectionFactory factory) {
    // Direct write into the package-visible field; the injector never builds the fragment, only
    // fills one that already exists.
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantFilterFragment instance,
      ConfigRepository configRepository) {
    // Named configRepository here, unlike the configRepositoryRef field that the checkout
    // fragment's injector sets.
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsTitleManager(RestaurantFilterFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(RestaurantFilterFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectDataset(RestaurantFilterFragment instance, Dataset dataset) {
    // Last write of injectMembers; like the other setters it stores null as is and overwrites any
    // earlier value.
    instance.dataset = dataset;
  }
}
