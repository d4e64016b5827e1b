/*
 * Dagger factory that builds a PromotionsViewModel in two steps. get() takes one value from each
 * of the eleven providers and passes the first eight to the constructor through newInstance. It
 * then sets three analytics members of BaseViewModel through BaseViewModel_MembersInjector. The
 * view model's banner tracking reads trackingManager and analyticsTitleManager, so those members
 * are there only after get() returns, not inside the constructor. Each get() asks every provider
 * again and builds a new view model. create() and the constructor only store the providers.
 */
package com.telvinor.android.promotions;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetPromotions> getPromotionsProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

  private final Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

  private final Provider<CampaignUiMapper> campaignUiMapperProvider;

  /**
   * These three providers feed member injection, not the constructor, which is why newInstance has
   * no parameters for them.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Parameter order matches create(): first the eight constructor dependencies, then the three
   * injected members.
   */
  public PromotionsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetPromotions> getPromotionsProvider, Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider, Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider, Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider, Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider, Provider<CampaignUiMapper> campaignUiMapperProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPromotionsProvider = getPromotionsProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.getHasDismissedPromotionProvider = getHasDismissedPromotionProvider;
    this.setHasDismissedPromotionProvider = setHasDismissedPromotionProvider;
    this.campaignUiMapperProvider = campaignUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PromotionsViewModel get() {
    // Argument order follows PromotionsViewModel's constructor. Any change to that constructor
    // needs the same change here, in newInstance and in create().
    PromotionsViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getPromotionsProvider.get(), getNewsletterSubscriptionProvider.get(), getNewsletterOptInStateProvider.get(), getHasDismissedPromotionProvider.get(), setHasDismissedPromotionProvider.get(), campaignUiMapperProvider.get());
    // Runs only after the constructor has returned, so these managers can't be used while the view
    // model is being built.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // trackingManager is what trackHasSeenBanner, trackHasClickedBanner and trackHasClosedBanner
    // call into.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static PromotionsViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetPromotions> getPromotionsProvider, Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider, Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider, Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider, Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider, Provider<CampaignUiMapper> campaignUiMapperProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new PromotionsViewModel_Factory(configRepositoryProvider, dispatchersProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Runs the constructor alone. A view model built here hasn't received the three analytics
   * members, which only get() adds afterwards.
   */
  public static PromotionsViewModel newInstance(ConfigRepository configRepository, CoroutineContextProvider dispatchers, GetPromotions getPromotions, GetNewsletterSubscription getNewsletterSubscription, GetNewsletterOptInState getNewsletterOptInState, GetHasDismissedPromotion getHasDismissedPromotion, SetHasDismissedPromotion setHasDismissedPromotion, CampaignUiMapper campaignUiMapper) {
    return new PromotionsViewModel(configRepository, dispatchers, getPromotions, getNewsletterSubscription, getNewsletterOptInState, getHasDismissedPromotion, setHasDismissedPromotion, campaignUiMapper);
  }
}
