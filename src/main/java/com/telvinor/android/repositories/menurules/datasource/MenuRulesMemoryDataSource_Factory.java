/*
 * Dagger factory for MenuRulesMemoryDataSource: get() and newInstance() each construct a fresh
 * data source, so entries stored in one instance are not seen by another, while create() returns a
 * single shared factory.
 */
package com.telvinor.android.repositories.menurules.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuRulesMemoryDataSource_Factory implements Factory<MenuRulesMemoryDataSource> {
  @Override
  public MenuRulesMemoryDataSource get() {
    return newInstance();
  }

  public static MenuRulesMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMemoryDataSource newInstance() {
    return new MenuRulesMemoryDataSource();
  }

  // The holder class is initialized on first access, which builds the shared factory once.
  private static final class InstanceHolder {
    private static final MenuRulesMemoryDataSource_Factory INSTANCE = new MenuRulesMemoryDataSource_Factory();
  }
}
