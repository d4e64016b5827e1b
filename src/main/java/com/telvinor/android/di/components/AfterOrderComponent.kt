package com.telvinor.android.di.components

import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.activity.success.SuccessPageActivityImpl
import com.telvinor.android.di.modules.analytics.TrackingManagerModule
import com.telvinor.android.di.modules.features.FeatureViewModelModule
import com.telvinor.android.di.modules.features.TippingModule
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.di.modules.orderflow.PromotionModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule

import dagger.Subcomponent

/**
 * The screens after an order is placed: the success page and the order details. It offers the
 * view models of FeatureViewModelModule, like FeatureComponent, but is built apart from it, so the
 * order just placed starts from a fresh graph. Unscoped: singleton bindings come from AppComponent.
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
interface AfterOrderComponent {

    /**
     * Built through AppComponent.afterOrderComponentBuilder(); every input comes from the modules
     * or from the parent component.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): AfterOrderComponent
    }

    fun inject(injectedFragment: OrderDetailsActivityImpl)

    fun inject(injectedFragment: SuccessPageActivityImpl)
}
