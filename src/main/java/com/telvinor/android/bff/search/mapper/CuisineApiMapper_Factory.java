package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CuisineApiMapper_Factory implements Factory<CuisineApiMapper> {
  @Override
  public CuisineApiMapper get() {
    return newInstance();
  }

  public static CuisineApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuisineApiMapper newInstance() {
    return new CuisineApiMapper();
  }

  private static final class InstanceHolder {
    private static final CuisineApiMapper_Factory INSTANCE = new CuisineApiMapper_Factory();
  }
}
