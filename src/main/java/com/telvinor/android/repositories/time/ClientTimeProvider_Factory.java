/*
 * Dagger factory for ClientTimeProvider: create hands out one shared factory from a lazily loaded
 * holder class, while get and newInstance build a new provider on each call.
 */
package com.telvinor.android.repositories.time;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientTimeProvider_Factory implements Factory<ClientTimeProvider> {
  @Override
  public ClientTimeProvider get() {
    return newInstance();
  }

  public static ClientTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientTimeProvider newInstance() {
    return new ClientTimeProvider();
  }

  private static final class InstanceHolder {
    private static final ClientTimeProvider_Factory INSTANCE = new ClientTimeProvider_Factory();
  }
}
