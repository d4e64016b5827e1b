/*
 * Builds RestaurantListItemLegacyConverter instances. Each one gets a FreeDeliveryFromConverter
 * resolved from the injected provider when get() runs. create() wraps the provider, and
 * newInstance() calls the converter constructor.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListItemLegacyConverter_Factory
    implements Factory<RestaurantListItemLegacyConverter> {
  private final Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider;

  public RestaurantListItemLegacyConverter_Factory(
      Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider) {
    this.freeDeliveryFromConverterProvider = freeDeliveryFromConverterProvider;
  }

  @Override
  public RestaurantListItemLegacyConverter get() {
    // Each call returns a new converter, and the provider decides whether the inner converter is
    // shared between them.
    return newInstance(freeDeliveryFromConverterProvider.get());
  }

  public static RestaurantListItemLegacyConverter_Factory create(
      Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider) {
    return new RestaurantListItemLegacyConverter_Factory(freeDeliveryFromConverterProvider);
  }

  public static RestaurantListItemLegacyConverter newInstance(
      FreeDeliveryFromConverter freeDeliveryFromConverter) {
    return new RestaurantListItemLegacyConverter(freeDeliveryFromConverter);
  }
}
