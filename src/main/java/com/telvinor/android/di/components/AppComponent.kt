/*
 * Declares the app-wide Dagger graph: a singleton-scoped component built from the listed modules
 * plus three instances bound at build time. It hands out builders for three child graphs (order
 * flow, after order, feature), each of which can use every binding here. It also implements
 * whatever OuterDependencies declares. All three builder setters must be called before build(),
 * because Dagger's generated builder rejects a missing non-nullable instance with an
 * IllegalStateException.
 */
package com.telvinor.android.di.components

import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.di.modules.analytics.TrackingManagerModule
import com.telvinor.android.di.modules.app.ApplicationModule
import com.telvinor.android.di.modules.app.ConfigModule
import com.telvinor.android.di.modules.app.FavoriteModule
import com.telvinor.android.di.modules.app.InboxModule
import com.telvinor.android.di.modules.app.NetworkModule
import com.telvinor.android.di.modules.app.NotificationModule
import com.telvinor.android.di.modules.app.PaymentModule
import com.telvinor.android.di.modules.app.StorageModule
import com.telvinor.android.di.modules.app.UserLocationModule
import com.telvinor.android.di.modules.app.UserModule
import com.telvinor.android.di.modules.features.AllowanceModule
import com.telvinor.android.di.modules.features.AuthenticationModule
import com.telvinor.android.di.modules.features.legal.LegalModule
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule
import com.telvinor.android.di.modules.orderflow.BasketModule
import com.telvinor.android.di.modules.orderflow.ContactFormModule
import com.telvinor.android.di.modules.orderflow.OrderModule
import com.telvinor.android.di.modules.orderflow.SelectedLocationModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.repositories.dinein.di.DineInModule
import com.telvinor.android.repositories.dinein.di.UserFlagsModule
import com.telvinor.android.repositories.dinein.repository.di.OrderModeModule
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        StorageModule::class,
        NotificationModule::class,
        ApplicationModule::class,
        PaymentModule::class,
        UserFlagsModule::class,
        UserModule::class,
        ConfigModule::class,
        FavoriteModule::class,
        AllowanceModule::class,
        InboxModule::class,
        UserLocationModule::class,
        LegalModule::class,
        DineInModule::class,
        AuthenticationModule::class,
        AddressFormattingModule::class,
        BasketModule::class,
        OrderHistoryModule::class,
        TrackingManagerModule::class,
        ContactFormModule::class,
        SidebarModule::class,
        SelectedLocationModule::class,
        OrderModule::class,
        OrderModeModule::class
    ]
)
interface AppComponent : OuterDependencies {
    /**
     * Each call returns a new builder, and each component built from it is a separate child graph
     * with access to all bindings of this component.
     */
    fun orderFlowComponentBuilder(): OrderFlowComponent.Builder

    fun afterOrderComponentBuilder(): AfterOrderComponent.Builder

    fun featureComponentBuilder(): FeatureComponent.Builder

    fun inject(application: TakeawayApplication)

    @Component.Builder
    interface Builder {
        // Binds the given application so modules and @Inject constructors can request
        // TakeawayApplication directly; the generated builder null-checks it.
        @BindsInstance
        fun application(application: TakeawayApplication): Builder

        // Makes this configuration object a binding for the whole graph, child components
        // included.
        @BindsInstance
        fun takeawayConfiguration(takeawayConfiguration: TakeawayConfiguration): Builder

        // Binds the Dataset the same way; each setter returns this Builder so calls can be chained
        // before build().
        @BindsInstance
        fun dataset(dataset: Dataset): Builder

        // The builder has no module setters, so Dagger must be able to create every listed module
        // itself, leaving the three bound values as the only outside inputs.
        fun build(): AppComponent
    }
}
