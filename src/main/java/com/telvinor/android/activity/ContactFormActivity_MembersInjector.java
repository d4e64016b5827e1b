/*
 * Fills the dependency fields of a ContactFormActivity from twenty Dagger providers. The
 * constructor or the static create method stores one Provider per field. injectMembers then calls
 * get on each provider once and hands the result to a setter: four values go through
 * BaseActivity_MembersInjector's static setters, and sixteen go through the static setters defined
 * here. Those setters only assign a field directly, so every target field must be visible within
 * the com.telvinor.android.activity package. The injector keeps no state beyond the providers, so
 * one instance can be applied to any number of activities.
 */
package com.telvinor.android.activity;

import com.telvinor.android.Dataset;
import com.telvinor.android.activity.content.AnalyticsTakeawayPayReferenceNumberMapper;
import com.telvinor.android.activity.content.AnalyticsVoucherTypeMapper;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so a component can fill the fields of an activity
 * object that already exists instead of passing the dependencies to a constructor.
 */
public final class ContactFormActivity_MembersInjector implements MembersInjector<ContactFormActivity> {
  /**
   * Each provider is kept for the injector's lifetime and called once per injectMembers call.
   * Whether get returns a shared or a fresh object is decided by the provider, not here.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * This is a second provider of the same type, ClientIdsRepository. It feeds the activity's
   * clientIdsRepositoryRef field, while the first one feeds the value passed to
   * BaseActivity_MembersInjector. Whether both hand out one shared object depends on how the
   * bindings are scoped, not on this class.
   */
  private final Provider<ClientIdsRepository> clientIdsRepositoryRefProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsVoucherTypeMapper> analyticsVoucherTypeMapperProvider;

  private final Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceNumberMapperProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs. A
   * null provider passes here and fails with a NullPointerException only at that later get call.
   */
  public ContactFormActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryRefProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsVoucherTypeMapper> analyticsVoucherTypeMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceNumberMapperProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.factoryProvider = factoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.clientIdsRepositoryRefProvider = clientIdsRepositoryRefProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsVoucherTypeMapperProvider = analyticsVoucherTypeMapperProvider;
    this.analyticsTakeawayPayReferenceNumberMapperProvider = analyticsTakeawayPayReferenceNumberMapperProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.datasetProvider = datasetProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderDetailsProductMapperProvider = orderDetailsProductMapperProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. Arguments are
   * matched by position, and the two ClientIdsRepository parameters share a type. Swapping them
   * still compiles but sends each repository to the other field.
   */
  public static MembersInjector<ContactFormActivity> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryRefProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsVoucherTypeMapper> analyticsVoucherTypeMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceNumberMapperProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderDetailsProductMapper> orderDetailsProductMapperProvider) {
    return new ContactFormActivity_MembersInjector(configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, factoryProvider, serverTimeRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, clientIdsRepositoryRefProvider, analyticsPaymentMethodMapperProvider, analyticsVoucherTypeMapperProvider, analyticsTakeawayPayReferenceNumberMapperProvider, restaurantListRepositoryProvider, selectedLocationRepositoryProvider, datasetProvider, prefillAddressRepositoryProvider, loginTypeMapperProvider, deliveryTypeMapperProvider, basketRepositoryProvider, orderDetailsProductMapperProvider);
  }

  /**
   * Each call resolves every provider once, in the listed order, and overwrites the fields on
   * instance, so injecting the same activity twice asks every provider again. If a provider's get
   * throws, the fields set before it keep their new values and the remaining ones are left as they
   * were.
   */
  @Override
  public void injectMembers(ContactFormActivity instance) {
    // These four values go through BaseActivity_MembersInjector's static setters instead of being
    // assigned here, so the base injector alone decides how those fields are written.
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    // From here on, every value goes to a field of ContactFormActivity itself through the setters
    // below.
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectClientIdsRepositoryRef(instance, clientIdsRepositoryRefProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    injectAnalyticsVoucherTypeMapper(instance, analyticsVoucherTypeMapperProvider.get());
    injectAnalyticsTakeawayPayReferenceNumberMapper(instance, analyticsTakeawayPayReferenceNumberMapperProvider.get());
    injectRestaurantListRepository(instance, restaurantListRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectPrefillAddressRepository(instance, prefillAddressRepositoryProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectOrderDetailsProductMapper(instance, orderDetailsProductMapperProvider.get());
  }

  /**
   * Each setter below assigns one field and does nothing else, with no null check. They are public
   * and static so other injector code can set a single field, the way this class uses
   * BaseActivity_MembersInjector. The target field must stay visible to this package, or these
   * assignments stop compiling.
   */
  public static void injectFactory(ContactFormActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectServerTimeRepository(ContactFormActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectAnalyticsTitleManager(ContactFormActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(ContactFormActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Sets the second ClientIdsRepository reference, separate from the one injectMembers passes to
   * BaseActivity_MembersInjector.injectClientIdsRepository.
   */
  public static void injectClientIdsRepositoryRef(ContactFormActivity instance,
      ClientIdsRepository clientIdsRepositoryRef) {
    instance.clientIdsRepositoryRef = clientIdsRepositoryRef;
  }

  public static void injectAnalyticsPaymentMethodMapper(ContactFormActivity instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  public static void injectAnalyticsVoucherTypeMapper(ContactFormActivity instance,
      AnalyticsVoucherTypeMapper analyticsVoucherTypeMapper) {
    instance.analyticsVoucherTypeMapper = analyticsVoucherTypeMapper;
  }

  public static void injectAnalyticsTakeawayPayReferenceNumberMapper(ContactFormActivity instance,
      AnalyticsTakeawayPayReferenceNumberMapper analyticsTakeawayPayReferenceNumberMapper) {
    instance.analyticsTakeawayPayReferenceNumberMapper = analyticsTakeawayPayReferenceNumberMapper;
  }

  public static void injectRestaurantListRepository(ContactFormActivity instance,
      RestaurantListRepository restaurantListRepository) {
    instance.restaurantListRepository = restaurantListRepository;
  }

  public static void injectSelectedLocationRepository(ContactFormActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectDataset(ContactFormActivity instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectPrefillAddressRepository(ContactFormActivity instance,
      PrefillAddressRepository prefillAddressRepository) {
    instance.prefillAddressRepository = prefillAddressRepository;
  }

  public static void injectLoginTypeMapper(ContactFormActivity instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  public static void injectDeliveryTypeMapper(ContactFormActivity instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static void injectBasketRepository(ContactFormActivity instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  /**
   * This is the last field in the injection order. Any new dependency of the activity needs its
   * own provider field, constructor and create parameter, injectMembers line and setter like this
   * one, all in the same position.
   */
  public static void injectOrderDetailsProductMapper(ContactFormActivity instance,
      OrderDetailsProductMapper orderDetailsProductMapper) {
    instance.orderDetailsProductMapper = orderDetailsProductMapper;
  }
}
