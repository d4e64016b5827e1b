/*
 * Supplies a RestaurantListActivity with its dependencies. The constructor, or create, stores one
 * provider per dependency, and injectMembers asks each provider for a value and writes it into the
 * activity. Fields declared higher in the class chain are set through BaseActivity_MembersInjector
 * and TakeawayActivity_MembersInjector first, and the activity's own fields are set afterwards
 * through the static helpers here. Every injectMembers call invokes get() on every provider again,
 * so whether repeated injections share instances depends on how each provider is bound.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds no state besides the eighteen providers, so a single instance can inject any number of
 * activities.
 */
public final class RestaurantListActivity_MembersInjector implements MembersInjector<RestaurantListActivity> {

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * This provider and userRepositoryRefProvider both supply a UserRepository: this one fills the
   * field set through BaseActivity_MembersInjector, the other the field set through
   * TakeawayActivity_MembersInjector, and each is asked separately.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * Fetched separately from userRepositoryProvider, so the two fields receive the same object only
   * if the binding makes both providers return it.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  /**
   * Supplies the idling resource bound under the name RestaurantList.ready, as the qualifier on
   * injectRestartIdlingResource records.
   */
  private final Provider<LockableIdlingResource> restartIdlingResourceProvider;

  /**
   * Callers must pass the providers in exactly this order; two parameters share the UserRepository
   * type, so swapping them would still compile and fill the wrong fields.
   */
  public RestaurantListActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LockableIdlingResource> restartIdlingResourceProvider) {
    // Providers are only stored and get() is not called, so no dependency is obtained until
    // injectMembers runs.
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.userRepositoryRefProvider = userRepositoryRefProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.logoutProvider = logoutProvider;
    this.factoryProvider = factoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.trackingRestaurantRepositoryProvider = trackingRestaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.restartIdlingResourceProvider = restartIdlingResourceProvider;
  }

  /**
   * Only forwards to the constructor with the same eighteen providers in the same order and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<RestaurantListActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LockableIdlingResource> restartIdlingResourceProvider) {
    return new RestaurantListActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, factoryProvider, serverTimeRepositoryProvider, prefillAddressRepositoryProvider, trackingRestaurantRepositoryProvider, selectedLocationRepositoryProvider, deepLinkRepositoryProvider, restartIdlingResourceProvider);
  }

  /**
   * Assignments run from the base class downward: four BaseActivity fields, then seven
   * TakeawayActivity fields, then seven fields declared on RestaurantListActivity itself.
   */
  @Override
  public void injectMembers(RestaurantListActivity instance) {
    // Superclass fields are set through the superclass injectors' static helpers rather than
    // written directly here.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    // From here to the logout line the values go to fields declared on TakeawayActivity.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // The remaining seven values go to fields of RestaurantListActivity, each through a helper in
    // this class.
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectPrefillAddressRepository(instance, prefillAddressRepositoryProvider.get());
    injectTrackingRestaurantRepository(instance, trackingRestaurantRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectRestartIdlingResource(instance, restartIdlingResourceProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package and not private; the
   * same holds for each helper below.
   */
  public static void injectFactory(RestaurantListActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * A plain field write with no check, so whatever the provider returned is stored as is.
   */
  public static void injectServerTimeRepository(RestaurantListActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  /**
   * Can also be called on its own to set just this one field on an existing activity.
   */
  public static void injectPrefillAddressRepository(RestaurantListActivity instance,
      PrefillAddressRepository prefillAddressRepository) {
    instance.prefillAddressRepository = prefillAddressRepository;
  }

  /**
   * Like the other helpers, this overwrites any value already held in the field.
   */
  public static void injectTrackingRestaurantRepository(RestaurantListActivity instance,
      TrackingRestaurantRepository trackingRestaurantRepository) {
    instance.trackingRestaurantRepository = trackingRestaurantRepository;
  }

  /**
   * Sets only this field and leaves every other dependency untouched.
   */
  public static void injectSelectedLocationRepository(RestaurantListActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  /**
   * Called last but one in injectMembers, after every superclass field has been filled.
   */
  public static void injectDeepLinkRepository(RestaurantListActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  /**
   * The Named qualifier ties this value to the LockableIdlingResource bound under
   * RestaurantList.ready rather than to any other binding of that type.
   */
  @Named("RestaurantList.ready")
  public static void injectRestartIdlingResource(RestaurantListActivity instance,
      LockableIdlingResource restartIdlingResource) {
    instance.restartIdlingResource = restartIdlingResource;
  }
}
