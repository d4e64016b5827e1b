/*
 * Creates NewsletterOptInViewModel instances from eleven stored providers. Each get() call asks
 * every provider once and builds the view model from the first eight values through newInstance.
 * It then passes the title, screen-name and tracking managers to BaseViewModel_MembersInjector,
 * which sets them on the finished instance. Until that step runs, these three are unset, including
 * for anything the constructor does. The constructor and create only keep the providers; values
 * are fetched per get() call.
 */
package com.telvinor.android.checkout.newsletteroptin;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterOptInViewModel_Factory implements Factory<NewsletterOptInViewModel> {
  /**
   * Supplies argument 1. The field order matches the order in which get() reads the providers and,
   * for the first eight, the constructor's parameter order.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Arguments 2 and 3 are GetNewsletterSubscription and GetNewsletterOptInState. The checkout
   * overview factory passes the same two types as arguments 20 and 21.
   */
  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  /**
   * Supplies argument 4, SetNewsletterOptInState. It comes from its own provider, separate from
   * the getter at argument 3.
   */
  private final Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

  /**
   * Arguments 5 and 6 are GetOrderMode and then GetOrderFlow. The dine-in factory passes them the
   * other way round, GetOrderFlow before GetOrderMode.
   */
  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * Supplies argument 8, the last one the constructor takes. In the dine-in factory the same type
   * is argument 2.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The three providers from here on are not given to the constructor. Their values go to
   * BaseViewModel_MembersInjector after construction.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Keeps each provider as passed and calls none of them. A null provider only causes a
   * NullPointerException once get() calls it.
   */
  public NewsletterOptInViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.setNewsletterOptInStateProvider = setNewsletterOptInStateProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public NewsletterOptInViewModel get() {
    // The arguments are evaluated left to right. If, say, getOrderFlowProvider (the sixth) throws,
    // providers one to five have already been called and no instance exists.
    NewsletterOptInViewModel instance = newInstance(configRepositoryProvider.get(), getNewsletterSubscriptionProvider.get(), getNewsletterOptInStateProvider.get(), setNewsletterOptInStateProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), deliveryTypeMapperProvider.get(), dispatchersProvider.get());
    // The managers are injected after construction, in the order title, screen name, tracking.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Every call returns a new instance, and the factory holds no reference to it afterwards.
    return instance;
  }

  /**
   * Same as the constructor with the eleven providers. Nothing is fetched from them yet.
   */
  public static NewsletterOptInViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new NewsletterOptInViewModel_Factory(configRepositoryProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider, getOrderModeProvider, getOrderFlowProvider, deliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds from eight ready values. The title, screen-name and tracking managers stay unset unless
   * the caller injects them through BaseViewModel_MembersInjector.
   */
  public static NewsletterOptInViewModel newInstance(ConfigRepository configRepository, GetNewsletterSubscription getNewsletterSubscription, GetNewsletterOptInState getNewsletterOptInState, SetNewsletterOptInState setNewsletterOptInState, GetOrderMode getOrderMode, GetOrderFlow getOrderFlow, AnalyticsDeliveryTypeMapper deliveryTypeMapper, CoroutineContextProvider dispatchers) {
    return new NewsletterOptInViewModel(configRepository, getNewsletterSubscription, getNewsletterOptInState, setNewsletterOptInState, getOrderMode, getOrderFlow, deliveryTypeMapper, dispatchers);
  }
}
