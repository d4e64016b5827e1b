package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUIMapper;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.core.allowance.AllowanceViewModel;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.ValidateDeliveryAddressForm;
import com.telvinor.android.core.checkout.form.usecase.ValidatePersonalDetailsForm;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout;
import com.telvinor.android.core.country.SortCountries;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.database.MigrationFavorite;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.ShouldShowDineInBadge;
import com.telvinor.android.usecase.UpdateLeanplumUserId;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component. The providers declared here belong to the outer instance and are read
 * directly by the nested OrderFlowComponentImpl, so each nested component shares this instance's
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

    private Provider<RequestHelper> requestHelperProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

    private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

    private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

    /**
     * Non-static inner class, so it can reach the outer providers (for example
     * provideCoroutineContextProvider and deepLinkDataSourceProvider) without passing them in. It
     * cannot exist without an enclosing DaggerAppComponent.
     */
    private final class OrderFlowComponentImpl implements OrderFlowComponent {
        private Provider<MenuRulesService> provideMenuRulesServiceProvider;

        private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

        private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

        private Provider<ReverseGeocodeRepositoryImpl> reverseGeocodeRepositoryImplProvider;

        private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

        private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

        private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

        private Provider<RestaurantListItemLegacyConverter> restaurantListItemLegacyConverterProvider;

        private Provider<RestaurantListRepositoryImpl> restaurantListRepositoryImplProvider;

        private Provider<RestaurantListRemoteDataSource> provideRestaurantListRemoteDataSourceProvider;

        private Provider<RestaurantListLocalDataSource> provideRestaurantListMemoryDataSourceProvider;

        private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

        private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

        private Provider<HygieneRatingService> provideHygieneRatingServiceProvider;

        private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

        private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

        private Provider<String> provideGoogleAPIKeyFallbackProvider;

        private Provider<AddressFormatter> provideAddressFormatterProvider;

        /**
         * This field has the same name as the outer requestHelperProvider. Inside this class, the
         * bare name refers to this field, so the outer one is only reachable as
         * DaggerAppComponent.this.requestHelperProvider.
         */
        private Provider<RequestHelper> requestHelperProvider;

        private Provider<SortCountries> sortCountriesProvider;

        private Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationOnCheckoutProvider;

        private Provider<SetOrderMode> setOrderModeProvider;

        private Provider<RegisterUser> registerUserProvider;

        private Provider<SetBasket> setBasketProvider;

        private Provider<ResendVerificationEmail> resendVerificationEmailProvider;

        private Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider;

        private Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

        private Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

        private Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

        private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

        private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

        private Provider<ReloadInbox> reloadInboxProvider;

        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

        private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

        private Provider<SetDeliveryNote> setDeliveryNoteProvider;

        private Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

        private Provider<ValidateDeliveryAddressForm> validateDeliveryAddressFormProvider;

        private Provider<UserAddressUIMapper> userAddressUIMapperProvider;

        private Provider<SavePersonalDetails> savePersonalDetailsProvider;

        private Provider<ValidatePersonalDetailsForm> validatePersonalDetailsFormProvider;

        private Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

        private Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

        private Provider<RestaurantsSearchViewModel> restaurantsSearchViewModelProvider;

        private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<MenuViewModel> menuViewModelProvider;

        private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

        private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

        private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

        private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

        private Provider<SidebarViewModel> sidebarViewModelProvider;

        private Provider<BasketViewModel> basketViewModelProvider;

        private Provider<CreateAccountViewModel> createAccountViewModelProvider;

        private Provider<VerifyAccountViewModel> verifyAccountViewModelProvider;

        private Provider<FavoriteViewModel> favoriteViewModelProvider;

        private Provider<InboxViewModel> inboxViewModelProvider;

        private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

        private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

        private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

        private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

        private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

        private Provider<AllowanceViewModel> allowanceViewModelProvider;

        private Provider<PromotionsViewModel> promotionsViewModelProvider;

        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

        /**
         * Every Provider field stays null until initialize and initialize2 have run. Nothing in
         * this class should call get() on a provider before the constructor returns. initialize2
         * runs second, so providers assigned in initialize are already set by then.
         */
        private OrderFlowComponentImpl(AppTestingModule appTestingModule) {
            initialize(appTestingModule);
            initialize2(appTestingModule);
        }

        /**
         * Keys view model classes to providers, not instances. Building the map therefore creates
         * no view model; one is made only when the factory calls get() on its entry.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // The 22 passed to newMapBuilder matches the 22 put calls below and is only the
            // expected size. Adding or removing a view model means changing a put and keeping this
            // count equal to the entries. The raw (Provider) casts are needed because Java
            // generics are invariant: a Provider<SplashViewModel> is not a Provider<ViewModel>.
            // The casts bypass that check, so each key must be paired with the provider of that
            // same class, or a lookup yields a different type than the key names. Some view model
            // providers declared above have no entry here, so the factory cannot supply those
            // types.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(22).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(RestaurantsSearchViewModel.class, (Provider) restaurantsSearchViewModelProvider).put(RestaurantListViewModel.class, (Provider) restaurantListViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(RestaurantInfoViewModel.class, (Provider) restaurantInfoViewModelProvider).put(AdditivesAllergensViewModel.class, (Provider) additivesAllergensViewModelProvider).put(MenucardSearchViewModel.class, (Provider) menucardSearchViewModelProvider).put(CheckoutOverviewViewModel.class, (Provider) checkoutOverviewViewModelProvider).put(SidebarViewModel.class, (Provider) sidebarViewModelProvider).put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider).put(BasketViewModel.class, (Provider) basketViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(VerifyAccountViewModel.class, (Provider) verifyAccountViewModelProvider).put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider).put(InboxViewModel.class, (Provider) inboxViewModelProvider).put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider).put(PersonalDetailsViewModel.class, (Provider) personalDetailsViewModelProvider).put(CheckoutFormDetailsViewModel.class, (Provider) checkoutFormDetailsViewModelProvider).put(NewsletterOptInViewModel.class, (Provider) newsletterOptInViewModelProvider).put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider).put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider).put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider).build();

        }

        /**
         * Each call builds a new factory over a new map. Callers that hold on to a factory keep
         * that map, and the providers behind it are still shared.
         */
        private ViewModelInjectionFactory viewModelInjectionFactory() {
            return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());

        }

        /**
         * Built anew on each call. It takes the coroutine context from the outer component's
         * provider, while the two repository arguments come from methods of this class.
         */
        private MigrationFavorite migrationFavorite() {
            return new MigrationFavorite(provideCoroutineContextProvider.get(), favoriteRepositoryImpl(), legacyFavoriteRepositoryImpl());

        }

        /**
         * Each call wraps whatever deepLinkDataSourceProvider returns in a new repository. Any
         * state shared between callers lives in the data source, not in this wrapper.
         */
        private DeepLinkRepository deepLinkRepository() {
            return new DeepLinkRepository(deepLinkDataSourceProvider.get());

        }

        private ReloadInbox reloadInbox() {
            return new ReloadInbox(provideOrderHistoryRepositoryProvider.get());

        }

        /**
         * Every call creates a new PersonalDetailsLocalDataSource. Two repositories obtained here
         * never share a data-source instance through this method.
         */
        private PersonalDetailsRepository personalDetailsRepository() {
            return new PersonalDetailsRepository(new PersonalDetailsLocalDataSource());

        }

        /**
         * The repository is new each time. The memory data source comes from the outer provider,
         * so whether form-mode state is shared depends on how that provider is scoped.
         */
        private CheckoutFormModeRepository checkoutFormModeRepository() {
            return new CheckoutFormModeRepository(provideCheckoutFormModeMemoryDataSourceProvider.get());

        }

        /**
         * A new data source per call, built over whatever the database provider returns. Persisted
         * state is shared through the database rather than through this object.
         */
        private DeliveryAddressLocalDataSource deliveryAddressLocalDataSource() {
            return new DeliveryAddressLocalDataSource(providesApplicationDatabaseProvider.get());

        }

        /**
         * Gets a new local data source from deliveryAddressLocalDataSource() each time, so no
         * data-source instance is reused through this path.
         */
        private DeliveryAddressRepository deliveryAddressRepository() {
            return new DeliveryAddressRepository(deliveryAddressLocalDataSource());

        }

        /**
         * Logout receives every repository it touches. Three of them (personal details, checkout
         * form mode and delivery address) are built fresh here, and the rest come from providers.
         * Arguments are positional and must follow the order of Logout's constructor parameters.
         * If a new repository is added to Logout, it also has to be added here in the same
         * position.
         */
        private Logout logout() {
            return new Logout(bindUserRepositoryProvider.get(), authenticationRepositoryImpl(), bindDineInRepositoryProvider.get(), provideOrderHistoryRepositoryProvider.get(), personalDetailsRepository(), bindDeliveryNoteRepositoryProvider.get(), checkoutFormModeRepository(), checkoutOrderTimeRepositoryProvider.get(), deliveryAddressRepository(), bindPromotionsRepositoryProvider.get());

        }

        /**
         * New repository per call over the outer prefill data source provider. The same sharing
         * rule applies as for the other wrappers.
         */
        private PrefillAddressRepository prefillAddressRepository() {
            return new PrefillAddressRepository(prefillAddressLocalDataSourceProvider.get());

        }
    }
}
