/*
 * Declares a second unscoped child graph of AppComponent, obtained through
 * orderFlowComponentBuilder().build(), whose members-injection methods fill the @Inject fields of
 * activities, fragments, dialogs and a few other classes. Its nine modules add to what
 * AppComponent already binds. Because it is a sibling of FeatureComponent, bindings from modules
 * installed only here are not visible to FeatureComponent targets, and the reverse holds too.
 * Dagger checks at compile time that every listed target's dependencies resolve in this graph.
 */
package com.telvinor.android.di.components

import com.telvinor.android.LegacyTools
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.YoutubePlayerActivity
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.basket.SwitchOrderModeActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.activity.content.AddressSearchFragment
import com.telvinor.android.activity.content.CheckoutOverviewFragment
import com.telvinor.android.activity.content.CuisinePopupListFragment
import com.telvinor.android.activity.content.MenuCardContent
import com.telvinor.android.activity.content.RestaurantFilterFragment
import com.telvinor.android.activity.content.RestaurantListContent
import com.telvinor.android.activity.content.RestaurantListSearchFragment
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment
import com.telvinor.android.activity.dialog.CountrySelectDialog
import com.telvinor.android.activity.dialog.FinishPaymentDialog
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl
import com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.RedesignedSidebar
import com.telvinor.android.activity.sidebar.VerifyAccountActivity
import com.telvinor.android.di.modules.location.GoogleMapsModule
import com.telvinor.android.di.modules.location.LocationHistoryModule
import com.telvinor.android.di.modules.orderflow.ImpressumModule
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.di.modules.orderflow.PromotionModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.di.modules.orderflow.ViewModelModule
import com.telvinor.android.di.modules.testing.AppTestingModule
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.requests.XMLRequestHelper

import dagger.Subcomponent

/**
 * SidebarModule is also installed in AppComponent, so this graph reuses the parent's module
 * instance. RestaurantModule, MenuModule and PromotionModule share names with FeatureComponent's
 * list but are resolved separately in each sibling. GoogleMapsModule, LocationHistoryModule,
 * ImpressumModule, AppTestingModule and ViewModelModule appear only here.
 */
@Subcomponent(
    modules = [
        ViewModelModule::class,
        RestaurantModule::class,
        MenuModule::class,
        ImpressumModule::class,
        SidebarModule::class,
        GoogleMapsModule::class,
        LocationHistoryModule::class,
        AppTestingModule::class,
        PromotionModule::class
    ]
)
interface OrderFlowComponent {

    /**
     * Has no setters: build() needs nothing beyond the parent graph, so every module here must be
     * creatable by Dagger without arguments.
     */
    @Subcomponent.Builder
    interface Builder {
        /**
         * Each call returns a new, separate OrderFlowComponent.
         */
        fun build(): OrderFlowComponent
    }

    fun inject(tools: LegacyTools)

    fun inject(activity: ContactFormActivity)

    fun inject(activity: FinishPaymentActivity)

    fun inject(activity: MenuCardActivity)

    fun inject(activity: ReservePaymentActivity)

    fun inject(restaurantListActivity: RestaurantListActivity)

    fun inject(splash: Splash)

    fun inject(activity: YoutubePlayerActivity)

    fun inject(basketActivity: BasketActivity)

    fun inject(switchOrderModeActivity: SwitchOrderModeActivity)

    fun inject(noteActivity: NoteActivity)

    fun inject(addressSearchFragment: AddressSearchFragment)

    fun inject(checkoutOverviewFragment: CheckoutOverviewFragment)

    fun inject(cuisinePopupListFragment: CuisinePopupListFragment)

    fun inject(content: MenuCardContent)

    fun inject(restaurantFilterFragment: RestaurantFilterFragment)

    fun inject(restaurantListContent: RestaurantListContent)

    fun inject(restaurantListSearchFragment: RestaurantListSearchFragment)

    fun inject(restaurantBottomSheetFragment: RestaurantBottomSheetFragment)

    fun inject(restaurantDiscountsFragment: RestaurantDiscountsFragment)

    fun inject(restaurantInfoFragment: RestaurantInfoFragment)

    fun inject(fragment: RestaurantReviewsFragment)

    fun inject(activity: AllowanceOverviewActivity)

    fun inject(checkoutFormDetailsFragmentImpl: CheckoutFormDetailsFragmentImpl)

    fun inject(deliveryAddressFragmentImpl: DeliveryAddressFragmentImpl)

    fun inject(newsletterOptInFragmentImpl: NewsletterOptInFragmentImpl)

    fun inject(personalDetailsFragmentImpl: PersonalDetailsFragmentImpl)

    fun inject(promotionOptInFragmentImpl: PromotionOptInFragmentImpl)

    fun inject(favoriteActivity: FavoriteActivity)

    /**
     * The two inbox fragments take separate overloads because injection resolves by declared type,
     * not by any shared supertype.
     */
    fun inject(fragment: InboxMessageDetailFragment)

    fun inject(fragment: InboxMessageListFragment)

    fun inject(menucardSearchFragment: MenucardSearchFragment)

    /**
     * Dialogs are injected the same way, and a dialog must be passed as its own type for its
     * fields to be filled.
     */
    fun inject(dialog: CountrySelectDialog)

    fun inject(dialog: FinishPaymentDialog)

    fun inject(dialog: LoyaltyShopWebViewDialog)

    fun inject(fragment: AdditivesAllergensFragmentImpl)

    /**
     * Injects the fragment-package AgeVerificationFragmentImpl, a different class from the one
     * FeatureComponent injects under the same simple name.
     */
    fun inject(ageVerificationFragmentImpl: AgeVerificationFragmentImpl)

    /**
     * OrderNumberActivityImpl is also a FeatureComponent target, so any binding it requests must
     * exist in both sibling graphs for the build to compile.
     */
    fun inject(orderNumberActivityImpl: OrderNumberActivityImpl)

    fun inject(activity: CreateAccountActivity)

    fun inject(activity: ForgotPasswordActivity)

    /**
     * LoginActivity can likewise be injected from both components, and the component instance a
     * caller uses decides which module set supplies its fields.
     */
    fun inject(activity: LoginActivity)

    fun inject(sidebar: RedesignedSidebar)

    fun inject(activity: VerifyAccountActivity)

    fun inject(menuViewModel: MenuViewModel)

    fun inject(requestHelper: XMLRequestHelper)
}
