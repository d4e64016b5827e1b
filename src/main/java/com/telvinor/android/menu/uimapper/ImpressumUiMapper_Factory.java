/*
 * Supplies ImpressumUiMapper for Dagger. create() returns one shared factory held by the nested
 * holder class, and each get or newInstance call builds a new mapper.
 */
package com.telvinor.android.menu.uimapper;

import dagger.internal.Factory;

public final class ImpressumUiMapper_Factory implements Factory<ImpressumUiMapper> {
  @Override
  public ImpressumUiMapper get() {
    return newInstance();
  }

  public static ImpressumUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpressumUiMapper newInstance() {
    return new ImpressumUiMapper();
  }

  private static final class InstanceHolder {
    private static final ImpressumUiMapper_Factory INSTANCE = new ImpressumUiMapper_Factory();
  }
}
