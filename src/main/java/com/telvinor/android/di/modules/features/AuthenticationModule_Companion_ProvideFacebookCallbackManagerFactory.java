/*
 * Supplies the Facebook CallbackManager by calling AuthenticationModule's companion method on
 * every get() and throwing a NullPointerException on null. The factory keeps no state, and
 * create() returns one shared factory object. Whether callers share a CallbackManager is decided
 * by that method and the component, not here.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  @Override
  public CallbackManager get() {
    return provideFacebookCallbackManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallbackManager provideFacebookCallbackManager() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookCallbackManager());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory();
  }
}
