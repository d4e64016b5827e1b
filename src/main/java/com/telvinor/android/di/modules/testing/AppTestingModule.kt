package com.telvinor.android.di.modules.testing

import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.common.testing.LockableIdlingResource
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

/**
 * What tests of the order flow wait on. The order flow component keeps one instance of this
 * module and asks it for the resources.
 */
@Module
class AppTestingModule {

    /**
     * Busy while the restaurant list loads, idle once it shows.
     */
    @Provides
    @Reusable
    @Named(RestaurantListActivity.RESTAURANT_LIST_READY)
    fun provideRestaurantListResource(): LockableIdlingResource =
        LockableIdlingResource(RestaurantListActivity.RESTAURANT_LIST_READY)
}
