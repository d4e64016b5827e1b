/*
 * Builds SidebarViewModel instances for the Dagger graph from twelve providers. Nine feed the
 * constructor: configuration, loyalty points, user data, country change, country sorting, user
 * info, legal info, a pay-allowance mapper and coroutine contexts. The last three are analytics
 * collaborators set after construction. get() resolves the nine constructor values in
 * newInstance's parameter order, builds the instance, then injects the title manager, screen name
 * manager and tracking manager through BaseViewModel_MembersInjector, so the constructor runs
 * before those three members exist on the object.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper;
import com.telvinor.android.core.country.ChangeCountry;
import com.telvinor.android.core.country.SortCountries;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only stores providers; no dependency is resolved until a SidebarViewModel is requested through
 * get().
 */
public final class SidebarViewModel_Factory implements Factory<SidebarViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChangeCountry> changeCountryProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceMapperProvider;

  private final Provider<SortCountries> sortCountriesProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public SidebarViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChangeCountry> changeCountryProvider, Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceMapperProvider,
      Provider<SortCountries> sortCountriesProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Stored as given with no null checks, so a null provider fails only when get() calls it.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.changeCountryProvider = changeCountryProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.takeawayPayAllowanceMapperProvider = takeawayPayAllowanceMapperProvider;
    this.sortCountriesProvider = sortCountriesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public SidebarViewModel get() {
    // Resolves the nine constructor dependencies with one get() per provider on each call. The
    // arguments must stay in the order of newInstance's parameters, and because all nine types
    // differ, a misordering would not compile.
    SidebarViewModel instance = newInstance(configRepositoryProvider.get(), getLoyaltyPointsInfoProvider.get(), userRepositoryProvider.get(), changeCountryProvider.get(), getUserInfoProvider.get(), getLegalInfoProvider.get(), takeawayPayAllowanceMapperProvider.get(), sortCountriesProvider.get(), dispatchersProvider.get());
    // Analytics members are applied after construction, in title, screen name, tracking order.
    // These are the same setters SidebarViewModel_MembersInjector uses, so a factory-built
    // instance and one completed by that injector end up with the same members set.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Takes the twelve providers in constructor order: the nine constructor dependencies followed by
   * the three analytics providers.
   */
  public static SidebarViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChangeCountry> changeCountryProvider, Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<TakeawayPayAllowanceModelMapper> takeawayPayAllowanceMapperProvider,
      Provider<SortCountries> sortCountriesProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new SidebarViewModel_Factory(configRepositoryProvider, getLoyaltyPointsInfoProvider, userRepositoryProvider, changeCountryProvider, getUserInfoProvider, getLegalInfoProvider, takeawayPayAllowanceMapperProvider, sortCountriesProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from already-resolved objects only, without setting the analytics
   * members. Direct callers must inject those separately, for example with
   * SidebarViewModel_MembersInjector.
   */
  public static SidebarViewModel newInstance(ConfigRepository configRepository,
      GetLoyaltyPointsInfo getLoyaltyPointsInfo, UserRepository userRepository,
      ChangeCountry changeCountry, GetUserInfo getUserInfo, GetLegalInfo getLegalInfo,
      TakeawayPayAllowanceModelMapper takeawayPayAllowanceMapper, SortCountries sortCountries,
      CoroutineContextProvider dispatchers) {
    return new SidebarViewModel(configRepository, getLoyaltyPointsInfo, userRepository, changeCountry, getUserInfo, getLegalInfo, takeawayPayAllowanceMapper, sortCountries, dispatchers);
  }
}
