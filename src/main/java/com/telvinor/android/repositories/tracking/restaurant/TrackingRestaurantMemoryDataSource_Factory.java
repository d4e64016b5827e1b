/*
 * Dagger factory for the in-memory tracking restaurant store. create gives one shared factory,
 * built lazily by its holder class, and get builds a new store on each call. A stored restaurant
 * is therefore seen only by holders of the same store instance.
 */
package com.telvinor.android.repositories.tracking.restaurant;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingRestaurantMemoryDataSource_Factory implements Factory<TrackingRestaurantMemoryDataSource> {
  @Override
  public TrackingRestaurantMemoryDataSource get() {
    return newInstance();
  }

  public static TrackingRestaurantMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingRestaurantMemoryDataSource newInstance() {
    return new TrackingRestaurantMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final TrackingRestaurantMemoryDataSource_Factory INSTANCE = new TrackingRestaurantMemoryDataSource_Factory();
  }
}
