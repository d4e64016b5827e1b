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
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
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
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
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
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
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
 * Holds the application-wide providers. The nested component reads these fields through
 * DaggerAppComponent.this, so they must all be assigned before any nested component is
 * initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<CountryRepository> bindCountryRepositoryProvider;

  private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  private Provider<RequestHelper> requestHelperProvider;

  /**
   * Inner, non-static class, so it shares the outer component's provider instances rather than
   * building its own copies of app-level bindings.
   */
  private final class AfterOrderComponentImpl implements AfterOrderComponent  {
    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<GetZendeskCredentials> getZendeskCredentialsProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<Logout> logoutProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    /**
     * Order matters here. Each create() call keeps the provider reference it is handed at that
     * moment, so a field passed as an argument must already be assigned. A field assigned later
     * would leave null inside the factory. Fields used here but not assigned here, such as
     * personalDetailsRepositoryProvider, bindFeatureManagerProvider and getOrderFlowProvider, must
     * be set before this method runs.
     */
    private void initialize2() {
      // SingleCheck caches the first instance without locking. Two threads racing on the first
      // get() may each build one, but later calls return the cached object. The mapper factory
      // takes no dependencies.
      this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create(DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
      this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
      // Arguments are positional and must follow the view model's constructor order. Not wrapped
      // in SingleCheck, so every get() builds a new view model. getDineInOrderDetailsProvider and
      // setOrderModeProvider are assigned just above for that reason.
      this.checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, DaggerAppComponent.this.getOrderModeProvider, AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Uses the checkout repositories alongside the user and login mappers. These providers must
      // already be set, because this factory keeps the references it receives now.
      this.authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create(DaggerAppComponent.this.authenticationRepositoryImplProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create(), DaggerAppComponent.this.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
      // The nested assignments store both the raw factories and their cached wrappers. A consumer
      // of provideOrderHistoryRepositoryProvider gets one shared instance. A consumer of
      // inboxRepositoryImplProvider or takeawayInboxDataSourceProvider gets a new object on every
      // get().
      this.provideOrderHistoryRepositoryProvider = SingleCheck.provider(this.inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider(this.takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(DaggerAppComponent.this.applicationProvider)), DaggerAppComponent.this.provideLeanplumHelperProvider));
      // Cached so the promotions repository below always sees the same persistent data source.
      this.bindPersistentStringBooleanDataSourceProvider = SingleCheck.provider(DismissedPromotionsKeyValuePrefsDataSource_Factory.create());
      // The memory data source comes from the outer component, and the persistent one is cached
      // just above. This cached repository is the one instance passed to logout and to both
      // dismissed-promotion use cases below, so they work on the same object.
      this.bindPromotionsRepositoryProvider = SingleCheck.provider(this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(DaggerAppComponent.this.dismissedPromotionsKeyValueMemoryDataSourceProvider, bindPersistentStringBooleanDataSourceProvider));
      this.logoutProvider = Logout_Factory.create(DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.authenticationRepositoryImplProvider, bindDineInRepositoryProvider, provideOrderHistoryRepositoryProvider, personalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider, bindPromotionsRepositoryProvider);
      // Depends on logoutProvider and authenticateSocialUserProvider, both assigned above. Moving
      // this line earlier would hand null to the factory.
      this.socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Unscoped, so a new instance is built per get().
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create(DaggerAppComponent.this.applicationProvider);
      // authenticateUserProvider is not assigned in this method and must already be set.
      // logoutProvider and accessibilityUtilsProvider must come first.
      this.reenterPasswordViewModelProvider = ReenterPasswordViewModel_Factory.create(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Built from the config repository and the feature manager. bindFeatureManagerProvider must
      // already be assigned.
      this.getZendeskCredentialsProvider = GetZendeskCredentials_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), DaggerAppComponent.this.bindUserRepositoryProvider);
      // Both use cases it needs are assigned on the two lines just above.
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getZendeskCredentialsProvider, getPersonalDetailsProvider, CustomerSupportUiMapper_Factory.create(), DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getPromotionsProvider = GetPromotions_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // The nested assignment caches the subscription repository, which combines a remote source
      // with the outer component's local source. Every get() of the use case shares that one
      // repository instance.
      this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider(this.newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, DaggerAppComponent.this.newsletterSubscriptionLocalDataSourceProvider)), DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
      // The opt-in repository is not wrapped in SingleCheck, so each get() of the use case builds
      // a new repository over the same local data source.
      this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(DaggerAppComponent.this.newsletterOptInLocalDataSourceProvider));
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Needs all five promotion-related providers assigned above, as well as the campaign mapper.
      // Arguments must follow the constructor order.
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // The chain runs request helper, then data source, then repository, then use case. Only the
      // repository is cached. The data source and use case are rebuilt on each get() that reaches
      // them.
      this.getFeatureUrlsProvider = GetFeatureUrls_Factory.create(this.bindFeatureUrlsRepositoryProvider = SingleCheck.provider(this.featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(this.featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider))));
      this.debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, getFeatureUrlsProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // bindLoyaltyPointsRepositoryProvider must already be assigned before this line.
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindLanguageRepositoryProvider, bindLoyaltyPointsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
      this.loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getLoyaltyPointsInfoProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Takes only the config, coroutine and analytics providers shared by all view models here.
      // Like the others, it is unscoped and rebuilt on each get().
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
    }
  }
}
