/*
 * Sets the view model factory and the config repository on a RestaurantInfoFragment. injectMembers
 * takes one value from each provider per call, factory first, and stores them through the static
 * inject methods. Those methods assign the fields directly, so the fields must be visible from
 * this package.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoFragment_MembersInjector implements MembersInjector<RestaurantInfoFragment> {
  /**
   * Both providers are kept for the injector's life and asked again on every injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;

  public RestaurantInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<RestaurantInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RestaurantInfoFragment_MembersInjector(factoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoFragment instance) {
    // The factory is set before the config repository. Each value comes from a fresh get on its
    // provider.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectFactory(RestaurantInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantInfoFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
