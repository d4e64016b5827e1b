/*
 * Serves the AnalyticsScreenNameManager of ApplicationModule. Despite the bind prefix, it wraps a
 * @Provides method, and that method builds a new AnalyticsScreenNameManagerImpl on every get().
 * Nothing is cached here, so the method's @Singleton holds only where the component keeps the
 * first result.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory implements Factory<AnalyticsScreenNameManager> {
  @Override
  public AnalyticsScreenNameManager get() {
    return bindAnalyticsScreenNameManager();
  }

  public static ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsScreenNameManager bindAnalyticsScreenNameManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.bindAnalyticsScreenNameManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory INSTANCE = new ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory();
  }
}
