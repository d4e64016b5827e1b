/*
 * TakeawayActivity_MembersInjector fills the injected fields of any TakeawayActivity, whatever its
 * content type. It works the same way as the Splash injector: providers are stored at construction
 * and each is asked for a value only in injectMembers. That call fills BaseActivity's four fields
 * through BaseActivity_MembersInjector, then TakeawayActivity's seven own fields through the
 * static inject methods. The ContentType parameter only carries the activity's type through the
 * signatures; no method here reads it. Two providers supply UserRepository: one fills
 * BaseActivity's field and the other fills userRepositoryRef, each with its own get call.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over ContentType so one injector class serves every TakeawayActivity subtype without
 * casts at the call site.
 */
public final class TakeawayActivity_MembersInjector<ContentType extends TakeawayContent> implements MembersInjector<TakeawayActivity<ContentType>> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * A separate provider from userRepositoryProvider, even though both give a UserRepository;
   * swapping the two constructor arguments would still compile and fill the wrong fields.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Eleven providers in a fixed order that create and injectMembers both depend on; the order must
   * match at every call.
   */
  public TakeawayActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider) {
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
  }

  /**
   * Generic static factory; the type parameter is inferred from the caller's expected type.
   */
  public static <ContentType extends TakeawayContent> MembersInjector<TakeawayActivity<ContentType>> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider) {
    return new TakeawayActivity_MembersInjector<ContentType>(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider);
  }

  /**
   * Suppresses unchecked warnings for the generic activity type; no cast appears in the method
   * body.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(TakeawayActivity<ContentType> instance) {
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    // Fills the second UserRepository field from its own provider; whether it holds the same
    // object as BaseActivity's field depends on how the two providers are bound.
    injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectReloadInbox(instance, reloadInboxProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so it can be called alone, for example to
   * set a single dependency on an existing instance.
   */
  public static <ContentType extends TakeawayContent> void injectAnalyticsTitleManager(
      TakeawayActivity<ContentType> instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static <ContentType extends TakeawayContent> void injectTrackingManager(
      TakeawayActivity<ContentType> instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static <ContentType extends TakeawayContent> void injectDeliveryTypeMapper(
      TakeawayActivity<ContentType> instance, AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static <ContentType extends TakeawayContent> void injectUserRepositoryRef(
      TakeawayActivity<ContentType> instance, UserRepository userRepositoryRef) {
    // Assigns userRepositoryRef only; the BaseActivity user repository field is set separately in
    // injectMembers.
    instance.userRepositoryRef = userRepositoryRef;
  }

  public static <ContentType extends TakeawayContent> void injectFavoriteRepository(
      TakeawayActivity<ContentType> instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static <ContentType extends TakeawayContent> void injectReloadInbox(
      TakeawayActivity<ContentType> instance, ReloadInbox reloadInbox) {
    instance.reloadInbox = reloadInbox;
  }

  public static <ContentType extends TakeawayContent> void injectLogout(
      TakeawayActivity<ContentType> instance, Logout logout) {
    // The last of the seven TakeawayActivity fields; once it is set, injectMembers has assigned
    // all eleven providers' values.
    instance.logout = logout;
  }
}
