/*
 * Sets seven fields on a MenuCardContent from providers stored at construction. injectMembers
 * fills three of them (config repository, selected location repository and view-model factory)
 * through the static setters of TakeawayContent_MembersInjector, so MenuCardContent must be
 * assignable to the type those setters take. The remaining four go through setters in this class.
 * Each provider is read once per injectMembers call.
 */
package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCardContent_MembersInjector implements MembersInjector<MenuCardContent> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  /**
   * Typed ViewModelInjectionFactory and passed to the TakeawayContent setter; it is distinct from
   * factoryProvider below, which supplies a ViewModelProvider.Factory for this class's own factory
   * field.
   */
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The androidx ViewModelProvider.Factory type, unlike the ViewModelInjectionFactory that the
   * other content classes here receive under the name factory.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MenuCardContent_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MenuCardContent> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Same parameter order as the constructor; viewModelFactoryProvider and factoryProvider have
    // different types, so mixing them up will not compile.
    return new MenuCardContent_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, viewModelFactoryProvider, serverTimeRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MenuCardContent instance) {
    // Fields reached via TakeawayContent_MembersInjector are written first; changing their names
    // or types means changing that class's setters, which RestaurantListContent's injector also
    // calls.
    TakeawayContent_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the setters are this class's own; if any earlier get throws, none of these four
    // fields is written.
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectServerTimeRepository(MenuCardContent instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectAnalyticsTitleManager(MenuCardContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(MenuCardContent instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Overwrites without checks, like every setter here; calling it after injectMembers replaces the
   * injected factory.
   */
  public static void injectFactory(MenuCardContent instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
