/*
 * Dagger factory for the argument-free FirebaseAnalyticsMapper: create always returns one shared
 * factory, while each get call builds a separate mapper.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseAnalyticsMapper_Factory implements Factory<FirebaseAnalyticsMapper> {
  @Override
  public FirebaseAnalyticsMapper get() {
    return newInstance();
  }

  public static FirebaseAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalyticsMapper newInstance() {
    return new FirebaseAnalyticsMapper();
  }

  // Static holder, so the shared factory is built lazily and only once.
  private static final class InstanceHolder {
    private static final FirebaseAnalyticsMapper_Factory INSTANCE = new FirebaseAnalyticsMapper_Factory();
  }
}
