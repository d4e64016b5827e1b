/*
 * Supplies the order history and order details repositories, plus two order-details data sources.
 * The remote source is built from the injected RequestHelper, while the local source takes no
 * arguments. All four bindings are @Reusable, so Dagger may reuse an instance, but separate
 * injections can still receive different ones.
 */
package com.telvinor.android.di.modules.features.orderhistory

import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class OrderHistoryModule {

    @Binds
    @Reusable
    abstract fun bindOrderDetailsRepository(orderDetailsRepository: OrderDetailsRepositoryImpl): OrderDetailsRepository

    @Binds
    @Reusable
    abstract fun bindOrderHistoryRepository(orderHistoryRepository: OrderHistoryRepositoryImpl): OrderHistoryRepository

    companion object {

        @Provides
        @Reusable
        fun providesOrderDetailsRemoteDataSource(requestHelper: RequestHelper): OrderDetailsRemoteDataSource {
            return OrderDetailsRemoteDataSource(requestHelper)
        }

        @Provides
        @Reusable
        fun provideOrderDetailLocalDataSource(): OrderDetailsLocalDataSource {
            // A fresh local source is built whenever Dagger does not reuse a cached one, so state
            // held inside it is not guaranteed to be shared.
            return OrderDetailsLocalDataSource()
        }
    }

}
