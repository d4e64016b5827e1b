package com.telvinor.android.di.components;
import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.LegacyTools_MembersInjector;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.ContactFormActivity_MembersInjector;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.MenuCardActivity_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.YoutubePlayerActivity;
import com.telvinor.android.activity.YoutubePlayerActivity_MembersInjector;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AnalyticsTakeawayPayReferenceNumberMapper;
import com.telvinor.android.activity.content.AnalyticsVoucherTypeMapper;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCardContent_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.dialog.CountrySelectDialog_MembersInjector;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import javax.inject.Provider;

/**
 * App-wide Dagger component. Services shared across screens are held here, and every inject method
 * below writes them into an already constructed object's fields. It never constructs the object
 * itself.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Held as a plain reference rather than a Provider, so every consumer in this file receives
     * this same Dataset object.
     */
    private final Dataset dataset;
    /**
     * Each provider field must be assigned before any inject method runs. A null provider fails
     * with a NullPointerException at its first get(). Every injection calls get() again, so
     * consumers share one object only if that binding caches its instance.
     */
    private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;
    private Provider<BasketRepository> bindBasketRepositoryProvider;
    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;
    private Provider<ConfigRepository> bindConfigRepositoryProvider;
    private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;
    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;
    private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;
    private Provider<TrackingManager> bindTrackingManagerProvider;
    private Provider<UserRepository> bindUserRepositoryProvider;
    private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;
    private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;
    private Provider<NotificationHelper> provideNotificationHelperProvider;

    /**
     * Inner (non-static) class so it can read the outer providers through DaggerAppComponent.this.
     * Bindings declared only here are not reachable from the outer component.
     */
    private final class OrderFlowComponentImpl implements OrderFlowComponent {
        /**
         * Subcomponent-only bindings. Among the methods shown, the sidebar and the contact form
         * use them.
         */
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;
        private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

        /**
         * Receives only the BaseActivity members. Any extra field declared on NoteActivity stays
         * unset.
         */
        private NoteActivity injectNoteActivity(NoteActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            return instance;
        }

        private SwitchOrderModeActivity injectSwitchOrderModeActivity(SwitchOrderModeActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            return instance;
        }

        /**
         * Only BaseViewModel members are set here. The view model's own constructor dependencies
         * are supplied elsewhere.
         */
        private MenuViewModel injectMenuViewModel(MenuViewModel instance) {
            BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            BaseViewModel_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            return instance;
        }

        /**
         * Members are written from base class to subclass: BaseActivity, then TakeawayActivity,
         * then MenuCardActivity. A new field belongs in the block of the class that declares it.
         */
        private MenuCardActivity injectMenuCardActivity(MenuCardActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            // The title manager and tracking manager reach this activity through separate get()
            // calls from the ones used for the same types in other screens.
            TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            TakeawayActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            // A new mapper is built for each injection, so no mapper state is shared between
            // screens.
            TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            // This is a second get() on the user repository provider, separate from the
            // BaseActivity one above. The two fields hold the same object only if the binding
            // caches.
            TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            // The favourite repository comes from an outer-component method rather than a provider
            // field, so each injection obtains it through a fresh call.
            TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, DaggerAppComponent.this.favoriteRepositoryImpl());
            TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
            TakeawayActivity_MembersInjector.injectLogout(instance, logout());
            MenuCardActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            MenuCardActivity_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            return instance;
        }

        /**
         * Fragment-style target with no BaseActivity members. The TakeawayContent fields are set
         * first, then the MenuCardContent ones.
         */
        private MenuCardContent injectMenuCardContent(MenuCardContent instance) {
            TakeawayContent_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            MenuCardContent_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            MenuCardContent_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            MenuCardContent_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            // The factory is requested again rather than reusing the one passed to
            // injectViewModelFactory above. Each field gets the result of its own call.
            MenuCardContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            return instance;
        }

        /**
         * Only the view model factory and config repository are set. Anything else this fragment
         * needs must come from its factory or its host.
         */
        private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
            RestaurantInfoFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RestaurantInfoFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the language repository is injected here.
         */
        private RestaurantReviewsFragment injectRestaurantReviewsFragment(RestaurantReviewsFragment instance) {
            RestaurantReviewsFragment_MembersInjector.injectLanguageRepository(instance, DaggerAppComponent.this.bindLanguageRepositoryProvider.get());
            return instance;
        }

        /**
         * Mixes outer-component providers, the shared Dataset and freshly built mappers. The
         * dine-in repository is requested as the concrete implementation type, not an interface.
         */
        private CheckoutOverviewFragment injectCheckoutOverviewFragment(CheckoutOverviewFragment instance) {
            CheckoutOverviewFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            CheckoutOverviewFragment_MembersInjector.injectConfigRepositoryRef(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            // The component's single Dataset instance, the same object handed to the contact form
            // and the video player.
            CheckoutOverviewFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
            CheckoutOverviewFragment_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            CheckoutOverviewFragment_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
            CheckoutOverviewFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectDineInOrderDetailsRepository(instance, DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider.get());
            return instance;
        }

        /**
         * BaseActivity members come first, then the ContactFormActivity ones. Several types are
         * injected twice under different field names, each through its own provider call.
         */
        private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            ContactFormActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            ContactFormActivity_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            ContactFormActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            // This is a second get() on the client-ids provider, separate from the BaseActivity
            // field above.
            ContactFormActivity_MembersInjector.injectClientIdsRepositoryRef(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
            ContactFormActivity_MembersInjector.injectAnalyticsVoucherTypeMapper(instance, new AnalyticsVoucherTypeMapper());
            ContactFormActivity_MembersInjector.injectAnalyticsTakeawayPayReferenceNumberMapper(instance, new AnalyticsTakeawayPayReferenceNumberMapper());
            // Read from this subcomponent's own provider, not the outer one, so the order-flow
            // binding is used.
            ContactFormActivity_MembersInjector.injectRestaurantListRepository(instance, bindRestaurantListRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
            // Built by a method call on each injection rather than through a stored provider.
            ContactFormActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
            ContactFormActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
            ContactFormActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            ContactFormActivity_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            // A fresh product mapper is built for every contact form instance.
            ContactFormActivity_MembersInjector.injectOrderDetailsProductMapper(instance, new OrderDetailsProductMapper());
            return instance;
        }

        /**
         * No BaseActivity members are set here. This target receives only the factory and the
         * analytics and tracking fields listed.
         */
        private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
            FavoriteActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            FavoriteActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            FavoriteActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            FavoriteActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            return instance;
        }

        /**
         * Dialog injection. The repositories come straight from the outer component and are not
         * tied to this subcomponent.
         */
        private CountrySelectDialog injectCountrySelectDialog(CountrySelectDialog instance) {
            CountrySelectDialog_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            CountrySelectDialog_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            CountrySelectDialog_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            CountrySelectDialog_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            return instance;
        }

        /**
         * Receives a logout value built per injection through logout(), alongside repositories
         * taken from the outer component.
         */
        private LegacyTools injectLegacyTools(LegacyTools instance) {
            LegacyTools_MembersInjector.injectLanguageRepository(instance, DaggerAppComponent.this.bindLanguageRepositoryProvider.get());
            LegacyTools_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            LegacyTools_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            LegacyTools_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            LegacyTools_MembersInjector.injectLogout(instance, logout());
            return instance;
        }

        /**
         * The only target shown that reads both the subcomponent's menu repository and its feature
         * flag client. Moving it to the outer component would leave those two bindings
         * unreachable.
         */
        private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
            RedesignedSidebar_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RedesignedSidebar_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            // Subcomponent provider, accessed without the DaggerAppComponent.this qualifier.
            RedesignedSidebar_MembersInjector.injectMenuRepository(instance, bindMenuRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
            return instance;
        }

        /**
         * Receives the shared Dataset and config repository plus analytics and tracking. No
         * BaseActivity members are set.
         */
        private YoutubePlayerActivity injectYoutubePlayerActivity(YoutubePlayerActivity instance) {
            YoutubePlayerActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            YoutubePlayerActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            YoutubePlayerActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            YoutubePlayerActivity_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
            return instance;
        }
    }
}
