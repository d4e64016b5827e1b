/*
 * Supplies GTMContainer objects to Dagger: get() asks the stored provider for a Context and passes
 * it to newInstance, which constructs a new GTMContainer on every call; newInstance can also be
 * called directly with a Context.
 */
package com.telvinor.android.analytics.google.tagmanager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMContainer_Factory implements Factory<GTMContainer> {
  private final Provider<Context> contextProvider;

  public GTMContainer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GTMContainer get() {
    return newInstance(contextProvider.get());
  }

  public static GTMContainer_Factory create(Provider<Context> contextProvider) {
    return new GTMContainer_Factory(contextProvider);
  }

  public static GTMContainer newInstance(Context context) {
    return new GTMContainer(context);
  }
}
