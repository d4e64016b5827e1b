/*
 * Assigns the four injected fields of a CountrySelectDialog: config, client ids, user and
 * tracking. Each is taken from a stored Dagger provider. injectMembers asks every provider once
 * per call, in that order, and hands the value to a static setter that writes the dialog's field
 * directly. The static setters can also be used alone to set a single field.
 */
package com.telvinor.android.activity.dialog;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both the constructor and create only store the providers. No value is requested before
 * injectMembers.
 */
public final class CountrySelectDialog_MembersInjector implements MembersInjector<CountrySelectDialog> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CountrySelectDialog_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<CountrySelectDialog> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CountrySelectDialog_MembersInjector(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(CountrySelectDialog instance) {
    // The providers are read here, at injection time. A second call therefore replaces all four
    // fields with whatever the providers now return.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Works only because the field is package-visible and this class is in the dialog's package. No
   * null check is made, and the same holds for the other setters.
   */
  public static void injectConfigRepository(CountrySelectDialog instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectClientIdsRepository(CountrySelectDialog instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectUserRepository(CountrySelectDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTrackingManager(CountrySelectDialog instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
