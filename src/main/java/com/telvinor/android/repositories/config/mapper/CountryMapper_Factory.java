/*
 * Dagger factory for CountryMapper, which takes no dependencies: create returns the one
 * InstanceHolder factory, and each get builds a new CountryMapper through newInstance.
 */
package com.telvinor.android.repositories.config.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryMapper_Factory implements Factory<CountryMapper> {
  @Override
  public CountryMapper get() {
    return newInstance();
  }

  public static CountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryMapper newInstance() {
    return new CountryMapper();
  }

  private static final class InstanceHolder {
    private static final CountryMapper_Factory INSTANCE = new CountryMapper_Factory();
  }
}
