/*
 * Dagger factory for DeepLinkDataSource that builds a new instance on every get(). The factory
 * itself is one lazily created object held by InstanceHolder, so create() always returns that same
 * factory.
 */
package com.telvinor.android.repositories.deeplink.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDataSource_Factory implements Factory<DeepLinkDataSource> {
  @Override
  public DeepLinkDataSource get() {
    return newInstance();
  }

  public static DeepLinkDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkDataSource newInstance() {
    return new DeepLinkDataSource();
  }

  private static final class InstanceHolder {
    private static final DeepLinkDataSource_Factory INSTANCE = new DeepLinkDataSource_Factory();
  }
}
