/*
 * Supplies SearchRemoteDataSourceImpl objects to Dagger from five providers: a country ISO string,
 * a language ISO string, a SearchService and two API mappers. get() pulls one value from each
 * provider and hands them to newInstance, which calls the constructor, so each get() yields a new
 * data source. The static create and newInstance let callers build the factory or the object
 * directly.
 */
package com.telvinor.android.bff.search.datasource;

import com.telvinor.android.bff.search.mapper.DishApiMapper;
import com.telvinor.android.bff.search.mapper.SearchedRestaurantApiMapper;
import com.telvinor.android.bff.search.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteDataSourceImpl_Factory implements Factory<SearchRemoteDataSourceImpl> {
  /**
   * Country and language are both Provider<String>, so only their position in the constructor and
   * in create() tells them apart. Passing them swapped compiles and builds a data source with the
   * two codes reversed.
   */
  private final Provider<String> countryIsoProvider;

  private final Provider<String> languageIsoProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<DishApiMapper> dishApiMapperProvider;

  private final Provider<SearchedRestaurantApiMapper> searchedRestaurantApiMapperProvider;

  public SearchRemoteDataSourceImpl_Factory(Provider<String> countryIsoProvider,
      Provider<String> languageIsoProvider, Provider<SearchService> searchServiceProvider,
      Provider<DishApiMapper> dishApiMapperProvider,
      Provider<SearchedRestaurantApiMapper> searchedRestaurantApiMapperProvider) {
    this.countryIsoProvider = countryIsoProvider;
    this.languageIsoProvider = languageIsoProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.dishApiMapperProvider = dishApiMapperProvider;
    this.searchedRestaurantApiMapperProvider = searchedRestaurantApiMapperProvider;
  }

  @Override
  public SearchRemoteDataSourceImpl get() {
    // Providers are read left to right in constructor order. If one throws, construction stops
    // before the later providers are asked.
    return newInstance(countryIsoProvider.get(), languageIsoProvider.get(), searchServiceProvider.get(), dishApiMapperProvider.get(), searchedRestaurantApiMapperProvider.get());
  }

  public static SearchRemoteDataSourceImpl_Factory create(Provider<String> countryIsoProvider,
      Provider<String> languageIsoProvider, Provider<SearchService> searchServiceProvider,
      Provider<DishApiMapper> dishApiMapperProvider,
      Provider<SearchedRestaurantApiMapper> searchedRestaurantApiMapperProvider) {
    return new SearchRemoteDataSourceImpl_Factory(countryIsoProvider, languageIsoProvider, searchServiceProvider, dishApiMapperProvider, searchedRestaurantApiMapperProvider);
  }

  /**
   * Takes the same five values in the same order as the constructor, so the two strings must again
   * be given country first, then language.
   */
  public static SearchRemoteDataSourceImpl newInstance(String countryIso, String languageIso,
      SearchService searchService, DishApiMapper dishApiMapper,
      SearchedRestaurantApiMapper searchedRestaurantApiMapper) {
    return new SearchRemoteDataSourceImpl(countryIso, languageIso, searchService, dishApiMapper, searchedRestaurantApiMapper);
  }
}
