package com.telvinor.android.di.components;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordViewModel_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.core.support.usecase.GetZendeskCredentials;
import com.telvinor.android.core.support.usecase.GetZendeskCredentials_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagMemorySource;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.promotions.PromotionsViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValuePrefsDataSource_Factory;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.util.AccessibilityUtils;
import com.telvinor.android.util.AccessibilityUtils_Factory;
import com.telvinor.support.ContactSupportViewModel;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The raw (Provider) casts below pass an implementation-typed provider into an interface-typed
 * field, so the unchecked and rawtypes warnings they raise are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These providers belong to the outer component. FeatureComponentImpl is a non-static inner
  // class, so it reads them directly, and every feature component shares whatever instances they
  // hold.
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<CountryRepository> bindCountryRepositoryProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  // Providers assigned here belong to one FeatureComponentImpl. Those wrapped in SingleCheck cache
  // one instance per feature component, not one per application.
  private final class FeatureComponentImpl implements FeatureComponent {
    private Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<Logout> logoutProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<GetZendeskCredentials> getZendeskCredentialsProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    // Second batch of provider wiring for the feature component.
    private void initialize2() {
      // Each factory keeps the Provider objects it is given at create time, not the fields. A
      // provider must be assigned before any later factory receives it. Here
      // getDineInOrderDetailsProvider and setOrderModeProvider must be set before the
      // CheckoutDineInViewModel factory. If either moved below it, that factory would hold null
      // and fail only on its first get().
      this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create(dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
      // SingleCheck returns the first created instance on every later get(). It uses no lock, so
      // concurrent first calls may each build one.
      setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(orderModeAndOrderFlowRepositoryImplProvider));
      // This is not wrapped, so every get() builds a new view model. Only its SingleCheck-wrapped
      // dependencies are shared between instances.
      this.checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, getOrderModeProvider, AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // This is unscoped: each get() builds a new AuthenticateSocialUser from the providers listed
      // here.
      this.authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create(authenticationRepositoryImplProvider, bindClientIdsRepositoryProvider, bindCountryRepositoryProvider, bindUserRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create(), bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
      takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(applicationProvider);
      // The cast exposes the concrete inbox source as ITakeawayInboxDataSource. The SingleCheck
      // wrapper means the inbox repository below always receives the same data source instance.
      this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) takeawayInboxDataSourceProvider);
      inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, provideLeanplumHelperProvider);
      // provideOrderHistoryRepositoryProvider is backed by InboxRepositoryImpl through a raw cast.
      // Consumers of this binding, including Logout below, get that one cached inbox repository.
      provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) inboxRepositoryImplProvider);
      // The prefs-backed string-to-boolean source is created once per feature component.
      this.bindPersistentStringBooleanDataSourceProvider = SingleCheck.provider((Provider) DismissedPromotionsKeyValuePrefsDataSource_Factory.create());
      // This combines the app-wide memory source from the outer component with the per-component
      // prefs source from the line above.
      this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(dismissedPromotionsKeyValueMemoryDataSourceProvider, bindPersistentStringBooleanDataSourceProvider);
      this.bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) dismissedPromotionsRepositoryImplProvider);
      // Logout receives the order-history and promotions repositories assigned just above. It must
      // stay after both, or it would hold null providers.
      this.logoutProvider = Logout_Factory.create(bindUserRepositoryProvider, authenticationRepositoryImplProvider, bindDineInRepositoryProvider, provideOrderHistoryRepositoryProvider, personalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider, bindPromotionsRepositoryProvider);
      // This is unscoped like the other view model factories. It shares logoutProvider with
      // ReenterPasswordViewModel, but each get() still yields its own Logout.
      socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create(applicationProvider);
      // accessibilityUtilsProvider and logoutProvider must already be assigned when this factory
      // is created.
      reenterPasswordViewModelProvider = ReenterPasswordViewModel_Factory.create(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, bindConfigRepositoryProvider, provideCoroutineContextProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // The credentials use case reads bindFeatureManagerProvider, so that field must be set
      // before this batch runs.
      this.getZendeskCredentialsProvider = GetZendeskCredentials_Factory.create(bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // getPersonalDetailsProvider is created here and is only consumed by ContactSupportViewModel
      // on the next lines.
      this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), bindUserRepositoryProvider);
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, getZendeskCredentialsProvider, getPersonalDetailsProvider, CustomerSupportUiMapper_Factory.create(), provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, newsletterSubscriptionLocalDataSourceProvider);
      // The cached newsletter repository is shared by GetNewsletterSubscription and, through it,
      // by every PromotionsViewModel this component builds.
      this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) newsletterSubscriptionRepositoryImplProvider);
      this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider, bindUserRepositoryProvider, bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
      newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(newsletterOptInLocalDataSourceProvider);
      // GetNewsletterOptInState wraps an unscoped repository, so each get() gets a fresh
      // NewsletterOptInRepository over the shared local data source.
      this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.getPromotionsProvider = GetPromotions_Factory.create(bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // The get and set promotion use cases both go through bindPromotionsRepositoryProvider. A
      // dismissal written through one is therefore read back from the same repository instance
      // within this component.
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(applicationProvider);
      // Every provider from getPromotionsProvider to campaignUiMapperProvider must be assigned
      // before this factory is created, since it keeps the references it is given.
      promotionsViewModelProvider = PromotionsViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // requestHelperProvider comes from the outer component, so all feature URL data sources
      // share its request helper.
      this.featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(requestHelperProvider);
      this.featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider);
      // One FeatureUrlsRepositoryImpl is cached per feature component. GetFeatureUrls and
      // DebugSettingsViewModel read through it.
      this.bindFeatureUrlsRepositoryProvider = SingleCheck.provider((Provider) featureUrlsRepositoryImplProvider);
      this.getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider);
      this.debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(bindConfigRepositoryProvider, getFeatureUrlsProvider, provideCoroutineContextProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // bindLanguageRepositoryProvider is an outer-component field and
      // bindLoyaltyPointsRepositoryProvider an inner one. Both must be set before this factory
      // captures them.
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(bindConfigRepositoryProvider, bindLanguageRepositoryProvider, bindLoyaltyPointsRepositoryProvider, bindUserRepositoryProvider);
      loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, getLoyaltyPointsInfoProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // AgeVerificationViewModel takes only shared config, coroutine and analytics providers, so
      // new instances differ only in their own state.
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // The disk source must exist before the feature flag client factory below captures it.
      this.featureFlagDiskSourceProvider = FeatureFlagDiskSource_Factory.create(applicationProvider);
      // The feature flag client is cached per feature component. It pairs the app-wide memory
      // source with this component's disk source.
      provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(featureFlagMemorySourceProvider, featureFlagDiskSourceProvider));
    }

  }
}
