/*
 * Supplies a TagManager by passing the Context obtained from contextProvider to
 * TrackingManagerModule.Companion.provideTagManager and checking the result for null.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideTagManagerFactory implements Factory<TagManager> {
  /**
   * The field holds a Provider rather than a Context, so the Context is requested at each get()
   * call instead of when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideTagManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TagManager get() {
    return provideTagManager(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideTagManagerFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideTagManagerFactory(contextProvider);
  }

  public static TagManager provideTagManager(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideTagManager(context));
  }
}
