/*
 * Supplies a HygieneRatingService built from an Android Context and a TakeawayConfiguration. Each
 * get call resolves the context and the configuration from their providers, in that order. Both
 * are then passed to the RestaurantModule companion's provider method.
 */
package com.telvinor.android.di.modules.orderflow;

import android.content.Context;

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_Companion_ProvideHygieneRatingServiceFactory implements Factory<HygieneRatingService> {
  private final Provider<Context> contextProvider;

  /**
   * Held alongside the context provider; neither is resolved until get runs.
   */
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(
      Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public HygieneRatingService get() {
    // Arguments are evaluated left to right, so the context provider runs first. An exception
    // there means the configuration is never requested.
    return provideHygieneRatingService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static RestaurantModule_Companion_ProvideHygieneRatingServiceFactory create(
      Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static HygieneRatingService provideHygieneRatingService(Context context,
      TakeawayConfiguration takeawayConfiguration) {
    // A null service from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideHygieneRatingService(context, takeawayConfiguration));
  }
}
