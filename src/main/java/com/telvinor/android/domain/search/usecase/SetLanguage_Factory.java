package com.telvinor.android.domain.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetLanguage_Factory implements Factory<SetLanguage> {
  @Override
  public SetLanguage get() {
    return newInstance();
  }

  public static SetLanguage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetLanguage newInstance() {
    return new SetLanguage();
  }

  private static final class InstanceHolder {
    private static final SetLanguage_Factory INSTANCE = new SetLanguage_Factory();
  }
}
