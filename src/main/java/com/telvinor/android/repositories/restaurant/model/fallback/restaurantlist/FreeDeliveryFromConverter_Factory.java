/*
 * Dagger factory for FreeDeliveryFromConverter, which needs no dependencies. Both get and
 * newInstance build a new converter on every call, while create always returns the same factory.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeDeliveryFromConverter_Factory implements Factory<FreeDeliveryFromConverter> {
  @Override
  public FreeDeliveryFromConverter get() {
    return newInstance();
  }

  public static FreeDeliveryFromConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeDeliveryFromConverter newInstance() {
    return new FreeDeliveryFromConverter();
  }

  // The JVM loads this holder only on the first create, so the single factory is built lazily,
  // once.
  private static final class InstanceHolder {
    private static final FreeDeliveryFromConverter_Factory INSTANCE = new FreeDeliveryFromConverter_Factory();
  }
}
