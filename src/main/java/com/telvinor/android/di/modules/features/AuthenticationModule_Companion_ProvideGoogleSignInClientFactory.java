/*
 * Builds a GoogleSignInClient each time get() is called. The Context is read from its provider at
 * that moment, passed to AuthenticationModule's companion method, and the result is null-checked.
 * Because this factory holds a dependency, create() makes a new factory object on each call
 * instead of sharing one.
 */
package com.telvinor.android.di.modules.features;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_Companion_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final Provider<Context> contextProvider;

  public AuthenticationModule_Companion_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignInClient(contextProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideGoogleSignInClientFactory create(Provider<Context> contextProvider) {
    return new AuthenticationModule_Companion_ProvideGoogleSignInClientFactory(contextProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideGoogleSignInClient(context));
  }
}
