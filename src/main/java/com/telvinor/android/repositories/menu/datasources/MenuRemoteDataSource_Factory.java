/*
 * Builds MenuRemoteDataSource objects from three providers: the FastlyRequestHelper, the
 * RestaurantDataCheckoutLegacyConverter and the MenuLegacyConverter. The constructor and create()
 * store all three without resolving any. Only get() fetches them and passes them to newInstance,
 * which calls the data source constructor with the same argument order.
 */
package com.telvinor.android.repositories.menu.datasources;

import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MenuRemoteDataSource_Factory implements Factory<MenuRemoteDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  /**
   * Supplies the checkout converter and is resolved second in get(), between the request helper
   * and the menu converter.
   */
  private final Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

  private final Provider<MenuLegacyConverter> menuLegacyConverterProvider;

  public MenuRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider,
      Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.restaurantDataCheckoutLegacyConverterProvider = restaurantDataCheckoutLegacyConverterProvider;
    this.menuLegacyConverterProvider = menuLegacyConverterProvider;
  }

  @Override
  public MenuRemoteDataSource get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order: request
    // helper, checkout converter, menu converter. Each call makes a new MenuRemoteDataSource.
    return newInstance(requestHelperProvider.get(), restaurantDataCheckoutLegacyConverterProvider.get(), menuLegacyConverterProvider.get());
  }

  public static MenuRemoteDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider,
      Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    // Only stores the three providers, so creating the factory has no side effect on them.
    return new MenuRemoteDataSource_Factory(requestHelperProvider, restaurantDataCheckoutLegacyConverterProvider, menuLegacyConverterProvider);
  }

  /**
   * The parameter order matches the MenuRemoteDataSource constructor, so reordering one requires
   * reordering the other.
   */
  public static MenuRemoteDataSource newInstance(FastlyRequestHelper requestHelper,
      RestaurantDataCheckoutLegacyConverter restaurantDataCheckoutLegacyConverter,
      MenuLegacyConverter menuLegacyConverter) {
    return new MenuRemoteDataSource(requestHelper, restaurantDataCheckoutLegacyConverter, menuLegacyConverter);
  }
}
