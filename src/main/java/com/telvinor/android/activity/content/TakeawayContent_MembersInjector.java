/*
 * Fills the three dependency fields of a TakeawayContent through Dagger's MembersInjector
 * contract. The constructor or create keeps the providers. Each injectMembers call takes one value
 * from each provider in a fixed order: config repository, then selected-location repository, then
 * view-model factory. It passes each value to the matching static setter, which writes it straight
 * into the instance's field.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ActivityType is only passed through, so one injector serves TakeawayContent of any
 * TakeawayActivity subtype; none of the providers depend on it.
 */
public final class TakeawayContent_MembersInjector<ActivityType extends TakeawayActivity>
    implements MembersInjector<TakeawayContent<ActivityType>> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public TakeawayContent_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * ActivityType is inferred from the target type the result is assigned to; the providers are
   * stored as given, with no null check.
   */
  public static <ActivityType extends TakeawayActivity> MembersInjector<TakeawayContent<ActivityType>> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new TakeawayContent_MembersInjector<ActivityType>(configRepositoryProvider, selectedLocationRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TakeawayContent<ActivityType> instance) {
    // If a get() throws, the fields set by earlier steps stay set and the later ones keep their
    // previous values; a null result is stored as null.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Callers that already hold a value can set a single field this way, without a provider; a null
   * instance throws NullPointerException on the write.
   */
  public static <ActivityType extends TakeawayActivity> void injectConfigRepository(
      TakeawayContent<ActivityType> instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static <ActivityType extends TakeawayActivity> void injectSelectedLocationRepository(
      TakeawayContent<ActivityType> instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static <ActivityType extends TakeawayActivity> void injectViewModelFactory(
      TakeawayContent<ActivityType> instance, ViewModelInjectionFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
