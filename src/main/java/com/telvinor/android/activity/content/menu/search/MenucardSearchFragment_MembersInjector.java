/*
 * Fills the six injected fields of a MenucardSearchFragment from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then asks each provider for
 * a value once per call and passes it to the matching static inject method, which assigns it
 * straight to the fragment's field. The static methods can also be called one by one to set a
 * single field. Nothing is read from the fragment, so calling injectMembers again overwrites all
 * six fields.
 */
package com.telvinor.android.activity.content.menu.search;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenucardSearchFragment_MembersInjector implements MembersInjector<MenucardSearchFragment> {
  /**
   * The providers are only stored here. None is asked for a value before injectMembers runs, so
   * building this injector creates no dependencies.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public MenucardSearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.datasetProvider = datasetProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Does the same as the constructor. It gives callers a static entry point that returns the
   * MembersInjector interface.
   */
  public static MembersInjector<MenucardSearchFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MenucardSearchFragment_MembersInjector(factoryProvider, configRepositoryProvider,
        serverTimeRepositoryProvider, datasetProvider, analyticsTitleManagerProvider,
        trackingManagerProvider);
  }

  @Override
  public void injectMembers(MenucardSearchFragment instance) {
    // Each get() happens at injection time, once per injected fragment. Fields are set in the
    // order factory, config, server time, dataset, analytics title, tracking.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Assigns without any check, so a null from the provider leaves the fragment's field null.
   */
  public static void injectFactory(MenucardSearchFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(MenucardSearchFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectServerTimeRepository(MenucardSearchFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  /**
   * Like every setter here, this writes the field directly. That works only because the field is
   * not private and this class shares the fragment's package.
   */
  public static void injectDataset(MenucardSearchFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectAnalyticsTitleManager(MenucardSearchFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(MenucardSearchFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
