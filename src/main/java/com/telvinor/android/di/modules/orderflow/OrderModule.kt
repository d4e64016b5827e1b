/*
 * Binds the order-related interfaces to their implementations: current orders, ideal banks, order
 * details and reorder data. Each is exposed as a repository or as a remote or memory data source.
 * Remote sources are exposed through the generic CoroutineDataSource type keyed by their request
 * parameters. Memory sources are exposed through ValueMemoryDataSource or
 * KeyValueMemoryDataSource. The current orders and reorder memory sources are singletons, so every
 * consumer in the component shares one instance of each. The order details memory source is only
 * reusable.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository
import com.telvinor.android.repositories.idealbanks.IdealBanksRepositoryImpl
import com.telvinor.android.repositories.idealbanks.IdealBanksRequestParameters
import com.telvinor.android.repositories.idealbanks.IdealBanksResult
import com.telvinor.android.repositories.order.CurrentOrdersRepository
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository
import com.telvinor.android.repositories.service.CoroutineDataSource

import dagger.Binds
import dagger.Module
import dagger.Reusable

import javax.inject.Singleton

@Module
abstract class OrderModule {

    /**
     * Binds the repository for getting and posting orders
     */
    @Reusable
    @Binds
    abstract fun bindCurrentOrdersRepository(
        currentOrdersRepositoryImpl: CurrentOrdersRepositoryImpl
    ): CurrentOrdersRepository

    /**
     * bindCurrentOrdersLocalDataSource instantiates the local data source for current orders list
     */
    @Singleton
    @Binds
    abstract fun bindCurrentOrdersLocalDataSource(
        currentOrdersLocalDataSource: OrdersLocalDataSource
    ): ValueMemoryDataSource<Order>

    /**
     * bindIdealBanksRemoteDataSource instantiates the network data source for ideal banks.
     */
    @Reusable
    @Binds
    abstract fun bindIdealBanksRemoteDataSource(
        idealBanksRemoteDataSource: IdealBanksRemoteDataSource
    ): CoroutineDataSource<IdealBanksRequestParameters, IdealBanksResult>

    /**
     * bindIdealBanksRepository instantiates the repository for getting ideal banks.
     */
    @Reusable
    @Binds
    abstract fun bindIdealBanksRepository(
        idealBanksRepository: IdealBanksRepositoryImpl
    ): IdealBanksRepository

    /**
     * Consumers must ask for CoroutineDataSource<OrderDetailsRequestParameters, OrderDetails> with
     * exactly these type arguments. Dagger treats differently parameterised CoroutineDataSource
     * types, such as the ideal banks one above, as separate bindings.
     */
    @Reusable
    @Binds
    abstract fun bindOrderDetailRemoteDataSource(
        orderDetailsRemoteDataSource: OrderDetailsRemoteDataSource
    ): CoroutineDataSource<OrderDetailsRequestParameters, OrderDetails>

    @Reusable
    @Binds
    abstract fun bindOrderDetailLocalDataSource(
        orderDetailsLocalDataSource: OrderDetailsLocalDataSource
    ): KeyValueMemoryDataSource<OrderDetailsRequestParameters, OrderDetails>

    /**
     * Binds the repository for getting the required data for reorder.
     */
    @Reusable
    @Binds
    abstract fun bindReorderDataRepository(
        repository: ReorderDataRepositoryImpl
    ): ReorderDataRepository

    /**
     * Binds the memory data source for the reorder data.
     */
    @Singleton
    @Binds
    abstract fun bindReorderDataMemoryDataSource(
        dataSource: ReorderDataMemoryDataSource
    ): ValueMemoryDataSource<ReorderData>
}
