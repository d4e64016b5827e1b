/*
 * Supplies a new ServerTimeRepositoryImpl on every get() call. It pulls a ClientTimeProvider from
 * the held Provider and passes it to the constructor through newInstance. create() and the public
 * constructor are two equivalent ways to build the factory.
 */
package com.telvinor.android.repositories.time;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerTimeRepositoryImpl_Factory implements Factory<ServerTimeRepositoryImpl> {
  private final Provider<ClientTimeProvider> clientTimeProvider;

  public ServerTimeRepositoryImpl_Factory(Provider<ClientTimeProvider> clientTimeProvider) {
    this.clientTimeProvider = clientTimeProvider;
  }

  @Override
  public ServerTimeRepositoryImpl get() {
    // The dependency is resolved when get() runs, not when the factory is built, so a null
    // provider field only fails here, with a NullPointerException.
    return newInstance(clientTimeProvider.get());
  }

  public static ServerTimeRepositoryImpl_Factory create(
      Provider<ClientTimeProvider> clientTimeProvider) {
    return new ServerTimeRepositoryImpl_Factory(clientTimeProvider);
  }

  public static ServerTimeRepositoryImpl newInstance(ClientTimeProvider clientTimeProvider) {
    return new ServerTimeRepositoryImpl(clientTimeProvider);
  }
}
