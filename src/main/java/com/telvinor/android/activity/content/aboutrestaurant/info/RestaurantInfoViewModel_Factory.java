/*
 * Builds RestaurantInfoViewModel for Dagger. It holds nine providers: six feed the constructor,
 * and three fill the analytics and tracking fields that BaseViewModel declares. get asks every
 * provider once per call, so each call returns a new view model whose dependencies are whatever
 * the providers hand out at that moment. create only wraps the providers, and newInstance only
 * calls the constructor, so a view model built through newInstance alone has not had its three
 * base fields injected by this class.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantInfoViewModel_Factory implements Factory<RestaurantInfoViewModel> {
  /**
   * The first six providers, in this order, match the view model's constructor parameters, and
   * newInstance passes their values in that same order.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetHygieneRating> getHygieneRatingProvider;

  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  /**
   * The last three providers are not constructor arguments; get hands their values to
   * BaseViewModel_MembersInjector once the instance exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Providers are only stored here; none is called until get.
   */
  public RestaurantInfoViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetImpressum> getImpressumProvider, Provider<GetDeliveryDetails> getDeliveryDetailsProvider, Provider<GetHygieneRating> getHygieneRatingProvider, Provider<ImpressumUiMapper> impressumUiMapperProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getHygieneRatingProvider = getHygieneRatingProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RestaurantInfoViewModel get() {
    // Construction comes first because the field injections below need an instance to write into;
    // if a provider throws here, no injection is attempted.
    RestaurantInfoViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getImpressumProvider.get(), getDeliveryDetailsProvider.get(), getHygieneRatingProvider.get(), impressumUiMapperProvider.get());
    // Each injection asks its provider again during this get, so these fields receive the values
    // current at this call rather than any value cached in the factory.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point that only calls the constructor with the same nine providers in the same
   * order.
   */
  public static RestaurantInfoViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetImpressum> getImpressumProvider, Provider<GetDeliveryDetails> getDeliveryDetailsProvider, Provider<GetHygieneRating> getHygieneRatingProvider, Provider<ImpressumUiMapper> impressumUiMapperProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new RestaurantInfoViewModel_Factory(configRepositoryProvider, dispatchersProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, impressumUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes already resolved values and does no member injection, so a caller using it directly must
   * inject the three BaseViewModel fields itself.
   */
  public static RestaurantInfoViewModel newInstance(ConfigRepository configRepository, CoroutineContextProvider dispatchers, GetImpressum getImpressum, GetDeliveryDetails getDeliveryDetails, GetHygieneRating getHygieneRating, ImpressumUiMapper impressumUiMapper) {
    return new RestaurantInfoViewModel(configRepository, dispatchers, getImpressum, getDeliveryDetails, getHygieneRating, impressumUiMapper);
  }
}
