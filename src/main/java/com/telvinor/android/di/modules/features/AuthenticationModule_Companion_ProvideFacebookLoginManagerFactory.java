/*
 * Supplies the Facebook LoginManager: get() and the static provideFacebookLoginManager() both run
 * AuthenticationModule's companion method and reject null. Nothing is stored here, so whether
 * callers share one LoginManager is decided by that method and by the component.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory implements Factory<LoginManager> {
  @Override
  public LoginManager get() {
    return provideFacebookLoginManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginManager provideFacebookLoginManager() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookLoginManager());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder first loads, on the first create(); JVM class initialization
     * makes that one-time creation thread-safe.
     */
    private static final AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory();
  }
}
