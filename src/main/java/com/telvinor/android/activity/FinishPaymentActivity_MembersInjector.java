/*
 * Fills a FinishPaymentActivity's dependency fields through Dagger's MembersInjector contract. The
 * injector keeps fifteen providers, handed in through create or the constructor. Each
 * injectMembers call asks every provider for a value and writes it into the activity. Fields known
 * to BaseActivity_MembersInjector and TakeawayActivity_MembersInjector are set first, through
 * their static setters, and then the four fields handled by this class's own static setters. Only
 * final provider references are kept, so one injector can serve many activity instances.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishPaymentActivity_MembersInjector
    implements MembersInjector<FinishPaymentActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * A second UserRepository provider, kept apart from userRepositoryProvider. It feeds
   * TakeawayActivity's userRepositoryRef while the first feeds BaseActivity's userRepository, so
   * the two bindings may differ.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  /**
   * Second AnalyticsTitleManager provider. injectMembers uses analyticsTitleManagerProvider for
   * the TakeawayActivity setter and this one for this class's own injectAnalyticsTitleManager,
   * which runs later.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2;

  /**
   * Second TrackingManager provider, paired the same way: the first goes to TakeawayActivity's
   * setter, this one to this class's injectTrackingManager.
   */
  private final Provider<TrackingManager> trackingManagerProvider2;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers calls get().
   */
  public FinishPaymentActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<TrackingManager> trackingManagerProvider2) {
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
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTitleManagerProvider2 = analyticsTitleManagerProvider2;
    this.trackingManagerProvider2 = trackingManagerProvider2;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface. UserRepository,
   * AnalyticsTitleManager and TrackingManager each appear twice in the list, so swapping, say, the
   * two TrackingManager arguments still compiles but sends each value to the other field.
   */
  public static MembersInjector<FinishPaymentActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<TrackingManager> trackingManagerProvider2) {
    return new FinishPaymentActivity_MembersInjector(configRepositoryProvider,
        userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, restaurantRepositoryProvider, analyticsPaymentMethodMapperProvider, analyticsTitleManagerProvider2, trackingManagerProvider2);
  }

  @Override
  public void injectMembers(FinishPaymentActivity instance) {
    // Base-class fields go in first, then TakeawayActivity's, then this class's. Every provider's
    // get() runs once per injection, so whether the activity receives a fresh or shared object is
    // decided by that provider's binding.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    // Takes the second UserRepository provider, not the userRepositoryProvider used on the
    // BaseActivity line above.
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // The fields set from here on belong to FinishPaymentActivity itself and use this class's own
    // setters.
    injectRestaurantRepository(instance, restaurantRepositoryProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    // Uses the second provider of each duplicated pair. If this writes the same field that
    // TakeawayActivity_MembersInjector set a few lines earlier, this later value is the one that
    // stays.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider2.get());
    injectTrackingManager(instance, trackingManagerProvider2.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   * The setter is public static so other injectors can reuse it, the way this class reuses the
   * base-class setters.
   */
  public static void injectRestaurantRepository(FinishPaymentActivity instance,
      RestaurantRepository restaurantRepository) {
    instance.restaurantRepository = restaurantRepository;
  }

  /**
   * Stores whatever mapper is passed straight into the activity's analyticsPaymentMethodMapper
   * field.
   */
  public static void injectAnalyticsPaymentMethodMapper(FinishPaymentActivity instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  /**
   * Writes FinishPaymentActivity's analyticsTitleManager field. injectMembers feeds it from
   * analyticsTitleManagerProvider2.
   */
  public static void injectAnalyticsTitleManager(FinishPaymentActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  /**
   * Writes FinishPaymentActivity's trackingManager field. injectMembers feeds it from
   * trackingManagerProvider2.
   */
  public static void injectTrackingManager(FinishPaymentActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
