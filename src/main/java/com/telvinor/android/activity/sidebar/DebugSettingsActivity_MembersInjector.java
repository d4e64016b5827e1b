/*
 * Supplies DebugSettingsActivity with a ViewModelInjectionFactory and a TakeawayConfiguration,
 * both read from Providers when injectMembers runs. Unlike the account and login injectors, it
 * calls no BaseActivity_MembersInjector helper, so only these two fields are set here.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSettingsActivity_MembersInjector implements MembersInjector<DebugSettingsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public DebugSettingsActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.factoryProvider = factoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  public static MembersInjector<DebugSettingsActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new DebugSettingsActivity_MembersInjector(factoryProvider, takeawayConfigurationProvider);
  }

  @Override
  public void injectMembers(DebugSettingsActivity instance) {
    // Both Providers are queried on every call, and the results overwrite whatever the fields
    // held.
    injectFactory(instance, factoryProvider.get());
    injectTakeawayConfiguration(instance, takeawayConfigurationProvider.get());
  }

  public static void injectFactory(DebugSettingsActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * A plain field assignment with no null check, which requires the field to be reachable from
   * this package.
   */
  public static void injectTakeawayConfiguration(DebugSettingsActivity instance,
      TakeawayConfiguration takeawayConfiguration) {
    instance.takeawayConfiguration = takeawayConfiguration;
  }
}
