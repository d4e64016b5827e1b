/*
 * Gives the graph its AdjustInstance: get() and the static provideAdjustInstance() both call
 * TrackingManagerModule.Companion.provideAdjustInstance() and null-check the result. The factory
 * holds no state, so create() hands every caller the same object.
 */
package com.telvinor.android.di.modules.analytics;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_Companion_ProvideAdjustInstanceFactory implements Factory<AdjustInstance> {
  @Override
  public AdjustInstance get() {
    return provideAdjustInstance();
  }

  public static TrackingManagerModule_Companion_ProvideAdjustInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustInstance provideAdjustInstance() {
    // A null from the module method raises a NullPointerException here, so it never reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideAdjustInstance());
  }

  private static final class InstanceHolder {
    private static final TrackingManagerModule_Companion_ProvideAdjustInstanceFactory INSTANCE = new TrackingManagerModule_Companion_ProvideAdjustInstanceFactory();
  }
}
