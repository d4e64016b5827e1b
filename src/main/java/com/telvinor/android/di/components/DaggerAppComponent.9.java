package com.telvinor.android.di.components;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.dinein.GetDineInMaxDistance_Factory;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal_Factory;
import com.telvinor.android.core.payment.GetRecentlyUsedIDealBank_Factory;
import com.telvinor.android.core.payment.SaveRecentlyUsedIDealBank_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.tipping.mapper.ReadableTippingPaymentsMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetCurrency_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipAmount_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages_Factory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper_Factory;
import com.telvinor.android.orderdetails.OrderDetailsViewModel_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel_Factory;
import com.telvinor.android.ordernumber.OrderNumberViewModel_Factory;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper_Factory;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource_Factory;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.payment.PaymentRepository;
import com.telvinor.android.repositories.payment.PaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankLocalDataSource_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.ClearOrderDetails_Factory;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetBasket_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.android.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Application-level component. Its fields hold providers shared across the app, and
 * FeatureComponentImpl reads them directly instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<TakeawayApplication> applicationProvider;
    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;
    private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;
    private Provider<BasketRepository> bindBasketRepositoryProvider;
    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;
    private Provider<ConfigRepository> bindConfigRepositoryProvider;
    private Provider<CountryRepository> bindCountryRepositoryProvider;
    private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;
    private Provider<ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;
    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;
    private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;
    private Provider<TrackingManager> bindTrackingManagerProvider;
    private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;
    private Provider<UserRepository> bindUserRepositoryProvider;
    private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;
    private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;
    private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;
    private Provider<GetOrderMode> getOrderModeProvider;
    private Provider<OptimizelySource> optimizelySourceProvider;
    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;
    private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;
    private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;
    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;
    private Provider<Prefs.Payment> providePrefsPaymentProvider;
    private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;
    private Provider<TakeawayDatabase> providesCacheDatabaseProvider;
    private Provider<DineInOrderDao> providesDineInOrderDaoProvider;
    private Provider<RequestHelper> requestHelperProvider;
    private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;
    private Provider<TakeawayConfiguration> takeawayConfigurationProvider;
    private Provider<UserLocationProvider> userLocationProvider;
    /**
     * The module instance is kept because the address formatter is provided through that instance.
     * It is final, so it is fixed at construction.
     */
    private final AddressFormattingModule addressFormattingModule;

    /**
     * Inner, non-static class, so it reads the outer component's providers through
     * DaggerAppComponent.this and shares their instances. A SingleCheck provider created here
     * caches per FeatureComponentImpl instance, so two instances would each hold their own
     * repositories.
     */
    private final class FeatureComponentImpl implements FeatureComponent {
        private Provider<AuthenticateUser> authenticateUserProvider;
        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
        private Provider<DineInDataSource> bindDineInDataSourceProvider;
        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;
        private Provider<FeatureManager> bindFeatureManagerProvider;
        private Provider<LegalUrlsRepository> bindLegalUrlsRepositoryProvider;
        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;
        private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;
        private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;
        private Provider<PaymentRepository> bindPaymentRepositoryProvider;
        private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;
        private Provider<RecentlyUsedIDealBankDataSource> bindRecentlyUsedIDealDataSourceProvider;
        private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;
        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
        private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;
        private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;
        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
        private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;
        private Provider<ClearCurrentOrder> clearCurrentOrderProvider;
        private Provider<ClearOrderDetails> clearOrderDetailsProvider;
        private Provider<ClearReorderData> clearReorderDataProvider;
        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

        /**
         * Runs once to wire every provider field. Each factory's create() stores the Provider
         * objects it is handed, and it reads each field's value at that moment. A field must
         * therefore be assigned before any later line passes it on. Moving a line above the one
         * that assigns its inputs would store null, and that only fails later, when the null
         * provider is called. For example, bindFeatureManagerProvider is set before the order
         * history view model that takes it, and getOrderDetailsProvider is set before both the
         * revamped order details view model and the receipt view model.
         */
        private void initialize() {
            // The assignment inside the call keeps the raw Impl factory in its own field, while
            // the bind field wraps it in SingleCheck. SingleCheck keeps the first instance
            // returned and hands it back afterwards, without locking, so two threads racing on the
            // first get() can each build one. Only the bind field reuses an instance; get() on the
            // Impl field builds a new one every time. The same pattern repeats for every
            // bind...Provider assigned below.
            this.bindLegalUrlsRepositoryProvider = SingleCheck.provider(this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider), LegalUrlsLocalDataSource_Factory.create()));
            // Unscoped: each get() creates a new GetLegalInfo, while the legal URLs repository it
            // wraps stays the single cached one.
            this.getLegalInfoProvider = GetLegalInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.bindLegalUrlsRepositoryProvider);
            this.legalViewModelProvider = LegalViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getLegalInfoProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider);
            this.personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.newsletterSubscriptionRemoteDataSourceProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            // The dine-in data source is cached and shared by the order history repository and the
            // dine-in order repository, so both read through one instance built on the outer DAO
            // provider.
            this.bindDineInDataSourceProvider = SingleCheck.provider(this.dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(DaggerAppComponent.this.providesDineInOrderDaoProvider));
            // The formatter comes from the AddressFormattingModule instance held by the outer
            // component, and it is cached. The order history mapper, the order details UI mapper
            // and the delivery address mapper therefore share one formatter. It is assigned here,
            // ahead of the mappers further down that read provideAddressFormatterProvider.
            this.orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(this.provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(DaggerAppComponent.this.addressFormattingModule)));
            this.bindOrderHistoryRepositoryProvider = SingleCheck.provider(this.orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.requestHelperProvider, this.bindDineInDataSourceProvider, this.orderHistoryDataDomainMapperProvider));
            // One RemoteFeatureManager per component. Its FeatureAccessedMemoryDataSource is built
            // together with it, so it is also created once unless the first get() is raced. Order
            // history, the dine-in max distance and the age verification check all receive this
            // same manager.
            this.bindFeatureManagerProvider = SingleCheck.provider(this.remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create(DaggerAppComponent.this.optimizelySourceProvider, FeatureAccessedMemoryDataSource_Factory.create(), DaggerAppComponent.this.bindTrackingManagerProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider));
            // Cached, unlike most use cases here, so every consumer of GetOrderFlow in this
            // component gets the same instance.
            this.getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
            // SetCurrentOrder, ClearCurrentOrder and GetOrderDetails all take the cached
            // bindCurrentOrdersRepositoryProvider, so they see one repository. Passing
            // currentOrdersRepositoryImplProvider instead would give each get() a separate
            // repository with its own OrdersLocalDataSource.
            this.setCurrentOrderProvider = SetCurrentOrder_Factory.create(this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider(this.currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(OrdersLocalDataSource_Factory.create())));
            this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.bindOrderHistoryRepositoryProvider, this.bindFeatureManagerProvider, this.getOrderFlowProvider, this.setCurrentOrderProvider, AnalyticsDeliveryTypeMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            // Both order details data sources are cached, so the repository built from them holds
            // a single remote source and a single local source.
            this.providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(DaggerAppComponent.this.requestHelperProvider));
            this.provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
            // The order details repository is cached and shared by tipping availability, the order
            // age restrictions, the order details view model, GetOrderDetails, ClearOrderDetails
            // and the tip distribution policy. ClearOrderDetails therefore acts on the same
            // instance the others read.
            this.bindOrderDetailsRepositoryProvider = SingleCheck.provider(this.orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(this.providesOrderDetailsRemoteDataSourceProvider, this.provideOrderDetailLocalDataSourceProvider));
            this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(DaggerAppComponent.this.fastlyRequestHelperProvider));
            this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
            // The restaurant repository is cached and shared by tipping availability,
            // GetMenuAndRestaurant, GetOrderDetails and the tip distribution policy.
            this.bindRestaurantRepositoryProvider = SingleCheck.provider(this.restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(this.provideRestaurantRemoteDataSourceProvider, DaggerAppComponent.this.providesCacheDatabaseProvider, this.provideMenuHeaderUrlLocalDataSourceProvider, DaggerAppComponent.this.restaurantLocalDataSourceProvider));
            // Tipping_Factory.create() is called again at each use and is unscoped.
            // GetTippingAvailability, GetSubTotal and GetTipAmount therefore each get their own
            // Tipping instance.
            this.getTippingAvailabilityProvider = GetTippingAvailability_Factory.create(this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider, Tipping_Factory.create());
            this.getSubTotalProvider = GetSubTotal_Factory.create(Tipping_Factory.create());
            // Cached, so GetDineInMaxDistance always reads the same DomainConstants instance.
            this.domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
            this.getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(this.bindFeatureManagerProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, this.domainConstantsProvider);
            this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.bindFeatureManagerProvider);
            // Builds the cached menu repository inline and keeps it in bindMenuRepositoryProvider,
            // which GetOrderDetails reuses further down. That field is only non-null after this
            // line.
            this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(this.bindMenuRepositoryProvider = SingleCheck.provider(this.menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(this.menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider, RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()), DaggerAppComponent.this.providesApplicationDatabaseProvider)), this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider);
            this.getBasketProvider = GetBasket_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider);
            // The menu rules repository built here is cached and shared with the basket age
            // restriction use case on the next line, which needs this assignment to have run
            // first. Its MenuRulesMemoryDataSource is built once, together with the cached
            // repository.
            this.getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(this.bindMenuRulesRepositoryProvider = SingleCheck.provider(this.menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(this.menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(this.provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.takeawayConfigurationProvider))), MenuRulesMemoryDataSource_Factory.create(), MenuRulesMapper_Factory.create())), this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
            this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(this.bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindBasketRepositoryProvider);
            // Unscoped: each get() builds a new CheckoutFormModeRepository around the outer
            // component's memory data source provider. ClearCompletedOrderData and
            // AuthenticateUser each receive their own repository object.
            this.checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(DaggerAppComponent.this.provideCheckoutFormModeMemoryDataSourceProvider);
            this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            // Cached, so ClearCompletedOrderData and GetOrderDetails work with the same delivery
            // note repository and its one DeliveryNoteMemoryDataSource.
            this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider(this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), this.provideDeliveryNoteLocalDataSourceProvider));
            this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider(this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider)));
            // Cached even though it has no separate bind field. ClearCompletedOrderData always
            // receives the same CheckoutOrderTimeRepository.
            this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(DaggerAppComponent.this.checkoutOrderTimeLocalDataSourceProvider));
            // Unscoped use case composed of five repositories assigned above plus the outer
            // country repository. Every one of them must already be set when this line runs.
            this.clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(this.checkoutFormModeRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, this.bindDeliveryNoteRepositoryProvider, this.bindLoyaltyPointsRepositoryProvider, this.checkoutOrderTimeRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
            // Argument order follows OrderDetailsViewModel_Factory.create. The mapper factories
            // created inline are unscoped, so each view model gets new mapper instances, while the
            // repositories it receives stay the cached ones.
            this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider, DaggerAppComponent.this.bindBasketRepositoryProvider, this.getTippingAvailabilityProvider, DaggerAppComponent.this.provideCoroutineContextProvider, this.getSubTotalProvider, DaggerAppComponent.this.userLocationProvider, this.getDineInMaxDistanceProvider, this.isAgeVerificationEnabledProvider, this.getMenuAndRestaurantProvider, this.getBasketProvider, DaggerAppComponent.this.getOrderModeProvider, this.getAgeRestrictionsForOrderProvider, this.getAgeRestrictionsForBasketProvider, this.clearCompletedOrderDataProvider, ConsentRequiredUiMapper_Factory.create(), OrderDetailsProductMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.bindDineInRepositoryProvider = SingleCheck.provider(this.dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(this.bindDineInDataSourceProvider, DineInOrderMapper_Factory.create()));
            this.getOrderDetailsProvider = GetOrderDetails_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, this.bindCurrentOrdersRepositoryProvider, this.bindDeliveryNoteRepositoryProvider, DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, this.bindDineInRepositoryProvider, this.bindMenuRepositoryProvider, this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider, this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
            this.clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(this.bindCurrentOrdersRepositoryProvider);
            // GetReorderData and ClearReorderData share this one cached reorder repository, built
            // on the outer component's reorder memory data source.
            this.getReorderDataProvider = GetReorderData_Factory.create(this.bindReorderDataRepositoryProvider = SingleCheck.provider(this.reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(DaggerAppComponent.this.bindReorderDataMemoryDataSourceProvider)));
            this.clearReorderDataProvider = ClearReorderData_Factory.create(this.bindReorderDataRepositoryProvider);
            this.orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory.create(this.provideAddressFormatterProvider);
            // Shares GetOrderDetails, the tipping and dine-in use cases and the address formatter
            // with the view models above. Each of those fields must be assigned before this line.
            this.revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getOrderDetailsProvider, this.clearCurrentOrderProvider, this.getReorderDataProvider, this.clearReorderDataProvider, this.getTippingAvailabilityProvider, this.getSubTotalProvider, DaggerAppComponent.this.userLocationProvider, this.getDineInMaxDistanceProvider, this.getMenuAndRestaurantProvider, this.getBasketProvider, DaggerAppComponent.this.getOrderModeProvider, this.clearCompletedOrderDataProvider, this.provideAddressFormatterProvider, OrderDetailsProductMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), this.orderDetailsUiMapperProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.orderNumberViewModelProvider = OrderNumberViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.getTippingPercentagesProvider = GetTippingPercentages_Factory.create(TippingRepository_Factory.create());
            this.getTipAmountProvider = GetTipAmount_Factory.create(Tipping_Factory.create());
            this.placeTipPaymentProvider = PlaceTipPayment_Factory.create(this.bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider(this.placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(this.tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider))), DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, TippingPlacePaymentMapper_Factory.create(), GooglePayJSONMapper_Factory.create());
            this.clearOrderDetailsProvider = ClearOrderDetails_Factory.create(this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
            this.bindTippingPaymentRepositoryProvider = SingleCheck.provider(this.tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(this.remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider)));
            this.getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, this.bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
            this.getCurrencyProvider = GetCurrency_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider);
            this.getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(this.bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider(this.tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(this.tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider))), TippingPaymentStatusMapper_Factory.create());
            // GetRecentlyUsedIDealBank and SaveRecentlyUsedIDealBank share one cached payment
            // repository. It is backed by a local data source, built from the outer component's
            // payment prefs, that is also SingleCheck, so the data source is built once.
            this.getRecentlyUsedIDealBankProvider = GetRecentlyUsedIDealBank_Factory.create(this.bindPaymentRepositoryProvider = SingleCheck.provider(this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(this.bindRecentlyUsedIDealDataSourceProvider = SingleCheck.provider(this.recentlyUsedIDealBankLocalDataSourceProvider = RecentlyUsedIDealBankLocalDataSource_Factory.create(DaggerAppComponent.this.providePrefsPaymentProvider)))));
            this.saveRecentlyUsedIDealBankProvider = SaveRecentlyUsedIDealBank_Factory.create(this.bindPaymentRepositoryProvider);
            // Cached, so every TipDriverViewModel built by this component receives the same
            // GetTipDistributionPolicy.
            this.getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create(DaggerAppComponent.this.bindLanguageRepositoryProvider, this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider));
            this.tipDriverViewModelProvider = TipDriverViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getTippingPercentagesProvider, this.getTipAmountProvider, this.placeTipPaymentProvider, this.clearOrderDetailsProvider, this.getTippingPaymentMethodsProvider, ReadableTippingPaymentsMapper_Factory.create(), this.getCurrencyProvider, this.getTippingPaymentStatusProvider, this.getRecentlyUsedIDealBankProvider, this.saveRecentlyUsedIDealBankProvider, this.getTipDistributionPolicyProvider, AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.revampedTipDriverInfoViewModelProvider = RevampedTipDriverInfoViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, TipDriverInfoUiMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.receiptViewModelProvider = ReceiptViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getOrderDetailsProvider, this.getMenuAndRestaurantProvider, ReceiptUiMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(this.deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(this.provideAddressFormatterProvider);
            this.personalDetailsRepositoryProvider = PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
            // Uses the unscoped delivery address and personal details repositories, so each
            // AuthenticateUser gets new ones. Both login view models below depend on this field
            // being set first.
            this.authenticateUserProvider = AuthenticateUser_Factory.create(DaggerAppComponent.this.authenticationRepositoryImplProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindUserInfoRepositoryProvider, this.deliveryAddressRepositoryProvider, this.deliveryAddressMapperProvider, this.checkoutFormModeRepositoryProvider, this.personalDetailsRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create());
            this.loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(), this.authenticateUserProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, this.authenticateUserProvider, AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(), DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            // Assigned last and cached. No other provider in this method takes it, so its position
            // does not affect the wiring above.
            this.setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create(DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
        }
    }
}
