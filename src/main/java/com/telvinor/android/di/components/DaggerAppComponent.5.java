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
 * Root object graph of the app. The provider fields below are app-wide. Subcomponents read them
 * through DaggerAppComponent.this, so they must be assigned before any subcomponent's initialize()
 * runs.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read only when the menu rules service is built in AfterOrderComponentImpl, together with the
     * Takeaway configuration.
     */
    private Provider<TakeawayApplication> applicationProvider;

    /**
     * Held as the concrete implementation type and passed as such to AuthenticateUser. Changing
     * this to the interface would change the factory's signature.
     */
    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

    private Provider<BasketRepository> bindBasketRepositoryProvider;

    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

    private Provider<ConfigRepository> bindConfigRepositoryProvider;

    private Provider<CountryRepository> bindCountryRepositoryProvider;

    private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;

    /**
     * Memory source behind ReorderDataRepositoryImpl. The one provider feeds the reorder
     * repository of every subcomponent that reads it.
     */
    private Provider<ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

    private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

    private Provider<TrackingManager> bindTrackingManagerProvider;

    private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    /**
     * Used only to build CheckoutOrderTimeRepository inside the subcomponent.
     */
    private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

    /**
     * Kept as the concrete type because both GetOrderDetails and SetDineInOrderDetails take this
     * provider directly.
     */
    private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

    /**
     * Network helper for restaurant, menu and tipping payment method sources. The other remote
     * sources go through requestHelperProvider.
     */
    private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

    private Provider<GetOrderMode> getOrderModeProvider;

    private Provider<OptimizelySource> optimizelySourceProvider;

    /**
     * One concrete provider serves GetOrderFlow, GetTippingAvailability and GetOrderDetails, so
     * all three read the same order mode and flow source.
     */
    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

    private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

    /**
     * Wrapped by a new CheckoutFormModeRepository on every request in the subcomponent. Any state
     * that should be shared lives here, not in the repository.
     */
    private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    /**
     * Backs the recently used iDEAL bank data source, so the saved bank is stored through
     * Prefs.Payment.
     */
    private Provider<Prefs.Payment> providePrefsPaymentProvider;

    /**
     * Used by the menu repository and the delivery note and delivery address local sources. The
     * restaurant repository uses providesCacheDatabaseProvider instead.
     */
    private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

    private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

    private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

    /**
     * Network helper for legal URLs, newsletter, order history, order details, loyalty points, tip
     * placement and tip payment status.
     */
    private Provider<RequestHelper> requestHelperProvider;

    private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

    private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

    private Provider<UserLocationProvider> userLocationProvider;

    /**
     * Only module held as an instance. Its address formatter factory needs the module object, not
     * a static method.
     */
    private final AddressFormattingModule addressFormattingModule;

    /**
     * Inner, non-static class, so it can read the enclosing component's providers. Providers
     * wrapped in SingleCheck are cached per instance of this subcomponent. The others build a new
     * object on every get().
     */
    private final class AfterOrderComponentImpl implements AfterOrderComponent {
        /**
         * Not cached. LoginViewModel and LoginVerificationViewModel each get their own
         * AuthenticateUser.
         */
        private Provider<AuthenticateUser> authenticateUserProvider;

        /**
         * Cached wrapper around currentOrdersRepositoryImplProvider. SetCurrentOrder,
         * GetOrderDetails and ClearCurrentOrder all receive this same wrapper, so they act on one
         * repository.
         */
        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        /**
         * Shared by ClearCompletedOrderData and GetOrderDetails. Clearing then affects the same
         * instance that GetOrderDetails reads.
         */
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        /**
         * Shared by the order history repository and the dine-in order repository.
         */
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

        /**
         * Get and clear reorder use cases take this one cached provider, so a clear is applied to
         * the repository that later gets read.
         */
        private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

        private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

        /**
         * Unscoped. ClearCompletedOrderData and AuthenticateUser each get a separate repository
         * over the same memory data source.
         */
        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

        private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

        private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

        private Provider<ClearOrderDetails> clearOrderDetailsProvider;

        private Provider<ClearReorderData> clearReorderDataProvider;

        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

        // Builds the providers of this subcomponent on top of the app-wide ones.
        private void initialize() {
            // Every factory captures the provider objects passed to it at this moment, not the
            // fields. A provider must be assigned above the first line that passes it on.
            // Otherwise the field's current null is captured, and nothing later replaces it.
            // SingleCheck keeps the first instance it builds and returns it afterwards. Concurrent
            // first calls may each build one, so cached objects here must tolerate that. The raw
            // Impl factory keeps its own field, but consumers receive only the cached bind*
            // wrapper.
            bindLegalUrlsRepositoryProvider = SingleCheck.provider(legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider),
                    LegalUrlsLocalDataSource_Factory.create()));
            // Unscoped. A new GetLegalInfo is built per LegalViewModel, but all of them share the
            // cached legal URLs repository.
            getLegalInfoProvider = GetLegalInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    bindLegalUrlsRepositoryProvider);
            legalViewModelProvider = LegalViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getLegalInfoProvider, DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Unscoped. Each PersonalInformationViewModel gets its own newsletter remote source.
            newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider);
            personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider, newsletterSubscriptionRemoteDataSourceProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Must stay above 316 and 394. Both the order history and dine-in order repositories
            // take this provider, and sharing it means both see one DineInLocalDataSource per
            // subcomponent.
            bindDineInDataSourceProvider = SingleCheck.provider(dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(DaggerAppComponent.this.providesDineInOrderDaoProvider));
            // provideAddressFormatterProvider is assigned only here, inside this expression. It is
            // passed on at 410, 411 and 479, so this line must keep running before them. One
            // cached formatter serves the history mapper, both UI mappers and the delivery address
            // mapper.
            orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(DaggerAppComponent.this.addressFormattingModule)));
            bindOrderHistoryRepositoryProvider = SingleCheck.provider(orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.requestHelperProvider, bindDineInDataSourceProvider,
                    orderHistoryDataDomainMapperProvider));
            // Cached. Order history, dine-in max distance and age verification checks all query
            // the same feature manager. Its feature-accessed memory source is therefore shared
            // too.
            bindFeatureManagerProvider = SingleCheck.provider(remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create(DaggerAppComponent.this.optimizelySourceProvider,
                    FeatureAccessedMemoryDataSource_Factory.create(),
                    DaggerAppComponent.this.bindTrackingManagerProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider));
            // Cached, unlike most use cases here. Every OrderHistoryViewModel from this
            // subcomponent reuses one GetOrderFlow.
            getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
            // Creates the current orders repository in passing. The cached wrapper must exist
            // before 396 and 407. OrdersLocalDataSource is built once per cached repository, not
            // per use.
            setCurrentOrderProvider = SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider = SingleCheck.provider(currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(OrdersLocalDataSource_Factory.create())));
            orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider, bindOrderHistoryRepositoryProvider,
                    bindFeatureManagerProvider, getOrderFlowProvider, setCurrentOrderProvider,
                    AnalyticsDeliveryTypeMapper_Factory.create(),
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Remote and local order detail sources are cached separately. The repository at 336
            // therefore always wraps the same pair.
            providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(DaggerAppComponent.this.requestHelperProvider));
            // The local variable and the field refer to the same cached provider.
            Provider provider = provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
            // Must precede 343, 360, 379, 396, 440 and 452. All of them take this provider, and
            // each would otherwise capture null.
            bindOrderDetailsRepositoryProvider = SingleCheck.provider(orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(providesOrderDetailsRemoteDataSourceProvider,
                    provider));
            // Restaurant data is fetched through the Fastly helper.
            provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(DaggerAppComponent.this.fastlyRequestHelperProvider));
            provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
            // Combines the remote source, the cache database, the menu header URL source and the
            // app-wide restaurant local source. It must exist before 343, 354, 396 and 452.
            bindRestaurantRepositoryProvider = SingleCheck.provider(restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
                    DaggerAppComponent.this.providesCacheDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider,
                    DaggerAppComponent.this.restaurantLocalDataSourceProvider));
            // Unscoped. OrderDetailsViewModel and RevampedOrderDetailsViewModel each get a
            // separate instance, and each such instance gets its own Tipping.
            getTippingAvailabilityProvider = GetTippingAvailability_Factory.create(bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider, bindRestaurantRepositoryProvider,
                    DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider, Tipping_Factory.create());
            // Tipping_Factory is created again here and at 343 and 434. No Tipping instance is
            // shared between these use cases.
            getSubTotalProvider = GetSubTotal_Factory.create(Tipping_Factory.create());
            // Cached. Repeated GetDineInMaxDistance instances read one DomainConstants.
            domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
            getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(bindFeatureManagerProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider, domainConstantsProvider);
            isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    bindFeatureManagerProvider);
            // Builds and caches the menu repository in passing. bindMenuRepositoryProvider is
            // passed on again at 396, so this line must stay above it. The menu remote source
            // receives both legacy converters as new instances per get().
            getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider = SingleCheck.provider(menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider,
                    RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()),
                    DaggerAppComponent.this.providesApplicationDatabaseProvider)), bindRestaurantRepositoryProvider,
                    DaggerAppComponent.this.bindServerTimeRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider);
            getBasketProvider = GetBasket_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider);
            // Builds and caches the menu rules repository and its service in passing. The service
            // depends on the application and configuration providers.
            // bindMenuRulesRepositoryProvider is passed on at 366 and must be assigned first.
            getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider = SingleCheck.provider(menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create(DaggerAppComponent.this.applicationProvider,
                    DaggerAppComponent.this.takeawayConfigurationProvider))),
                    MenuRulesMemoryDataSource_Factory.create(), MenuRulesMapper_Factory.create())),
                    bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider);
            // Uses the same cached menu rules repository as the order variant, so both read one
            // MenuRulesMemoryDataSource.
            getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider,
                    DaggerAppComponent.this.bindBasketRepositoryProvider);
            // Left unscoped. Each consumer gets its own repository object.
            checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(DaggerAppComponent.this.provideCheckoutFormModeMemoryDataSourceProvider);
            // The delivery note local source is cached and backed by the application database.
            provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            // The memory source is created inside the cached repository, so there is one memory
            // source per cached repository, not per caller.
            bindDeliveryNoteRepositoryProvider = SingleCheck.provider(deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(),
                    provideDeliveryNoteLocalDataSourceProvider));
            bindLoyaltyPointsRepositoryProvider = SingleCheck.provider(loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider)));
            // Cached. ClearCompletedOrderData resets the one order time repository that other
            // users of this subcomponent see.
            checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(DaggerAppComponent.this.checkoutOrderTimeLocalDataSourceProvider));
            // Unscoped. It clears form mode, selected location, delivery note, loyalty points and
            // order time through the shared providers above. It must be built after 369 through
            // 374 and before 379 and 411.
            clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(checkoutFormModeRepositoryProvider,
                    DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider);
            // Must follow every provider it captures, including 343 through 375. Reordering those
            // lines above this one would hand null providers to the factory.
            orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.bindServerTimeRepositoryProvider,
                    DaggerAppComponent.this.bindBasketRepositoryProvider, getTippingAvailabilityProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider, getSubTotalProvider,
                    DaggerAppComponent.this.userLocationProvider, getDineInMaxDistanceProvider,
                    isAgeVerificationEnabledProvider, getMenuAndRestaurantProvider, getBasketProvider,
                    DaggerAppComponent.this.getOrderModeProvider, getAgeRestrictionsForOrderProvider,
                    getAgeRestrictionsForBasketProvider, clearCompletedOrderDataProvider,
                    ConsentRequiredUiMapper_Factory.create(), OrderDetailsProductMapper_Factory.create(),
                    AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(),
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Reuses the dine-in data source from 314 and must stay above 396.
            bindDineInRepositoryProvider = SingleCheck.provider(dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider,
                    DineInOrderMapper_Factory.create()));
            // Takes the current orders, delivery note, dine-in, menu, order details and restaurant
            // repositories. All of them must be assigned above. It also takes the app-wide
            // dineInOrderDetailsRepositoryImplProvider shared with 501.
            getOrderDetailsProvider = GetOrderDetails_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                    bindDeliveryNoteRepositoryProvider,
                    DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider,
                    bindMenuRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider,
                    bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
                    DaggerAppComponent.this.bindServerTimeRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider);
            // Clears through the same cached repository that SetCurrentOrder writes to at 324.
            clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // The reorder repository is created and cached here. ClearReorderData at 409 must come
            // after, so it clears the same instance.
            getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider = SingleCheck.provider(reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(DaggerAppComponent.this.bindReorderDataMemoryDataSourceProvider)));
            clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
            // Relies on provideAddressFormatterProvider assigned at 315.
            orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory.create(provideAddressFormatterProvider);
            // Combines the order details, reorder and tipping use cases with the shared formatter.
            // It must stay after 396 through 410.
            revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider,
                    clearReorderDataProvider, getTippingAvailabilityProvider, getSubTotalProvider,
                    DaggerAppComponent.this.userLocationProvider, getDineInMaxDistanceProvider,
                    getMenuAndRestaurantProvider, getBasketProvider, DaggerAppComponent.this.getOrderModeProvider,
                    clearCompletedOrderDataProvider, provideAddressFormatterProvider,
                    OrderDetailsProductMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), orderDetailsUiMapperProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            orderNumberViewModelProvider = OrderNumberViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // A new TippingRepository is made with each GetTippingPercentages.
            getTippingPercentagesProvider = GetTippingPercentages_Factory.create(TippingRepository_Factory.create());
            getTipAmountProvider = GetTipAmount_Factory.create(Tipping_Factory.create());
            // Builds and caches the tip placement repository in passing. The Google Pay mapper and
            // tip payment mapper are fresh per use case.
            placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider(placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider))),
                    DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider, TippingPlacePaymentMapper_Factory.create(),
                    GooglePayJSONMapper_Factory.create());
            // Clears through the cached order details repository from 336, the one tipping
            // availability reads.
            clearOrderDetailsProvider = ClearOrderDetails_Factory.create(bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider);
            // Tipping payment methods come through the Fastly helper. The repository is cached.
            bindTippingPaymentRepositoryProvider = SingleCheck.provider(tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider)));
            getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider,
                    bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
            getCurrencyProvider = GetCurrency_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider);
            // The payment status repository is cached. Its mapper is new per use case.
            getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider(tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider))),
                    TippingPaymentStatusMapper_Factory.create());
            // One cached payment repository and one cached data source back both this getter and
            // the saver at 451. A saved bank is written where the getter reads.
            getRecentlyUsedIDealBankProvider = GetRecentlyUsedIDealBank_Factory.create(bindPaymentRepositoryProvider = SingleCheck.provider(paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(bindRecentlyUsedIDealDataSourceProvider = SingleCheck.provider(recentlyUsedIDealBankLocalDataSourceProvider = RecentlyUsedIDealBankLocalDataSource_Factory.create(DaggerAppComponent.this.providePrefsPaymentProvider)))));
            // Must follow 450, which assigns bindPaymentRepositoryProvider.
            saveRecentlyUsedIDealBankProvider = SaveRecentlyUsedIDealBank_Factory.create(bindPaymentRepositoryProvider);
            // Cached. All TipDriverViewModel instances share one distribution policy use case.
            getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create(DaggerAppComponent.this.bindLanguageRepositoryProvider,
                    bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider,
                    bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider));
            // Must stay after 433 through 452.
            tipDriverViewModelProvider = TipDriverViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getTippingPercentagesProvider, getTipAmountProvider, placeTipPaymentProvider,
                    clearOrderDetailsProvider, getTippingPaymentMethodsProvider,
                    ReadableTippingPaymentsMapper_Factory.create(), getCurrencyProvider,
                    getTippingPaymentStatusProvider, getRecentlyUsedIDealBankProvider,
                    saveRecentlyUsedIDealBankProvider, getTipDistributionPolicyProvider,
                    AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(),
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            revampedTipDriverInfoViewModelProvider = RevampedTipDriverInfoViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    TipDriverInfoUiMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Shares GetOrderDetails and GetMenuAndRestaurant with the order details view models.
            // It gets new instances per get(), since neither is cached.
            receiptViewModelProvider = ReceiptViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getOrderDetailsProvider, getMenuAndRestaurantProvider, ReceiptUiMapper_Factory.create(),
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Unscoped. Every AuthenticateUser gets its own delivery address repository over the
            // application database.
            deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            // Uses the cached formatter from 315.
            deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
            personalDetailsRepositoryProvider = PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
            // Must follow 369 and 478 through 480. Both login view models below capture this
            // provider.
            authenticateUserProvider = AuthenticateUser_Factory.create(DaggerAppComponent.this.authenticationRepositoryImplProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider,
                    deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider,
                    personalDetailsRepositoryProvider, UserLoginMapper_Factory.create(),
                    UserAddressMapper_Factory.create());
            // The clock is made fresh per view model.
            loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(),
                    authenticateUserProvider, DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider, authenticateUserProvider,
                    AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(),
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Cached. Writes through the same app-wide dine-in order details repository that
            // GetOrderDetails reads at 396.
            setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create(DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider,
                    DineInDetailsMapper_Factory.create()));
        }
    }
}
