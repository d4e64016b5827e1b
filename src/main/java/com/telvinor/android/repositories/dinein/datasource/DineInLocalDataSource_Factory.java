/*
 * Supplies DineInLocalDataSource objects on demand. get pulls a DineInOrderDao from the stored
 * provider and hands it to newInstance, so the dao is looked up on each call, not when the factory
 * is built.
 */
package com.telvinor.android.repositories.dinein.datasource;

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DineInLocalDataSource_Factory implements Factory<DineInLocalDataSource> {
  private final Provider<DineInOrderDao> dineInOrderDaoProvider;

  public DineInLocalDataSource_Factory(Provider<DineInOrderDao> dineInOrderDaoProvider) {
    this.dineInOrderDaoProvider = dineInOrderDaoProvider;
  }

  @Override
  public DineInLocalDataSource get() {
    // Each call constructs a fresh data source; whether the dao is shared depends only on what the
    // provider returns.
    return newInstance(dineInOrderDaoProvider.get());
  }

  public static DineInLocalDataSource_Factory create(Provider<DineInOrderDao> dineInOrderDaoProvider) {
    return new DineInLocalDataSource_Factory(dineInOrderDaoProvider);
  }

  public static DineInLocalDataSource newInstance(DineInOrderDao dineInOrderDao) {
    return new DineInLocalDataSource(dineInOrderDao);
  }
}
