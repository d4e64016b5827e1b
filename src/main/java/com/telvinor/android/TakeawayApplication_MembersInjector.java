/*
 * Supplies the `TakeawayApplication` object's eight injected dependencies through Dagger's
 * `MembersInjector` interface. The constructor stores one `Provider` per dependency,
 * configuration, selected location, user and client ids, feature source setup, order mode reading
 * and setting, and tracking, without fetching anything. When `injectMembers` runs on an
 * application object, it asks each provider for a value in turn and writes it into the matching
 * field. Each static `inject` method sets a single field, so callers can also set one dependency
 * on its own.
 */
package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.FeatureSourceInitializer;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so creating the injector does not build any dependency.
 */
public final class TakeawayApplication_MembersInjector implements MembersInjector<TakeawayApplication> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<FeatureSourceInitializer> featureSourceInitializerProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers; no `get` call happens until `injectMembers`. Their order matches
   * `create` and `injectMembers`.
   */
  public TakeawayApplication_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.featureSourceInitializerProvider = featureSourceInitializerProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Static factory that forwards its providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<TakeawayApplication> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new TakeawayApplication_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, featureSourceInitializerProvider, getOrderModeProvider, setOrderModeAndOrderFlowProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(TakeawayApplication instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectFeatureSourceInitializer(instance, featureSourceInitializerProvider.get());
    injectGetOrderMode(instance, getOrderModeProvider.get());
    injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlowProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Assigns the field directly. This requires `configRepository` in `TakeawayApplication` to be
   * non-private and in this package, which holds for every field these setters write.
   */
  public static void injectConfigRepository(TakeawayApplication instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Writes only the selected-location field; the others are left as they are.
   */
  public static void injectSelectedLocationRepository(TakeawayApplication instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectUserRepository(TakeawayApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(TakeawayApplication instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectFeatureSourceInitializer(TakeawayApplication instance,
      FeatureSourceInitializer featureSourceInitializer) {
    instance.featureSourceInitializer = featureSourceInitializer;
  }

  /**
   * Sets the use case for reading the order mode; the setting counterpart is injected separately
   * by `injectSetOrderModeAndOrderFlow`.
   */
  public static void injectGetOrderMode(TakeawayApplication instance, GetOrderMode getOrderMode) {
    instance.getOrderMode = getOrderMode;
  }

  public static void injectSetOrderModeAndOrderFlow(TakeawayApplication instance,
      SetOrderModeAndOrderFlow setOrderModeAndOrderFlow) {
    instance.setOrderModeAndOrderFlow = setOrderModeAndOrderFlow;
  }

  /**
   * The tracking manager is the last field `injectMembers` sets, so it is filled only after every
   * other provider has returned.
   */
  public static void injectTrackingManager(TakeawayApplication instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
