/*
 * Gives a LoyaltyPointsActivity its ViewModelInjectionFactory. create wraps a single provider, and
 * each injectMembers call fetches one factory from it and writes it into the activity's factory
 * field.
 */
package com.telvinor.android.activity;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyPointsActivity_MembersInjector
    implements MembersInjector<LoyaltyPointsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public LoyaltyPointsActivity_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoyaltyPointsActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LoyaltyPointsActivity_MembersInjector(factoryProvider);
  }

  /**
   * No base-class injector is called here, so the factory field is the only one this sets.
   */
  @Override
  public void injectMembers(LoyaltyPointsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LoyaltyPointsActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
