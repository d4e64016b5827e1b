package com.telvinor.android.additivesallergens;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAdditivesAllergens;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdditivesAllergensViewModel_Factory implements Factory<AdditivesAllergensViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AdditivesAllergensViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<GetAdditivesAllergens> getAdditivesAllergensProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.getAdditivesAllergensProvider = getAdditivesAllergensProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public AdditivesAllergensViewModel get() {
    AdditivesAllergensViewModel instance = newInstance(configRepositoryProvider.get(), coroutineContextProviderProvider.get(), getAdditivesAllergensProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static AdditivesAllergensViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<GetAdditivesAllergens> getAdditivesAllergensProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new AdditivesAllergensViewModel_Factory(configRepositoryProvider, coroutineContextProviderProvider, getAdditivesAllergensProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  public static AdditivesAllergensViewModel newInstance(ConfigRepository configRepository, CoroutineContextProvider coroutineContextProvider, GetAdditivesAllergens getAdditivesAllergens) {
    return new AdditivesAllergensViewModel(configRepository, coroutineContextProvider, getAdditivesAllergens);
  }
}
