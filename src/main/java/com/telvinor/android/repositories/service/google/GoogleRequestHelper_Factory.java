/*
 * Builds GoogleRequestHelper objects for Dagger from one injected TakeawayConfiguration provider.
 * It follows the same create, get and newInstance path as the Fastly factory, with no server time
 * dependency.
 */
package com.telvinor.android.repositories.service.google;

import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleRequestHelper_Factory implements Factory<GoogleRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public GoogleRequestHelper_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GoogleRequestHelper get() {
    // The provider is queried on each call, so every get yields a new helper.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static GoogleRequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GoogleRequestHelper_Factory(takeawayConfigurationProvider);
  }

  /**
   * This lets callers that already hold a configuration build a helper without going through the
   * provider.
   */
  public static GoogleRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new GoogleRequestHelper(takeawayConfiguration);
  }
}
