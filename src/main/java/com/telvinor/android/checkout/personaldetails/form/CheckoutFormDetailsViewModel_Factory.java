/*
 * Builds CheckoutFormDetailsViewModel for Dagger from seven providers. get() passes four values to
 * the constructor through newInstance, then sets three analytics members from BaseViewModel
 * through BaseViewModel_MembersInjector. The providers are stored, not called, until get(), so
 * creating the factory resolves nothing.
 */
package com.telvinor.android.checkout.personaldetails.form;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutFormDetailsViewModel_Factory implements Factory<CheckoutFormDetailsViewModel> {
  /**
   * These four providers match the view model's constructor parameters, in the same order as
   * newInstance takes them.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * This and the next two providers supply members set after construction, not constructor
   * arguments.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CheckoutFormDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CheckoutFormDetailsViewModel get() {
    // Each get() creates a separate view model and calls every provider once. Whether the
    // dependencies are shared depends on how the providers are bound.
    CheckoutFormDetailsViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), isLoggedInProvider.get(), getOrderModeProvider.get());
    // Injection follows construction, so these managers are not yet set while the view model's
    // constructor and initialisers run.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same seven providers in the same order.
   */
  public static CheckoutFormDetailsViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<GetOrderMode> getOrderModeProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutFormDetailsViewModel_Factory(configRepositoryProvider, dispatchersProvider, isLoggedInProvider, getOrderModeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Skips member injection, so a view model made here lacks the three analytics members unless the
   * caller sets them, as get() does.
   */
  public static CheckoutFormDetailsViewModel newInstance(ConfigRepository configRepository, CoroutineContextProvider dispatchers, IsLoggedIn isLoggedIn, GetOrderMode getOrderMode) {
    return new CheckoutFormDetailsViewModel(configRepository, dispatchers, isLoggedIn, getOrderMode);
  }
}
