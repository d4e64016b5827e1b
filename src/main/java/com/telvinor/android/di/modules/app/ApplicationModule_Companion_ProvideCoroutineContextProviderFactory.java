/*
 * Supplies ApplicationModule's CoroutineContextProvider: get() delegates to the static method,
 * which builds a new provider through the module's companion method and throws if the result is
 * null. The one factory object from create() holds no state, so sharing the provider depends on
 * the component keeping the @Singleton result.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContextProvider();
  }

  public static ApplicationModule_Companion_ProvideCoroutineContextProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider provideCoroutineContextProvider() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCoroutineContextProvider());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCoroutineContextProviderFactory INSTANCE = new ApplicationModule_Companion_ProvideCoroutineContextProviderFactory();
  }
}
