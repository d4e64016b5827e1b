package com.telvinor.android.di.components;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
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
import com.telvinor.android.domain.analytics.respository.AnalyticsRepository;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.orderdetails.OrderDetailsViewModel;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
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
import com.telvinor.android.repositories.config.ConfigRepository;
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
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.payment.PaymentRepository;
import com.telvinor.android.repositories.payment.PaymentRepositoryImpl;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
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
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.util.AccessibilityUtils;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.support.ContactSupportViewModel;

import javax.inject.Provider;

/**
 * Holds the application-wide providers and hands out builders for the order-flow, feature and
 * after-order subcomponents. Values are only ever read through Provider.get(), so scoping is
 * decided by how each provider is created, not by the accessors below.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<ConfigRepository> bindConfigRepositoryProvider;

    private Provider<OptimizelySource> optimizelySourceProvider;

    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

    private Provider<GetOrderMode> getOrderModeProvider;

    private Provider<TrackingManager> bindTrackingManagerProvider;

    /**
     * Typed as the implementation rather than as OrderModeAndOrderFlowRepository.
     * provideOrderModeAndOrderFlowRepository widens it to the interface on return, so code outside
     * the component still sees only the interface.
     */
    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

    private Provider<AnalyticsRepository> bindAnalyticsRepositoryProvider;

    private Provider<LanguageRepository> bindDomainLanguageRepositoryProvider;

    private Provider<com.telvinor.android.domain.country.repository.CountryRepository> bindDomainCountryRepositoryProvider;

    /**
     * Each provide method calls get() on every invocation, so callers receive whatever the
     * provider yields: a shared instance if it is scoped, otherwise a new one. Callers that need
     * one stable instance should keep the returned value.
     */
    @Override
    public com.telvinor.android.domain.country.repository.CountryRepository provideCountryRepository() {
        return bindDomainCountryRepositoryProvider.get();
    }

    @Override
    public AnalyticsRepository provideAnalyticsRepository() {
        return bindAnalyticsRepositoryProvider.get();
    }

    /**
     * Returns the implementation provider's value through the interface type. Whether repeated
     * calls yield the same object depends on how the provider is scoped, not on this method.
     */
    @Override
    public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
        return orderModeAndOrderFlowRepositoryImplProvider.get();
    }

    @Override
    public LanguageRepository provideLanguageRepository() {
        return bindDomainLanguageRepositoryProvider.get();
    }

    /**
     * Every call returns a new builder, so builders are never shared between callers and state set
     * on one does not reach another.
     */
    @Override
    public OrderFlowComponent.Builder orderFlowComponentBuilder() {
        return new OrderFlowComponentBuilder();
    }

    /**
     * Same rule as the order-flow builder: a new builder per call.
     */
    @Override
    public FeatureComponent.Builder featureComponentBuilder() {
        return new FeatureComponentBuilder();
    }

    /**
     * Same rule as the order-flow builder: a new builder per call.
     */
    @Override
    public AfterOrderComponent.Builder afterOrderComponentBuilder() {
        return new AfterOrderComponentBuilder();
    }

    /**
     * Entry point for field injection of the application object. All eight members are set before
     * this returns, in the order listed in injectTakeawayApplication.
     */
    @Override
    public void inject(TakeawayApplication instance) {
        injectTakeawayApplication(instance);
    }

    /**
     * Members are injected in a fixed order, and each provider's get() runs at the moment its
     * value is passed in, so any work done while resolving these dependencies happens in this
     * sequence. The instance is returned unchanged; inject does not use the result.
     */
    private TakeawayApplication injectTakeawayApplication(TakeawayApplication instance) {
        TakeawayApplication_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
        TakeawayApplication_MembersInjector.injectSelectedLocationRepository(instance, bindSelectedLocationRepositoryProvider.get());
        TakeawayApplication_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
        TakeawayApplication_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
        // The OptimizelySource instance is what the application receives as its feature source
        // initializer. Because the provider is typed as OptimizelySource, handing in a different
        // initializer means changing this field's type as well.
        TakeawayApplication_MembersInjector.injectFeatureSourceInitializer(instance, optimizelySourceProvider.get());
        TakeawayApplication_MembersInjector.injectGetOrderMode(instance, getOrderModeProvider.get());
        // Unlike its neighbours this value comes from a method of the component instead of a
        // stored Provider field, so how it is built depends on that method.
        TakeawayApplication_MembersInjector.injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlow());
        TakeawayApplication_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
        return instance;
    }

    /**
     * Declared as a non-static inner class, so each instance holds a reference to the enclosing
     * component and can reach its providers. Several types have two providers here: one for the
     * concrete implementation and a bind-prefixed one typed as the interface. One such pair is
     * menuRepositoryImplProvider and bindMenuRepositoryProvider. Consumers wired to the
     * bind-prefixed provider see only the interface.
     */
    private final class AfterOrderComponentImpl implements AfterOrderComponent {
        private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

        private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

        private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

        private Provider<MenuRepository> bindMenuRepositoryProvider;

        private Provider<PromotionsViewModel> promotionsViewModelProvider;

        private Provider<GetPromotions> getPromotionsProvider;

        private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

        private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

        /**
         * Typed as a String-to-Boolean key-value source. Any source bound here must use exactly
         * those key and value types, or the binding no longer matches this field.
         */
        private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

        private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

        private Provider<CampaignUiMapper> campaignUiMapperProvider;

        private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

        private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

        private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

        private Provider<GetOrderDetails> getOrderDetailsProvider;

        private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

        private Provider<FeatureManager> bindFeatureManagerProvider;

        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

        private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

        private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

        private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

        private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

        private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

        private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

        private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

        private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

        private Provider<ClearReorderData> clearReorderDataProvider;

        private Provider<GetReorderData> getReorderDataProvider;

        private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

        private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

        private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

        private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

        private Provider<AddressFormatter> provideAddressFormatterProvider;

        private Provider<GetOrderFlow> getOrderFlowProvider;

        private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

        private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

        private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

        private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

        private Provider<ClearOrderDetails> clearOrderDetailsProvider;

        private Provider<GetRecentlyUsedIDealBank> getRecentlyUsedIDealBankProvider;

        private Provider<RecentlyUsedIDealBankDataSource> bindRecentlyUsedIDealDataSourceProvider;

        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

        private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

        private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

        private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

        private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

        private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

        private Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

        private Provider<GetPersonalDetails> getPersonalDetailsProvider;

        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

        private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

        private Provider<PaymentRepository> bindPaymentRepositoryProvider;

        private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

        private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

        private Provider<DomainConstants> domainConstantsProvider;

        private Provider<GetFeatureUrls> getFeatureUrlsProvider;

        private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

        private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

        private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<PlaceTipPayment> placeTipPaymentProvider;

        private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

        private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

        private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

        private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

        private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

        private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

        private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<AuthenticateUser> authenticateUserProvider;

        private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

        private Provider<GetSubTotal> getSubTotalProvider;

        private Provider<Logout> logoutProvider;

        private Provider<GetBasket> getBasketProvider;

        private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

        private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

        private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

        private Provider<AccessibilityUtils> accessibilityUtilsProvider;

        private Provider<GetZendeskCredentials> getZendeskCredentialsProvider;

        private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

        private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

        private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

        private Provider<GetTipAmount> getTipAmountProvider;

        private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

        private Provider<GetTippingAvailability> getTippingAvailabilityProvider;

        private Provider<GetTippingPercentages> getTippingPercentagesProvider;

        private Provider<GetCurrency> getCurrencyProvider;

        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

        private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

        private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

        private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

        private Provider<MapViewModel> mapViewModelProvider;

        private Provider<DineInDataSource> bindDineInDataSourceProvider;

        private Provider<MenuRulesService> provideMenuRulesServiceProvider;

        private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

        private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

        private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

        private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

        private Provider<LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

        private Provider<GetLegalInfo> getLegalInfoProvider;

        private Provider<LegalViewModel> legalViewModelProvider;
    }
}
