/*
 * Supplies an OrderDetailsRemoteDataSource to Dagger's object graph. Each get call pulls a
 * RequestHelper from the stored provider and hands it to the OrderHistoryModule companion's
 * provider method. The constructor and create only store the provider, so the helper is resolved
 * on demand and not when the factory is built.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory implements Factory<OrderDetailsRemoteDataSource> {
  /**
   * Queried once per get call and never in the constructor, so building the factory asks nothing
   * of the graph.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    return providesOrderDetailsRemoteDataSource(requestHelperProvider.get());
  }

  public static OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(requestHelperProvider);
  }

  public static OrderDetailsRemoteDataSource providesOrderDetailsRemoteDataSource(
      RequestHelper requestHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null data source never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.providesOrderDetailsRemoteDataSource(requestHelper));
  }
}
