/*
 * Dagger factory that builds a ReceiptViewModel. get() resolves all eight providers and constructs
 * the view model from five of them through newInstance. It then sets the analytics title, screen
 * name and tracking managers on it through BaseViewModel_MembersInjector. Each call yields a new
 * view model; create() and the constructor only keep the providers.
 */
package com.telvinor.android.receipt;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetMenuAndRestaurant;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<ReceiptUiMapper> uiMapperProvider;

  /**
   * The dispatchers are the last constructor argument, as newInstance passes them to
   * ReceiptViewModel.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * These three are for member injection after construction and never reach the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ReceiptViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<GetOrderDetails> getOrderDetailsProvider, Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider, Provider<ReceiptUiMapper> uiMapperProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Arguments follow the constructor order newInstance uses: config, order details, menu and
    // restaurant, mapper, then dispatchers. A change to ReceiptViewModel's constructor must be
    // matched here, in newInstance and in create().
    ReceiptViewModel instance = newInstance(configRepositoryProvider.get(), getOrderDetailsProvider.get(), getMenuAndRestaurantProvider.get(), uiMapperProvider.get(), dispatchersProvider.get());
    // Member injection runs only after the constructor returns, so these managers are not
    // available during construction.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ReceiptViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<GetOrderDetails> getOrderDetailsProvider, Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider, Provider<ReceiptUiMapper> uiMapperProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new ReceiptViewModel_Factory(configRepositoryProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, uiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model without the three analytics managers; get() is the path that adds them.
   */
  public static ReceiptViewModel newInstance(ConfigRepository configRepository, GetOrderDetails getOrderDetails, GetMenuAndRestaurant getMenuAndRestaurant, ReceiptUiMapper uiMapper, CoroutineContextProvider dispatchers) {
    return new ReceiptViewModel(configRepository, getOrderDetails, getMenuAndRestaurant, uiMapper, dispatchers);
  }
}
