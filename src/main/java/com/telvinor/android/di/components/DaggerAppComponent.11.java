package com.telvinor.android.di.components;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.Dataset;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl_MembersInjector;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapActivityImpl_MembersInjector;
import com.telvinor.android.activity.map.MapFragmentImpl;
import com.telvinor.android.activity.map.MapFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment_MembersInjector;
import com.telvinor.android.activity.success.SuccessPageActivityImpl;
import com.telvinor.android.activity.success.SuccessPageActivityImpl_MembersInjector;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Component for the whole app. The final fields hold values handed to every injected object as the
 * same instance. The Provider fields are resolved anew on each injection. Whether repeated get()
 * calls share one object is up to each provider, not to this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One Dataset object for the component's lifetime; SuccessPageActivityImpl receives this exact
   * reference rather than a provider result.
   */
  private final Dataset dataset;

  /**
   * Set once and passed as-is to DebugSettingsActivity, so every injection sees the same
   * configuration object.
   */
  private final TakeawayConfiguration takeawayConfiguration;

  /**
   * Shared by every FeatureComponentImpl built from this component. Each injection calls get() at
   * that moment, so nothing here is resolved before it is first needed.
   */
  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  /**
   * Takes no inputs. Each build() call returns a new FeatureComponentImpl. Because that is an
   * inner class, every instance reads the same outer providers and final fields.
   */
  private final class FeatureComponentBuilder implements FeatureComponent.Builder {
    @Override
    public FeatureComponent build() {
      return new FeatureComponentImpl();
    }
  }

  /**
   * Fills fields of Android activities, fragments and a messaging service. The platform constructs
   * these itself, so their dependencies are set after construction. Callers must call inject
   * before any injected field is read.
   */
  private final class FeatureComponentImpl implements FeatureComponent {
    /**
     * Belongs to this feature component, not the outer one. Objects injected through different
     * FeatureComponentImpl instances do not share this provider.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    @Override
    public void inject(LoginVerificationActivity activity) {
      injectLoginVerificationActivity(activity);
    }

    @Override
    public void inject(AgeVerificationFragmentImpl ageVerificationFragment) {
      injectAgeVerificationFragmentImpl(ageVerificationFragment);
    }

    @Override
    public void inject(CheckoutDineInFragment checkoutDineInFragment) {
      injectCheckoutDineInFragment(checkoutDineInFragment);
    }

    @Override
    public void inject(OrderNumberActivityImpl orderNumberActivity) {
      injectOrderNumberActivityImpl(orderNumberActivity);
    }

    @Override
    public void inject(TipDriverFragmentImpl tipDriverFragment) {
      injectTipDriverFragmentImpl(tipDriverFragment);
    }

    @Override
    public void inject(DeepLinkHandlerActivity deepLinkHandlerActivity) {
      injectDeepLinkHandlerActivity(deepLinkHandlerActivity);
    }

    @Override
    public void inject(LoginVerificationFragment loginVerificationFragment) {
      injectLoginVerificationFragment(loginVerificationFragment);
    }

    @Override
    public void inject(SocialLoginFragment socialLoginFragment) {
      injectSocialLoginFragment(socialLoginFragment);
    }

    @Override
    public void inject(DeeplinkTestActivity deeplinkTestActivity) {
      injectDeeplinkTestActivity(deeplinkTestActivity);
    }

    @Override
    public void inject(DebugSettingsActivity debugSettingsActivity) {
      injectDebugSettingsActivity(debugSettingsActivity);
    }

    @Override
    public void inject(ReenterPasswordFragment reenterPasswordFragment) {
      injectReenterPasswordFragment(reenterPasswordFragment);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PromotionModalDialogFragmentImpl promotionModalDialogFragment) {
      injectPromotionModalDialogFragmentImpl(promotionModalDialogFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(PromotionBannerFragmentImpl promotionBannerFragment) {
      injectPromotionBannerFragmentImpl(promotionBannerFragment);
    }

    @Override
    public void inject(TipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(LocalFeatureToggleActivity localFeatureToggleActivity) {
      injectLocalFeatureToggleActivity(localFeatureToggleActivity);
    }

    @Override
    public void inject(OrderDetailsActivityImpl orderDetailsActivity) {
      injectOrderDetailsActivityImpl(orderDetailsActivity);
    }

    @Override
    public void inject(
        com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl promotionModalBottomSheetFragment) {
      injectPromotionModalBottomSheetFragmentImpl(promotionModalBottomSheetFragment);
    }

    @Override
    public void inject(com.telvinor.support.ContactSupportFragment contactSupportFragment) {
      injectContactSupportFragment(contactSupportFragment);
    }

    @Override
    public void inject(LoyaltyPointsActivity loyaltyPointsActivity) {
      injectLoyaltyPointsActivity(loyaltyPointsActivity);
    }

    @Override
    public void inject(FirebaseCloudMessagingService firebaseCloudMessagingService) {
      injectFirebaseCloudMessagingService(firebaseCloudMessagingService);
    }

    @Override
    public void inject(MapFragmentImpl mapFragment) {
      injectMapFragmentImpl(mapFragment);
    }

    @Override
    public void inject(MapActivityImpl mapActivity) {
      injectMapActivityImpl(mapActivity);
    }

    @Override
    public void inject(SuccessPageActivityImpl successPageActivity) {
      injectSuccessPageActivityImpl(successPageActivity);
    }

    @Override
    public void inject(OrderHistoryActivityImpl orderHistoryActivity) {
      injectOrderHistoryActivityImpl(orderHistoryActivity);
    }

    /**
     * LegalInfoActivity gets no BaseActivity repositories here. It receives only tracking, title
     * and the view-model factory.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      LegalInfoActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      // viewModelInjectionFactory() is called per injection rather than kept in a field, so each
      // screen gets whatever that method returns at the time.
      LegalInfoActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Base-class fields come first, subclass fields second. This follows the JSR-330 rule that
     * superclass members are injected before subclass members. Keep the four BaseActivity lines
     * ahead of the PersonalInformationActivity lines.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      PersonalInformationActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory and config repository are set. The BaseActivity repositories are
     * not injected for this screen.
     */
    private OrderHistoryActivityImpl injectOrderHistoryActivityImpl(OrderHistoryActivityImpl instance) {
      OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      OrderHistoryActivityImpl_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    private OrderDetailsActivityImpl injectOrderDetailsActivityImpl(OrderDetailsActivityImpl instance) {
      OrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private SuccessPageActivityImpl injectSuccessPageActivityImpl(SuccessPageActivityImpl instance) {
      SuccessPageActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // Passes the component's single Dataset rather than a provider result, so the success page
      // and any other holder see the same object.
      SuccessPageActivityImpl_MembersInjector.injectDataset(instance, dataset);
      SuccessPageActivityImpl_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      return instance;
    }

    private MapActivityImpl injectMapActivityImpl(MapActivityImpl instance) {
      MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MapFragmentImpl injectMapFragmentImpl(MapFragmentImpl instance) {
      MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * A Service is also created by the platform, so its notification helper is set after
     * construction. This happens through the same feature component as the screens.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      return instance;
    }

    private TipDriverFragmentImpl injectTipDriverFragmentImpl(TipDriverFragmentImpl instance) {
      TipDriverFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoginVerificationFragment injectLoginVerificationFragment(LoginVerificationFragment instance) {
      LoginVerificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Same order as PersonalInformationActivity: the four BaseActivity injections first, then
     * LoginActivity's own. Moving a subclass line above them breaks the superclass-first order.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is created on every injection. LoginActivity and SocialLoginFragment never
      // share one instance.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private CheckoutDineInFragment injectCheckoutDineInFragment(CheckoutDineInFragment instance) {
      CheckoutDineInFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Gets both social sign-in handles: the Google sign-in client and the Facebook callback
     * manager. The mapper and referral converter are created fresh here, as in LoginActivity.
     */
    private SocialLoginFragment injectSocialLoginFragment(SocialLoginFragment instance) {
      SocialLoginFragment_MembersInjector.injectGoogleSignInClient(instance, provideGoogleSignInClientProvider.get());
      SocialLoginFragment_MembersInjector.injectFacebookCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      // Separate from the mapper given to LoginActivity. Each injected fragment owns its own
      // AnalyticsLoginTypeMapper.
      SocialLoginFragment_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      SocialLoginFragment_MembersInjector.injectAnalyticsReferralConverter(instance, new AnalyticsReferralConverter());
      SocialLoginFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ReenterPasswordFragment injectReenterPasswordFragment(ReenterPasswordFragment instance) {
      ReenterPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private TipDriverInfoFragmentImpl injectTipDriverInfoFragmentImpl(TipDriverInfoFragmentImpl instance) {
      TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionBannerFragmentImpl injectPromotionBannerFragmentImpl(PromotionBannerFragmentImpl instance) {
      PromotionBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalDialogFragmentImpl injectPromotionModalDialogFragmentImpl(
        PromotionModalDialogFragmentImpl instance) {
      PromotionModalDialogFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalBottomSheetFragmentImpl injectPromotionModalBottomSheetFragmentImpl(
        PromotionModalBottomSheetFragmentImpl instance) {
      PromotionModalBottomSheetFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Reads the flag client from this feature component's own provider, not from any outer field.
     */
    private LocalFeatureToggleActivity injectLocalFeatureToggleActivity(LocalFeatureToggleActivity instance) {
      LocalFeatureToggleActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      ContactSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Besides the view-model factory, receives the component's single TakeawayConfiguration
     * reference.
     */
    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      DebugSettingsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      DebugSettingsActivity_MembersInjector.injectTakeawayConfiguration(instance, takeawayConfiguration);
      return instance;
    }

    private LoyaltyPointsActivity injectLoyaltyPointsActivity(LoyaltyPointsActivity instance) {
      LoyaltyPointsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Only tracking and screen-name managers are set. This activity gets no view-model factory
     * from this component.
     */
    private LoginVerificationActivity injectLoginVerificationActivity(LoginVerificationActivity instance) {
      LoginVerificationActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LoginVerificationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private DeeplinkTestActivity injectDeeplinkTestActivity(DeeplinkTestActivity instance) {
      // deeplinkUtils() is evaluated on each injection, like viewModelInjectionFactory().
      DeeplinkTestActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      return instance;
    }

    /**
     * Combines a repository from deepLinkRepository() with the feature component's flag client.
     * Two handler activities injected through different FeatureComponentImpl instances use
     * different flag-client providers.
     */
    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity(DeepLinkHandlerActivity instance) {
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      DeepLinkHandlerActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(AgeVerificationFragmentImpl instance) {
      AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Holds its own set of order-flow providers: basket use case, additives/allergens source,
   * repository and view model, and address search. Each instance of this class has separate
   * Provider fields, so two order-flow components do not share these providers.
   */
  private final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    /**
     * The allergens chain runs data source, then repository, then view model, one provider per
     * step.
     */
    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;
  }
}
