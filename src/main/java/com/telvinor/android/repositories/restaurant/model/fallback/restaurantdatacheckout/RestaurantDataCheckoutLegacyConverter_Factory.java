/*
 * Dagger factory for RestaurantDataCheckoutLegacyConverter, which takes no constructor arguments.
 * get() and newInstance() return a new converter every time, while create() returns the one
 * factory that InstanceHolder builds lazily, through JVM class initialization, on first use.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantDataCheckoutLegacyConverter_Factory implements Factory<RestaurantDataCheckoutLegacyConverter> {
  @Override
  public RestaurantDataCheckoutLegacyConverter get() {
    return newInstance();
  }

  public static RestaurantDataCheckoutLegacyConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDataCheckoutLegacyConverter newInstance() {
    return new RestaurantDataCheckoutLegacyConverter();
  }

  private static final class InstanceHolder {
    private static final RestaurantDataCheckoutLegacyConverter_Factory INSTANCE = new RestaurantDataCheckoutLegacyConverter_Factory();
  }
}
