/*
 * Supplies the OrderDetailsLocalDataSource of OrderHistoryModule: every get() calls the module's
 * companion method with no arguments and throws a NullPointerException if it returns null. The
 * factory object is stateless and shared through its holder class. Any single local store of order
 * details must therefore come from that method or the component's scope, not from this class.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory implements Factory<OrderDetailsLocalDataSource> {
  @Override
  public OrderDetailsLocalDataSource get() {
    return provideOrderDetailLocalDataSource();
  }

  public static OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsLocalDataSource provideOrderDetailLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.provideOrderDetailLocalDataSource());
  }

  private static final class InstanceHolder {
    private static final OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory INSTANCE = new OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory();
  }
}
