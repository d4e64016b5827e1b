package com.telvinor.android.di.components;
import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.Splash;
import com.telvinor.android.activity.Splash_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.YoutubePlayerActivity;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.AnalyticsSearchQueryMapper;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListSearchFragment;
import com.telvinor.android.activity.content.RestaurantListSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.UiOrderModeMapper;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment_MembersInjector;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.requests.XMLRequestHelper;

import javax.inject.Provider;

/**
 * Dagger component holding the app-wide bindings. Each Provider field is read through get() at
 * every injection, so whether two targets share one object depends on that provider's scope, not
 * on this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  /**
   * Held directly rather than behind a Provider, so every target that receives a Dataset gets this
   * one object for the component's lifetime.
   */
  private final Dataset dataset;

  /**
   * Non-static inner class, so it reads the outer providers through DaggerAppComponent.this. Its
   * own providers, such as the idling resource below, belong to this order-flow instance.
   */
  private final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    /**
     * Each public inject overload only forwards to a private helper for the same target type. The
     * helper's returned instance is dropped here.
     */
    @Override
    public void inject(Splash target) {
      injectSplash(target);
    }

    @Override
    public void inject(RestaurantListActivity target) {
      injectRestaurantListActivity(target);
    }

    @Override
    public void inject(RestaurantListContent target) {
      injectRestaurantListContent(target);
    }

    @Override
    public void inject(AddressSearchFragment target) {
      injectAddressSearchFragment(target);
    }

    @Override
    public void inject(RestaurantListSearchFragment target) {
      injectRestaurantListSearchFragment(target);
    }

    @Override
    public void inject(MenucardSearchFragment target) {
      injectMenucardSearchFragment(target);
    }

    @Override
    public void inject(RestaurantFilterFragment target) {
      injectRestaurantFilterFragment(target);
    }

    @Override
    public void inject(RestaurantBottomSheetFragment target) {
      injectRestaurantBottomSheetFragment(target);
    }

    @Override
    public void inject(BasketActivity target) {
      injectBasketActivity(target);
    }

    @Override
    public void inject(NoteActivity target) {
      injectNoteActivity(target);
    }

    @Override
    public void inject(SwitchOrderModeActivity target) {
      injectSwitchOrderModeActivity(target);
    }

    @Override
    public void inject(RestaurantInfoFragment target) {
      injectRestaurantInfoFragment(target);
    }

    @Override
    public void inject(CheckoutOverviewFragment target) {
      injectCheckoutOverviewFragment(target);
    }

    @Override
    public void inject(FavoriteActivity target) {
      injectFavoriteActivity(target);
    }

    @Override
    public void inject(RedesignedSidebar target) {
      injectRedesignedSidebar(target);
    }

    @Override
    public void inject(YoutubePlayerActivity target) {
      injectYoutubePlayerActivity(target);
    }

    @Override
    public void inject(MenuCardContent target) {
      injectMenuCardContent(target);
    }

    @Override
    public void inject(MenuCardActivity target) {
      injectMenuCardActivity(target);
    }

    @Override
    public void inject(MenuViewModel target) {
      injectMenuViewModel(target);
    }

    @Override
    public void inject(ContactFormActivity target) {
      injectContactFormActivity(target);
    }

    @Override
    public void inject(RestaurantReviewsFragment target) {
      injectRestaurantReviewsFragment(target);
    }

    @Override
    public void inject(CountrySelectDialog target) {
      injectCountrySelectDialog(target);
    }

    @Override
    public void inject(LegacyTools target) {
      injectLegacyTools(target);
    }

    @Override
    public void inject(InboxMessageListFragment target) {
      injectInboxMessageListFragment(target);
    }

    @Override
    public void inject(ForgotPasswordActivity target) {
      injectForgotPasswordActivity(target);
    }

    @Override
    public void inject(CreateAccountActivity target) {
      injectCreateAccountActivity(target);
    }

    @Override
    public void inject(LoginActivity target) {
      injectLoginActivity(target);
    }

    @Override
    public void inject(VerifyAccountActivity target) {
      injectVerifyAccountActivity(target);
    }

    @Override
    public void inject(ReservePaymentActivity target) {
      injectReservePaymentActivity(target);
    }

    @Override
    public void inject(FinishPaymentActivity target) {
      injectFinishPaymentActivity(target);
    }

    @Override
    public void inject(LoyaltyShopWebViewDialog target) {
      injectLoyaltyShopWebViewDialog(target);
    }

    @Override
    public void inject(FinishPaymentDialog target) {
      injectFinishPaymentDialog(target);
    }

    @Override
    public void inject(InboxMessageDetailFragment target) {
      injectInboxMessageDetailFragment(target);
    }

    @Override
    public void inject(XMLRequestHelper target) {
      injectXMLRequestHelper(target);
    }

    @Override
    public void inject(CuisinePopupListFragment target) {
      injectCuisinePopupListFragment(target);
    }

    @Override
    public void inject(AdditivesAllergensFragmentImpl target) {
      injectAdditivesAllergensFragmentImpl(target);
    }

    @Override
    public void inject(DeliveryAddressFragmentImpl target) {
      injectDeliveryAddressFragmentImpl(target);
    }

    @Override
    public void inject(PersonalDetailsFragmentImpl target) {
      injectPersonalDetailsFragmentImpl(target);
    }

    @Override
    public void inject(CheckoutFormDetailsFragmentImpl target) {
      injectCheckoutFormDetailsFragmentImpl(target);
    }

    @Override
    public void inject(NewsletterOptInFragmentImpl target) {
      injectNewsletterOptInFragmentImpl(target);
    }

    @Override
    public void inject(PromotionOptInFragmentImpl target) {
      injectPromotionOptInFragmentImpl(target);
    }

    @Override
    public void inject(OrderNumberActivityImpl target) {
      injectOrderNumberActivityImpl(target);
    }

    @Override
    public void inject(AllowanceOverviewActivity target) {
      injectAllowanceOverviewActivity(target);
    }

    /**
     * Fully qualified because the imported AgeVerificationFragmentImpl is the orderdetails one.
     * This overload takes the class from the fragment package, a different type with the same
     * simple name.
     */
    @Override
    public void inject(com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl target) {
      injectAgeVerificationFragmentImpl(target);
    }

    /**
     * Sets fields on an already created Splash and returns the same instance. BaseActivity members
     * come first, then the Splash ones.
     */
    private Splash injectSplash(Splash instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      // A fresh factory is built on every injection rather than reused across targets.
      Splash_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      Splash_MembersInjector.injectMigrationFavorite(instance, migrationFavorite());
      Splash_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      return instance;
    }

    /**
     * Fills members in class-hierarchy order: BaseActivity, then TakeawayActivity, then
     * RestaurantListActivity's own fields.
     */
    private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      // A new mapper per injection, so no mapper state carries over between activities.
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      // Calls the user repository provider again instead of reusing the value from the
      // BaseActivity step. Both fields hold the same object only if that provider hands out a
      // shared instance.
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      // Built by the outer component, while reloadInbox(), logout() and the view model factory
      // come from this order-flow component.
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, DaggerAppComponent.this.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      RestaurantListActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListActivity_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
      RestaurantListActivity_MembersInjector.injectTrackingRestaurantRepository(instance, DaggerAppComponent.this.trackingRestaurantRepository());
      RestaurantListActivity_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      // Read from the order-flow component's own provider, not from the outer component.
      RestaurantListActivity_MembersInjector.injectRestartIdlingResource(instance, provideRestaurantListResourceProvider.get());
      return instance;
    }

    /**
     * Content screens get TakeawayContent members first, then RestaurantListContent's own.
     */
    private RestaurantListContent injectRestaurantListContent(RestaurantListContent instance) {
      TakeawayContent_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
      // viewModelInjectionFactory() runs twice for this target, once for TakeawayContent's field
      // and once more below. The two fields are therefore separate factory objects unless that
      // method returns a shared one.
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantListContent_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      // Both analytics mappers and the order-mode mapper are new per injection, as with the
      // activity mappers.
      RestaurantListContent_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      RestaurantListContent_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      RestaurantListContent_MembersInjector.injectUiOrderModeMapper(instance, new UiOrderModeMapper());
      return instance;
    }

    /**
     * Only the view model factory is set; this fragment gets no repositories from here.
     */
    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Favourites come from the outer component's repository, the same source the activities use.
     */
    private RestaurantListSearchFragment injectRestaurantListSearchFragment(
        RestaurantListSearchFragment instance) {
      RestaurantListSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListSearchFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      RestaurantListSearchFragment_MembersInjector.injectFavoriteRepository(instance, DaggerAppComponent.this.favoriteRepositoryImpl());
      return instance;
    }

    /**
     * The dataset is the component-wide instance from the final field, not a per-fragment copy.
     */
    private MenucardSearchFragment injectMenucardSearchFragment(MenucardSearchFragment instance) {
      MenucardSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenucardSearchFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      MenucardSearchFragment_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
      // Passed as the field itself, so this fragment and the filter and bottom-sheet fragments all
      // receive the same Dataset object.
      MenucardSearchFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
      MenucardSearchFragment_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      MenucardSearchFragment_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      return instance;
    }

    private RestaurantFilterFragment injectRestaurantFilterFragment(
        RestaurantFilterFragment instance) {
      RestaurantFilterFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantFilterFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      RestaurantFilterFragment_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
      return instance;
    }

    /**
     * Needs server time and the dataset alongside analytics. The order of the setters follows the
     * injector's fields and does not depend on one value being set before another.
     */
    private RestaurantBottomSheetFragment injectRestaurantBottomSheetFragment(
        RestaurantBottomSheetFragment instance) {
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
      return instance;
    }

    /**
     * Gets BaseActivity members but none from TakeawayActivity. Its analytics and delivery-type
     * fields are set through BasketActivity's own injector instead.
     */
    private BasketActivity injectBasketActivity(BasketActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      BasketActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      BasketActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      BasketActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
      BasketActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      // The basket repository is injected only into BasketActivity among the targets handled here.
      BasketActivity_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
      // A new delivery-type mapper per basket activity, as in the restaurant list activity.
      BasketActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      return instance;
    }

  }
}
