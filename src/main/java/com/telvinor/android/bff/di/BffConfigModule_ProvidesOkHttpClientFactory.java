/*
 * Exposes the OkHttpClient from BffConfigModule.INSTANCE as a Dagger factory. get() and the static
 * providesOkHttpClient both call the module method, and checkNotNullFromProvides throws if that
 * method returns null.
 */
package com.telvinor.android.bff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BffConfigModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient();
  }

  public static BffConfigModule_ProvidesOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesOkHttpClient());
  }

  /**
   * Keeping the single factory in a nested holder class means the JVM creates it only when
   * create() first touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final BffConfigModule_ProvidesOkHttpClientFactory INSTANCE = new BffConfigModule_ProvidesOkHttpClientFactory();
  }
}
