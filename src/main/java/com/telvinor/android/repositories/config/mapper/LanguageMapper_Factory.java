/*
 * Dagger factory for LanguageMapper, which has no dependencies: create returns one shared factory
 * from InstanceHolder, and get and newInstance each return a new mapper.
 */
package com.telvinor.android.repositories.config.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageMapper_Factory implements Factory<LanguageMapper> {
  @Override
  public LanguageMapper get() {
    return newInstance();
  }

  public static LanguageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageMapper newInstance() {
    return new LanguageMapper();
  }

  private static final class InstanceHolder {
    private static final LanguageMapper_Factory INSTANCE = new LanguageMapper_Factory();
  }
}
