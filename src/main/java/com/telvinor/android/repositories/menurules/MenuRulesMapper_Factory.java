/*
 * Dagger factory for MenuRulesMapper, which needs no dependencies: get() and newInstance() build a
 * new mapper on every call, and create() returns one shared factory.
 */
package com.telvinor.android.repositories.menurules;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuRulesMapper_Factory implements Factory<MenuRulesMapper> {
  @Override
  public MenuRulesMapper get() {
    return newInstance();
  }

  public static MenuRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMapper newInstance() {
    return new MenuRulesMapper();
  }

  // Loaded on first use of INSTANCE, so the shared factory is built lazily and only once.
  private static final class InstanceHolder {
    private static final MenuRulesMapper_Factory INSTANCE = new MenuRulesMapper_Factory();
  }
}
