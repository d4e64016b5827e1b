/*
 * Serves the AnalyticsTitleManager of ApplicationModule: each get() runs the module's companion
 * method, which constructs a fresh AnalyticsTitleManagerImpl, and then null-checks it. No manager
 * is held here; the stateless factory itself is shared through the holder class that create()
 * returns.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.analytics.AnalyticsTitleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory implements Factory<AnalyticsTitleManager> {
  @Override
  public AnalyticsTitleManager get() {
    return provideAnalyticsTitleManager();
  }

  public static ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTitleManager provideAnalyticsTitleManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAnalyticsTitleManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory INSTANCE = new ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory();
  }
}
