/*
 * Provides a MenuRulesService by resolving an Android Context and a TakeawayConfiguration. Both go
 * to the MenuModule companion's provider method. The two providers are stored at construction, and
 * each get call resolves both before the service is built.
 */
package com.telvinor.android.di.modules.orderflow;

import android.content.Context;

import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_Companion_ProvideMenuRulesServiceFactory implements Factory<MenuRulesService> {
  private final Provider<Context> contextProvider;

  /**
   * Second dependency; it is resolved after the context in get, because Java evaluates arguments
   * left to right.
   */
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public MenuModule_Companion_ProvideMenuRulesServiceFactory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public MenuRulesService get() {
    // Both providers are queried on every call. A failure from the context provider stops the call
    // before the configuration provider runs.
    return provideMenuRulesService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static MenuModule_Companion_ProvideMenuRulesServiceFactory create(
      Provider<Context> contextProvider, Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new MenuModule_Companion_ProvideMenuRulesServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static MenuRulesService provideMenuRulesService(Context context,
      TakeawayConfiguration takeawayConfiguration) {
    // The companion method must not return null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.provideMenuRulesService(context, takeawayConfiguration));
  }
}
