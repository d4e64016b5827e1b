/*
 * Dagger factory for LegalUrlsLocalDataSource, which needs no dependencies: create returns one
 * shared factory held in InstanceHolder, while get and newInstance each build a new data source.
 */
package com.telvinor.android.repositories.config;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalUrlsLocalDataSource_Factory implements Factory<LegalUrlsLocalDataSource> {
  @Override
  public LegalUrlsLocalDataSource get() {
    return newInstance();
  }

  public static LegalUrlsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalUrlsLocalDataSource newInstance() {
    return new LegalUrlsLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final LegalUrlsLocalDataSource_Factory INSTANCE = new LegalUrlsLocalDataSource_Factory();
  }
}
