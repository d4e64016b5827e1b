/*
 * Supplies ApplicationModule's LeanplumHelper: every get() calls the module method, which builds a
 * new LeanplumHelper, and rejects a null result. One stateless factory serves all callers; a
 * single helper per process exists only if the component caches this @Singleton binding.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideLeanplumHelperFactory implements Factory<LeanplumHelper> {
  @Override
  public LeanplumHelper get() {
    return provideLeanplumHelper();
  }

  public static ApplicationModule_Companion_ProvideLeanplumHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumHelper provideLeanplumHelper() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLeanplumHelper());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideLeanplumHelperFactory INSTANCE = new ApplicationModule_Companion_ProvideLeanplumHelperFactory();
  }
}
