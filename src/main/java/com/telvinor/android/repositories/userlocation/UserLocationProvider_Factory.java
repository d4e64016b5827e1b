/*
 * Dagger factory for the user location provider. It holds a provider of the Android Context, and
 * on each get it builds a new location provider around the Context that provider returns. create
 * makes a new factory on every call.
 */
package com.telvinor.android.repositories.userlocation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserLocationProvider_Factory implements Factory<UserLocationProvider> {
  private final Provider<Context> contextProvider;

  public UserLocationProvider_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static UserLocationProvider_Factory create(
      Provider<Context> contextProvider) {
    return new UserLocationProvider_Factory(contextProvider);
  }

  public static UserLocationProvider newInstance(Context context) {
    return new UserLocationProvider(context);
  }
}
