/*
 * Creates MenuRulesRemoteDataSource objects from a MenuRulesService provider. The service is
 * resolved only when get() is called, and it is then passed to newInstance.
 */
package com.telvinor.android.repositories.menurules.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRulesRemoteDataSource_Factory implements Factory<MenuRulesRemoteDataSource> {
  private final Provider<MenuRulesService> serviceProvider;

  public MenuRulesRemoteDataSource_Factory(Provider<MenuRulesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MenuRulesRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static MenuRulesRemoteDataSource_Factory create(Provider<MenuRulesService> serviceProvider) {
    return new MenuRulesRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * This is the construction path that get() uses. Callers that already hold a service can use it
   * directly and skip the provider entirely.
   */
  public static MenuRulesRemoteDataSource newInstance(MenuRulesService service) {
    return new MenuRulesRemoteDataSource(service);
  }
}
