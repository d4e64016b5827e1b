/*
 * Supplies MenuLegacyConverter instances to Dagger. The factory is one instance, created when the
 * holder class is first used, while each get returns a new converter from the no-argument
 * constructor.
 */
package com.telvinor.android.repositories.menu.model.fallback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuLegacyConverter_Factory implements Factory<MenuLegacyConverter> {
  @Override
  public MenuLegacyConverter get() {
    return newInstance();
  }

  public static MenuLegacyConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuLegacyConverter newInstance() {
    return new MenuLegacyConverter();
  }

  private static final class InstanceHolder {
    private static final MenuLegacyConverter_Factory INSTANCE = new MenuLegacyConverter_Factory();
  }
}
