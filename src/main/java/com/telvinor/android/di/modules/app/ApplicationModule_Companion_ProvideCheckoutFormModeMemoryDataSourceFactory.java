/*
 * Supplies ApplicationModule's CheckoutFormModeMemoryDataSource, the in-memory store of checkout
 * form modes. Each get() constructs a new store, so two calls made straight on this factory yield
 * two separate objects. Checkout screens share one store only through the component's cached
 * @Singleton result.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory implements Factory<CheckoutFormModeMemoryDataSource> {
  @Override
  public CheckoutFormModeMemoryDataSource get() {
    return provideCheckoutFormModeMemoryDataSource();
  }

  public static ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the component can build the store without going through the factory object.
   */
  public static CheckoutFormModeMemoryDataSource provideCheckoutFormModeMemoryDataSource() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCheckoutFormModeMemoryDataSource());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory INSTANCE = new ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory();
  }
}
