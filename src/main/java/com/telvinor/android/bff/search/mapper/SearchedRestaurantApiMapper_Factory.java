/*
 * Supplies SearchedRestaurantApiMapper objects to Dagger. The only dependency is a
 * CuisineApiMapper, which get() fetches from its provider and passes to newInstance, so each call
 * constructs a new mapper.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchedRestaurantApiMapper_Factory implements Factory<SearchedRestaurantApiMapper> {
  private final Provider<CuisineApiMapper> cuisineApiMapperProvider;

  public SearchedRestaurantApiMapper_Factory(
      Provider<CuisineApiMapper> cuisineApiMapperProvider) {
    this.cuisineApiMapperProvider = cuisineApiMapperProvider;
  }

  @Override
  public SearchedRestaurantApiMapper get() {
    return newInstance(cuisineApiMapperProvider.get());
  }

  public static SearchedRestaurantApiMapper_Factory create(
      Provider<CuisineApiMapper> cuisineApiMapperProvider) {
    return new SearchedRestaurantApiMapper_Factory(cuisineApiMapperProvider);
  }

  /**
   * Builds the mapper from a CuisineApiMapper the caller already has, without going through the
   * provider.
   */
  public static SearchedRestaurantApiMapper newInstance(CuisineApiMapper cuisineApiMapper) {
    return new SearchedRestaurantApiMapper(cuisineApiMapper);
  }
}
