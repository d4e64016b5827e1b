/*
 * Supplies a String that GoogleMapsModule's companion method derives from the Context. On each
 * call, get() reads the Context from its provider and passes it along, so nothing is computed
 * until a caller asks. A null result throws instead of being injected, and create() builds a new
 * factory around each provider it receives.
 */
package com.telvinor.android.di.modules.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideGoogleAPIKeyFallback(contextProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory create(Provider<Context> contextProvider) {
    return new GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory(contextProvider);
  }

  public static String provideGoogleAPIKeyFallback(Context context) {
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideGoogleAPIKeyFallback(context));
  }
}
