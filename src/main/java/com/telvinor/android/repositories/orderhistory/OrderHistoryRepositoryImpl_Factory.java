/*
 * Builds OrderHistoryRepositoryImpl objects from four providers: coroutine contexts, a
 * RequestHelper, a DineInDataSource and an OrderHistoryDataDomainMapper. The constructor stores
 * the providers without calling them. get() resolves all four and passes them to newInstance in
 * the repository's constructor order. create() returns a new factory over the given providers, and
 * newInstance() allows direct construction from values already in hand.
 */
package com.telvinor.android.repositories.orderhistory;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryRepositoryImpl_Factory implements Factory<OrderHistoryRepositoryImpl> {
  /**
   * The field names follow the repository's parameter names: dispatchersProvider supplies the
   * CoroutineContextProvider argument, and dineInLocalDataSourceProvider supplies the
   * DineInDataSource.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<DineInDataSource> dineInLocalDataSourceProvider;

  private final Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

  public OrderHistoryRepositoryImpl_Factory(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<DineInDataSource> dineInLocalDataSourceProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.dineInLocalDataSourceProvider = dineInLocalDataSourceProvider;
    this.orderHistoryDataDomainMapperProvider = orderHistoryDataDomainMapperProvider;
  }

  /**
   * The providers are queried in this order: dispatchers, request helper, dine-in data source,
   * mapper. A new repository is returned on each call.
   */
  @Override
  public OrderHistoryRepositoryImpl get() {
    return newInstance(dispatchersProvider.get(), requestHelperProvider.get(), dineInLocalDataSourceProvider.get(), orderHistoryDataDomainMapperProvider.get());
  }

  public static OrderHistoryRepositoryImpl_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<DineInDataSource> dineInLocalDataSourceProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    return new OrderHistoryRepositoryImpl_Factory(dispatchersProvider, requestHelperProvider, dineInLocalDataSourceProvider, orderHistoryDataDomainMapperProvider);
  }

  /**
   * Both get() and callers that already hold all four dependencies use this method. The arguments
   * reach the repository constructor unchanged and in the same order.
   */
  public static OrderHistoryRepositoryImpl newInstance(CoroutineContextProvider dispatchers,
      RequestHelper requestHelper, DineInDataSource dineInLocalDataSource,
      OrderHistoryDataDomainMapper orderHistoryDataDomainMapper) {
    return new OrderHistoryRepositoryImpl(dispatchers, requestHelper, dineInLocalDataSource, orderHistoryDataDomainMapper);
  }
}
