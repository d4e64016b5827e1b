/*
 * Builds MenuRulesRepositoryImpl objects for dependency injection from three providers: a remote
 * data source, a memory data source and a mapper. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() asks each provider for a value and hands all three
 * to newInstance. create() is the static way to obtain a factory, and newInstance() lets callers
 * construct the repository directly from values they already hold.
 */
package com.telvinor.android.repositories.menurules;

import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRulesRepositoryImpl_Factory implements Factory<MenuRulesRepositoryImpl> {
  private final Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider;

  private final Provider<MenuRulesMapper> menuRulesMapperProvider;

  public MenuRulesRepositoryImpl_Factory(
      Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider,
      Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider,
      Provider<MenuRulesMapper> menuRulesMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.menuRulesMapperProvider = menuRulesMapperProvider;
  }

  /**
   * Each call pulls values from all three providers in constructor order (remote, memory, mapper)
   * and returns a new repository. Whether the dependencies themselves are shared across calls
   * depends on the providers.
   */
  @Override
  public MenuRulesRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), menuRulesMapperProvider.get());
  }

  public static MenuRulesRepositoryImpl_Factory create(
      Provider<MenuRulesRemoteDataSource> remoteDataSourceProvider,
      Provider<MenuRulesMemoryDataSource> memoryDataSourceProvider,
      Provider<MenuRulesMapper> menuRulesMapperProvider) {
    return new MenuRulesRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, menuRulesMapperProvider);
  }

  public static MenuRulesRepositoryImpl newInstance(MenuRulesRemoteDataSource remoteDataSource,
      MenuRulesMemoryDataSource memoryDataSource, MenuRulesMapper menuRulesMapper) {
    return new MenuRulesRepositoryImpl(remoteDataSource, memoryDataSource, menuRulesMapper);
  }
}
