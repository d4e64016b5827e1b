/*
 * Supplies MenuHeaderUrlLocalDataSource to Dagger by calling RestaurantModule.Companion's provider
 * method and rejecting a null result. The factory holds no state, so create() hands out one shared
 * instance, built when InstanceHolder is first loaded.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory implements Factory<MenuHeaderUrlLocalDataSource> {
  @Override
  public MenuHeaderUrlLocalDataSource get() {
    // Runs the module method on every call; no instance is cached here.
    return provideMenuHeaderUrlLocalDataSource();
  }

  public static RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuHeaderUrlLocalDataSource provideMenuHeaderUrlLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideMenuHeaderUrlLocalDataSource());
  }

  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory();
  }
}
