/*
 * Supplies the Prefs.Payment object by passing the application Context to
 * PaymentModule.Companion.providePrefsPayment.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_Companion_ProvidePrefsPaymentFactory implements Factory<Prefs.Payment> {
  private final Provider<Context> applicationContextProvider;

  public PaymentModule_Companion_ProvidePrefsPaymentFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Prefs.Payment get() {
    // The Context is fetched from the provider on every call, and the resulting Prefs.Payment is
    // not cached here.
    return providePrefsPayment(applicationContextProvider.get());
  }

  public static PaymentModule_Companion_ProvidePrefsPaymentFactory create(
      Provider<Context> applicationContextProvider) {
    return new PaymentModule_Companion_ProvidePrefsPaymentFactory(applicationContextProvider);
  }

  public static Prefs.Payment providePrefsPayment(Context applicationContext) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // when the value is provided, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.providePrefsPayment(applicationContext));
  }
}
