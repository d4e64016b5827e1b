/*
 * get() and newInstance() both build a new RestaurantLocalDataSource, which takes no dependencies,
 * so every injection through this factory gets its own in-memory store; create() hands out one
 * shared factory.
 */
package com.telvinor.android.repositories.restaurant.datasources;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantLocalDataSource_Factory implements Factory<RestaurantLocalDataSource> {
  @Override
  public RestaurantLocalDataSource get() {
    return newInstance();
  }

  public static RestaurantLocalDataSource_Factory create() {
    // The holder class is loaded only when create() first runs, so the single factory is built
    // lazily and once by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantLocalDataSource newInstance() {
    return new RestaurantLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final RestaurantLocalDataSource_Factory INSTANCE = new RestaurantLocalDataSource_Factory();
  }
}
