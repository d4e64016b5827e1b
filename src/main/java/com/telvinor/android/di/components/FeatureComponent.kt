/*
 * Declares an unscoped child graph of AppComponent that field-injects a set of activities,
 * fragments and one service class, using the parent's bindings plus its own seven modules. A
 * caller obtains it with featureComponentBuilder().build() and then calls the inject overload for
 * its own type. Some targets are also listed in OrderFlowComponent, so the caller decides which
 * graph serves them.
 */
package com.telvinor.android.di.components

import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.map.MapFragmentImpl
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.activity.sidebar.LoginVerificationFragment
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment
import com.telvinor.android.activity.success.SuccessPageActivityImpl
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment
import com.telvinor.android.di.modules.analytics.TrackingManagerModule
import com.telvinor.android.di.modules.features.FeatureViewModelModule
import com.telvinor.android.di.modules.features.TippingModule
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.di.modules.orderflow.PromotionModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.support.ContactSupportFragment

import dagger.Subcomponent

/**
 * TrackingManagerModule and SidebarModule are also installed in AppComponent, and Dagger reuses
 * the ancestor's module instance for such repeated modules. RestaurantModule, PromotionModule and
 * MenuModule also sit in the sibling OrderFlowComponent, where they are resolved separately.
 */
@Subcomponent(
    modules = [
        TrackingManagerModule::class,
        FeatureViewModelModule::class,
        TippingModule::class,
        RestaurantModule::class,
        PromotionModule::class,
        MenuModule::class,
        SidebarModule::class
    ]
)
interface FeatureComponent {

    /**
     * Has no setters, so this graph draws its inputs only from AppComponent and the modules above;
     * each build() yields a new, independent component.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): FeatureComponent
    }

    fun inject(activity: DeepLinkHandlerActivity)

    fun inject(legalInfoActivity: LegalInfoActivity)

    fun inject(loyaltyPointsActivity: LoyaltyPointsActivity)

    fun inject(promotionBannerFragment: PromotionBannerFragmentImpl)

    fun inject(promotionModalBottomSheetFragmentImpl: PromotionModalBottomSheetFragmentImpl)

    fun inject(promotionModalDialogFragmentImpl: PromotionModalDialogFragmentImpl)

    fun inject(activity: MapActivityImpl)

    fun inject(fragment: MapFragmentImpl)

    /**
     * This is the orderdetails AgeVerificationFragmentImpl; OrderFlowComponent injects a different
     * class with the same simple name from the fragment package.
     */
    fun inject(ageVerificationFragmentImpl: AgeVerificationFragmentImpl)

    fun inject(activity: OrderDetailsActivityImpl)

    /**
     * OrderNumberActivityImpl is also an OrderFlowComponent target, and Dagger validates both
     * methods at compile time, so every binding it requests must resolve in both graphs.
     */
    fun inject(orderNumberActivityImpl: OrderNumberActivityImpl)

    fun inject(tipDriverFragment: TipDriverFragmentImpl)

    fun inject(tipDriverInfoFragment: TipDriverInfoFragmentImpl)

    fun inject(activity: OrderHistoryActivityImpl)

    fun inject(personalInformationActivity: PersonalInformationActivity)

    fun inject(activity: DebugSettingsActivity)

    fun inject(activity: DeeplinkTestActivity)

    fun inject(activity: LocalFeatureToggleActivity)

    fun inject(loginActivity: LoginActivity)

    fun inject(loginVerificationActivity: LoginVerificationActivity)

    fun inject(loginVerificationFragment: LoginVerificationFragment)

    fun inject(socialLoginFragment: SocialLoginFragment)

    fun inject(reenterPasswordFragment: ReenterPasswordFragment)

    fun inject(activity: SuccessPageActivityImpl)

    fun inject(checkoutDineInFragment: CheckoutDineInFragment)

    fun inject(service: FirebaseCloudMessagingService)

    /**
     * ContactSupportFragment lives outside the com.telvinor.android package tree but still draws
     * on this graph's bindings.
     */
    fun inject(supportFragment: ContactSupportFragment)
}
