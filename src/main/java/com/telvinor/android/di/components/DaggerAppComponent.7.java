package com.telvinor.android.di.components;
import com.telvinor.android.Dataset;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordViewModel;
import com.telvinor.android.activity.success.SuccessPageActivityImpl;
import com.telvinor.android.activity.success.SuccessPageActivityImpl_MembersInjector;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal;
import com.telvinor.android.core.payment.GetRecentlyUsedIDealBank;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.support.usecase.GetZendeskCredentials;
import com.telvinor.android.core.tipping.usecase.GetCurrency;
import com.telvinor.android.core.tipping.usecase.GetTipAmount;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.orderdetails.OrderDetailsViewModel;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.payment.PaymentRepository;
import com.telvinor.android.repositories.payment.PaymentRepositoryImpl;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankLocalDataSource;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.util.AccessibilityUtils;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.support.ContactSupportViewModel;

import javax.inject.Provider;

/**
 * Implements AppComponent and owns the state shared by its subcomponents. AfterOrderComponentImpl
 * and FeatureComponentImpl are inner classes, so they exist only inside a DaggerAppComponent
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is not final and has no initializer. It must be assigned before any
   * SuccessPageActivityImpl is injected, or the get() call in injectSuccessPageActivityImpl throws
   * a NullPointerException.
   */
  private Provider<NotificationHelper> provideNotificationHelperProvider;

  /**
   * Final and set once per component. The same reference is passed to every
   * SuccessPageActivityImpl this component injects, so all of them see one Dataset.
   */
  private final Dataset dataset;

  /**
   * An inner, non-static class, so every instance is tied to the enclosing DaggerAppComponent. It
   * reads that component's dataset, its notification helper provider and
   * viewModelInjectionFactory() rather than holding copies of its own.
   */
  private final class AfterOrderComponentImpl implements AfterOrderComponent {
    /**
     * Overload resolution uses the argument's static type. A caller holding a supertype reference
     * will not reach this method unless it casts.
     */
    @Override
    public void inject(OrderDetailsActivityImpl injectedFragment) {
      injectOrderDetailsActivityImpl(injectedFragment);
    }

    /**
     * As with the order details overload, this one is picked by the static type of the argument.
     * Only SuccessPageActivityImpl receives the dataset and the notification helper.
     */
    @Override
    public void inject(SuccessPageActivityImpl injectedFragment) {
      injectSuccessPageActivityImpl(injectedFragment);
    }

    /**
     * Called once per inject(OrderDetailsActivityImpl). Because viewModelInjectionFactory() is
     * called here rather than cached in a field, each activity gets the result of its own call.
     */
    private OrderDetailsActivityImpl injectOrderDetailsActivityImpl(
        OrderDetailsActivityImpl instance) {
      // OrderDetailsActivityImpl gets only the view model factory. It receives neither the dataset
      // nor a notification helper, unlike the success page.
      OrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * SuccessPageActivityImpl receives three members: the view model factory, the shared dataset
     * and a notification helper. Each is set by its own MembersInjector call. The instance is
     * returned unchanged, and inject() ignores that return value.
     */
    private SuccessPageActivityImpl injectSuccessPageActivityImpl(
        SuccessPageActivityImpl instance) {
      SuccessPageActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      SuccessPageActivityImpl_MembersInjector.injectDataset(instance, dataset);
      // get() runs at each injection, not when this component is built. So every
      // SuccessPageActivityImpl injected asks the provider again, and any scoping of the helper is
      // up to that provider.
      SuccessPageActivityImpl_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      return instance;
    }
  }

  /**
   * build() takes no arguments, and each call returns a new AfterOrderComponentImpl. All of them
   * share the enclosing component's dataset and provider, so building several does not duplicate
   * that state.
   */
  private final class AfterOrderComponentBuilder implements AfterOrderComponent.Builder {
    @Override
    public AfterOrderComponent build() {
      return new AfterOrderComponentImpl();
    }
  }

  /**
   * Holds the providers for the feature-level graph. The fields are non-final and have no
   * initializer, so each one is null until it is assigned. Reading a provider before that throws a
   * NullPointerException. Several types are held twice, once as a concrete Impl provider and once
   * as a bind provider typed by the interface. Code that depends on the interface should read the
   * bind field.
   */
  private final class FeatureComponentImpl implements FeatureComponent {
    private Provider<GetBasket> getBasketProvider;

    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PaymentRepository> bindPaymentRepositoryProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<MenuRulesService> provideMenuRulesServiceProvider;

    private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

    private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

    /**
     * Typed by the MenuRulesRepository interface from the domain package.
     * menuRulesRepositoryImplProvider holds the concrete MenuRulesRepositoryImpl from the
     * repositories package.
     */
    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<Logout> logoutProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ReenterPasswordViewModel> reenterPasswordViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<GetRecentlyUsedIDealBank> getRecentlyUsedIDealBankProvider;

    private Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider;

    private Provider<RecentlyUsedIDealBankLocalDataSource> recentlyUsedIDealBankLocalDataSourceProvider;

    private Provider<RecentlyUsedIDealBankDataSource> bindRecentlyUsedIDealDataSourceProvider;

    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<GetCurrency> getCurrencyProvider;

    private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

    private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

    private Provider<LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<ClearOrderDetails> clearOrderDetailsProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<GetTippingPercentages> getTippingPercentagesProvider;

    private Provider<GetTippingAvailability> getTippingAvailabilityProvider;

    private Provider<GetTipAmount> getTipAmountProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    /**
     * Typed by the domain FeatureUrlsRepository interface. The concrete FeatureUrlsRepositoryImpl
     * has its own provider just above.
     */
    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetZendeskCredentials> getZendeskCredentialsProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<GetReorderData> getReorderDataProvider;

    private Provider<ClearReorderData> clearReorderDataProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    /**
     * This bind provider exposes tipping payments through the TippingPaymentRepository interface.
     * Unlike the pairs above it, no Impl provider is declared beside it.
     */
    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    /**
     * Keys are String and values are boxed Boolean. A stored value can therefore be null, and
     * unboxing it into a boolean would throw a NullPointerException.
     */
    private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

    /**
     * Typed by the TippingPaymentStatusRepository interface. This class declares no concrete
     * provider next to it.
     */
    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

    private Provider<GetSubTotal> getSubTotalProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;
  }
}
