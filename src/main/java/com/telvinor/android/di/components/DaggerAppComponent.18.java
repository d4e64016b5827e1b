package com.telvinor.android.di.components;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.FinishPaymentActivity_MembersInjector;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.content.AnalyticsSearchQueryMapper;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.dialog.FinishPaymentDialog_MembersInjector;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog_MembersInjector;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.CreateAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.requests.XMLRequestHelper_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the three objects passed to the Builder and the app-wide providers,
 * which OrderFlowComponentImpl instances read directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These three fields are set once from the Builder and never change.
   */
  private final TakeawayApplication application;

  private final TakeawayConfiguration takeawayConfiguration;

  private final Dataset dataset;

  /**
   * These providers are not final. The order flow injectors read them, so each must be assigned
   * before any subcomponent injects.
   */
  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  /**
   * Chainable builder. Each setter throws NullPointerException on null immediately, instead of
   * failing later in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private TakeawayApplication application;

    private TakeawayConfiguration takeawayConfiguration;

    private Dataset dataset;

    @Override
    public Builder application(TakeawayApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder takeawayConfiguration(TakeawayConfiguration takeawayConfiguration) {
      this.takeawayConfiguration = Preconditions.checkNotNull(takeawayConfiguration);
      return this;
    }

    @Override
    public Builder dataset(Dataset dataset) {
      this.dataset = Preconditions.checkNotNull(dataset);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() throws IllegalStateException if any of the three setters was never called. The
      // setters already reject null themselves, so a built component always holds three non-null
      // values.
      Preconditions.checkBuilderRequirement(application, TakeawayApplication.class);
      Preconditions.checkBuilderRequirement(takeawayConfiguration, TakeawayConfiguration.class);
      Preconditions.checkBuilderRequirement(dataset, Dataset.class);
      // A new AddressFormattingModule is created for each component, so no module state is shared
      // between components.
      return new DaggerAppComponent(
          new AddressFormattingModule(), 
          application, 
          takeawayConfiguration, 
          dataset);
    }
  }

  /**
   * This is an inner class rather than a static nested one, so the subcomponent it builds can
   * reach the parent's providers and takeawayConfiguration.
   */
  private final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {
    @Override
    public OrderFlowComponent build() {
      // Every build() makes a new subcomponent with a fresh AppTestingModule. Two
      // OrderFlowComponents therefore share the parent's providers but have separate
      // RestaurantRepository factories.
      return new OrderFlowComponentImpl(new AppTestingModule());
    }
  }

  /**
   * Order flow subcomponent. It adds a RestaurantRepository binding from AppTestingModule and
   * reads every other dependency from the enclosing DaggerAppComponent's fields.
   */
  private final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private OrderFlowComponentImpl(AppTestingModule appTestingModule) {
      // initialize must finish in the constructor, before any inject method runs. Until then
      // bindRestaurantRepositoryProvider is null, and the first get() on it would throw
      // NullPointerException.
      initialize(appTestingModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppTestingModule appTestingModule) {
      // Each get() calls bindRestaurantRepository again with the parent's takeawayConfiguration,
      // and nothing is cached. A null result throws NullPointerException carrying the message
      // below.
      this.bindRestaurantRepositoryProvider = new Factory<RestaurantRepository>() {
        @Override
        public RestaurantRepository get() {
          return Preconditions.checkNotNull(appTestingModule.bindRestaurantRepository(takeawayConfiguration), "Cannot return null from a non-@Nullable @Provides method");
        }
      };
    }

    @Override
    public void inject(RestaurantDiscountsFragment fragment) {
    }

    /**
     * Members are set in this order: the BaseActivity injector, then the TakeawayActivity
     * injector, then the FinishPaymentActivity injector. New members for this activity belong
     * after the inherited ones.
     */
    private FinishPaymentActivity injectFinishPaymentActivity(FinishPaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      // The mapper is constructed directly, so every injected activity gets its own
      // AnalyticsDeliveryTypeMapper.
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      // This is a second get() on the same UserRepository provider as the BaseActivity call above.
      // The two fields hold one object only if that provider returns a shared instance.
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, bindUserRepositoryProvider.get());
      // favoriteRepositoryImpl(), reloadInbox() and logout() run again on every injection rather
      // than being read from a stored provider.
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      // Only this subcomponent can supply RestaurantRepository, and each get() calls the module
      // method anew, as noted in initialize.
      FinishPaymentActivity_MembersInjector.injectRestaurantRepository(instance, bindRestaurantRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      // The title manager and tracking manager are injected a second time here, through the
      // FinishPaymentActivity injector. Each call fetches from the provider again, so whether both
      // fields share one instance depends on how that provider is scoped.
      FinishPaymentActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      FinishPaymentActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * The dialog receives only the config repository.
     */
    private LoyaltyShopWebViewDialog injectLoyaltyShopWebViewDialog(LoyaltyShopWebViewDialog instance) {
      LoyaltyShopWebViewDialog_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    private FinishPaymentDialog injectFinishPaymentDialog(FinishPaymentDialog instance) {
      FinishPaymentDialog_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the same BaseActivity and TakeawayActivity members as FinishPaymentActivity, but
     * none of the FinishPaymentActivity-specific ones such as the restaurant repository.
     */
    private ReservePaymentActivity injectReservePaymentActivity(ReservePaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, bindUserRepositoryProvider.get());
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      return instance;
    }

    private InboxMessageListFragment injectInboxMessageListFragment(
        InboxMessageListFragment instance) {
      // viewModelInjectionFactory() is called for each injected instance, the same way as in the
      // other injectors below.
      InboxMessageListFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private InboxMessageDetailFragment injectInboxMessageDetailFragment(
        InboxMessageDetailFragment instance) {
      InboxMessageDetailFragment_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      InboxMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A fresh AnalyticsLoginTypeMapper is created per injection, as in LoginActivity.
      CreateAccountActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      CreateAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // Unlike the login, create-account and verify activities, this one gets no
      // BaseActivity_MembersInjector calls. Only its own three members are set.
      ForgotPasswordActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      ForgotPasswordActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      VerifyAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(
        OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceOverviewActivity injectAllowanceOverviewActivity(
        AllowanceOverviewActivity instance) {
      AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * XMLRequestHelper receives only the config repository. No analytics or user members are set.
     */
    private XMLRequestHelper injectXMLRequestHelper(XMLRequestHelper instance) {
      XMLRequestHelper_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    private CuisinePopupListFragment injectCuisinePopupListFragment(
        CuisinePopupListFragment instance) {
      CuisinePopupListFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CuisinePopupListFragment_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      // A fresh AnalyticsSearchQueryMapper is created per injection.
      CuisinePopupListFragment_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      return instance;
    }

    private AdditivesAllergensFragmentImpl injectAdditivesAllergensFragmentImpl(
        AdditivesAllergensFragmentImpl instance) {
      AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DeliveryAddressFragmentImpl injectDeliveryAddressFragmentImpl(
        DeliveryAddressFragmentImpl instance) {
      DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PersonalDetailsFragmentImpl injectPersonalDetailsFragmentImpl(
        PersonalDetailsFragmentImpl instance) {
      PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CheckoutFormDetailsFragmentImpl injectCheckoutFormDetailsFragmentImpl(
        CheckoutFormDetailsFragmentImpl instance) {
      // The field is written through CheckoutFormDetailsFragment_MembersInjector from the
      // personaldetails.form package, not through an injector named after the Impl class.
      CheckoutFormDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private NewsletterOptInFragmentImpl injectNewsletterOptInFragmentImpl(
        NewsletterOptInFragmentImpl instance) {
      NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionOptInFragmentImpl injectPromotionOptInFragmentImpl(
        PromotionOptInFragmentImpl instance) {
      PromotionOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl instance) {
      com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }
}
