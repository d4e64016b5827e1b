/*
 * Fills the dependency fields of a CheckoutOverviewFragment from eleven providers held since
 * construction. A caller builds the injector once through create or the constructor, then calls
 * injectMembers on each fragment instance. That method pulls one value from every provider and
 * hands it to a matching static setter, which writes straight into the fragment's field. The
 * setters are public and static, so a single field can also be set without an injector instance.
 * Nothing is shared between fragments beyond the providers themselves.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works only through field writes on the fragment, so every target field must be non-private and
 * visible from this package; the injector never constructs the fragment, it receives an existing
 * instance.
 */
public final class CheckoutOverviewFragment_MembersInjector implements MembersInjector<CheckoutOverviewFragment> {
  /**
   * Providers rather than values are kept, so each injectMembers call asks them again; whether
   * that yields the same object every time depends on how each provider is bound.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryRefProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  /**
   * Parameter order must match the one used by create; since all eleven provider types differ, a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public CheckoutOverviewFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<Dataset> datasetProvider, Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryRefProvider = configRepositoryRefProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.datasetProvider = datasetProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
  }

  /**
   * Static entry point that only forwards to the constructor with the same argument order,
   * returning the MembersInjector interface type.
   */
  public static MembersInjector<CheckoutOverviewFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<Dataset> datasetProvider, Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider) {
    return new CheckoutOverviewFragment_MembersInjector(factoryProvider, configRepositoryRefProvider, userRepositoryProvider, serverTimeRepositoryProvider, selectedLocationRepositoryProvider, datasetProvider, basketRepositoryProvider, deliveryTypeMapperProvider, analyticsPaymentMethodMapperProvider, analyticsScreenNameManagerProvider, dineInOrderDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckoutOverviewFragment instance) {
    // Each get happens right before its setter, in declaration order; if a provider throws, the
    // fields set before it stay filled and the later ones keep their earlier values, so a failed
    // call can leave the fragment half injected.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepositoryRef(instance, configRepositoryRefProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectDineInOrderDetailsRepository(instance, dineInOrderDetailsRepositoryProvider.get());
  }

  public static void injectFactory(CheckoutOverviewFragment instance,
      ViewModelInjectionFactory factory) {
    // Plain assignment with no null check: a null from a provider is stored as is, and a second
    // call overwrites the earlier value.
    instance.factory = factory;
  }

  public static void injectConfigRepositoryRef(CheckoutOverviewFragment instance,
      ConfigRepository configRepositoryRef) {
    // Writes the field named configRepositoryRef; the suffix is part of the field's name, so
    // renaming it on the fragment means renaming it here and in injectMembers.
    instance.configRepositoryRef = configRepositoryRef;
  }

  public static void injectUserRepository(CheckoutOverviewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectServerTimeRepository(CheckoutOverviewFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectSelectedLocationRepository(CheckoutOverviewFragment instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectDataset(CheckoutOverviewFragment instance, Dataset dataset) {
    // Dataset comes from the root package but is set the same way as the repositories;
    // RestaurantFilterFragment's injector sets one too.
    instance.dataset = dataset;
  }

  public static void injectBasketRepository(CheckoutOverviewFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectDeliveryTypeMapper(CheckoutOverviewFragment instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    // Receives the delivery type mapper; RestaurantListContent's injector sets a field of the same
    // name and type on its own target.
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static void injectAnalyticsPaymentMethodMapper(CheckoutOverviewFragment instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  public static void injectAnalyticsScreenNameManager(CheckoutOverviewFragment instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectDineInOrderDetailsRepository(CheckoutOverviewFragment instance,
      DineInOrderDetailsRepository dineInOrderDetailsRepository) {
    // Last field written by injectMembers, so it is only set once every earlier provider has
    // returned without throwing.
    instance.dineInOrderDetailsRepository = dineInOrderDetailsRepository;
  }
}
