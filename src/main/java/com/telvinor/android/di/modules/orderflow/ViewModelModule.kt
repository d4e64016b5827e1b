/*
 * Registers the order-flow screens' ViewModels with Dagger. Each abstract method contributes one
 * entry to a map of ViewModel bindings, keyed by the class named in its @ViewModelKey, with the
 * concrete ViewModel bound as its ViewModel supertype. Adding a screen means adding one such
 * method. Two entries with the same key make the Dagger build fail.
 */
package com.telvinor.android.di.modules.orderflow

import androidx.lifecycle.ViewModel

import com.telvinor.android.activity.basket.BasketViewModel
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsViewModel
import com.telvinor.android.core.allowance.AllowanceViewModel
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.di.keys.ViewModelKey
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.promotions.PromotionsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Extends a class that is also named ViewModelModule, so the superclass is written with its full
 * package name. The short name here would refer to this class itself.
 */
@Module
abstract class ViewModelModule : com.telvinor.android.di.modules.viewmodel.ViewModelModule() {
    @Binds
    @IntoMap
    @ViewModelKey(AddressSearchViewModel::class)
    abstract fun bindAddressSearchViewModel(viewModel: AddressSearchViewModel): ViewModel

    /**
     * Dagger has to be able to build each parameter type, for example through an injectable
     * constructor, or the build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AgeVerificationViewModel::class)
    abstract fun bindAgeVerificationViewModel(viewModel: AgeVerificationViewModel): ViewModel

    /**
     * Keep the key class and the parameter type identical. Otherwise a request for the key would
     * get a different ViewModel than the one it names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllowanceViewModel::class)
    abstract fun bindAllowanceViewModel(viewModel: AllowanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BasketViewModel::class)
    abstract fun bindBasketViewModel(viewModel: BasketViewModel): ViewModel

    /**
     * CheckoutFormDetailsViewModel and PersonalDetailsViewModel further down are separate keys, so
     * each gets its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutFormDetailsViewModel::class)
    abstract fun bindCheckoutFormDetailsViewModel(viewModel: CheckoutFormDetailsViewModel): ViewModel

    /**
     * Named bindCheckoutViewModel, yet the key is CheckoutOverviewViewModel, so requests for that
     * class receive this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckoutOverviewViewModel::class)
    abstract fun bindCheckoutViewModel(overviewViewModel: CheckoutOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAddressViewModel::class)
    abstract fun bindDeliveryAddressViewModel(viewModel: DeliveryAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    /**
     * Although the method is named for food information, its key is AdditivesAllergensViewModel,
     * and that key is what lookups use.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdditivesAllergensViewModel::class)
    abstract fun bindFoodInformationViewModel(viewModel: AdditivesAllergensViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenucardSearchViewModel::class)
    abstract fun bindMenucardSearchViewModel(viewModel: MenucardSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsletterOptInViewModel::class)
    abstract fun bindNewsletterOptInViewModel(viewModel: NewsletterOptInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonalDetailsViewModel::class)
    abstract fun bindPersonalDetailsViewModel(viewModel: PersonalDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionsViewModel::class)
    abstract fun bindPromotionsViewModel(viewModel: PromotionsViewModel): ViewModel

    /**
     * The method name mentions a filter, but the entry is keyed and bound as
     * RestaurantListViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantListViewModel::class)
    abstract fun bindRestaurantFilterViewModel(viewModel: RestaurantListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestaurantInfoViewModel::class)
    abstract fun bindRestaurantInfoViewModel(viewModel: RestaurantInfoViewModel): ViewModel

    /**
     * RestaurantsSearchViewModel and RestaurantListViewModel are distinct keys, so the two screens
     * get separate ViewModel entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RestaurantsSearchViewModel::class)
    abstract fun bindRestaurantsSearchViewModel(viewModel: RestaurantsSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SidebarViewModel::class)
    abstract fun bindSidebarViewModel(viewModel: SidebarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * A new screen's ViewModel needs its own method like this one with a key not used above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerifyAccountViewModel::class)
    abstract fun bindVerifyAccountViewModel(viewModel: VerifyAccountViewModel): ViewModel
}
