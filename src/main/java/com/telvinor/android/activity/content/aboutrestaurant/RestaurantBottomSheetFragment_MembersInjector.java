/*
 * Supplies a RestaurantBottomSheetFragment with six dependencies: three analytics helpers, the
 * config and server-time repositories, and a Dataset. The providers are stored at construction.
 * Each injectMembers call fetches one value from every provider and writes it into the fragment
 * through the static setter of the same name. Each setter touches only its own field, so the steps
 * share no state and are linked only by their fixed order.
 */
package com.telvinor.android.activity.content.aboutrestaurant;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantBottomSheetFragment_MembersInjector implements MembersInjector<RestaurantBottomSheetFragment> {
  /**
   * Providers are held instead of values, so every injectMembers call performs a fresh get();
   * whether that yields a shared object depends on the scope of the binding.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  public RestaurantBottomSheetFragment_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.datasetProvider = datasetProvider;
  }

  /**
   * Arguments follow the constructor's order. All six provider types differ, so passing them in
   * the wrong order fails to compile instead of silently misassigning fields.
   */
  public static MembersInjector<RestaurantBottomSheetFragment> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider) {
    return new RestaurantBottomSheetFragment_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, configRepositoryProvider, serverTimeRepositoryProvider, datasetProvider);
  }

  @Override
  public void injectMembers(RestaurantBottomSheetFragment instance) {
    // The six steps run in field order. A throwing get() leaves the earlier fields filled and the
    // rest untouched, and no step checks for null.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  /**
   * The setters are public and static, so a caller with a ready value can assign one field alone;
   * passing a null fragment throws NullPointerException.
   */
  public static void injectAnalyticsTitleManager(RestaurantBottomSheetFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RestaurantBottomSheetFragment instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(RestaurantBottomSheetFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectConfigRepository(RestaurantBottomSheetFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectServerTimeRepository(RestaurantBottomSheetFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectDataset(RestaurantBottomSheetFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }
}
