package com.telvinor.android.domain.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetCountry_Factory implements Factory<SetCountry> {
  @Override
  public SetCountry get() {
    return newInstance();
  }

  public static SetCountry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetCountry newInstance() {
    return new SetCountry();
  }

  private static final class InstanceHolder {
    private static final SetCountry_Factory INSTANCE = new SetCountry_Factory();
  }
}
