package com.telvinor.android.di.components;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUIMapper_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.allowance.AllowanceViewModel;
import com.telvinor.android.core.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutForm_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.overview.GetPrefillAddress_Factory;
import com.telvinor.android.core.country.ChangeCountry;
import com.telvinor.android.core.country.ChangeCountry_Factory;
import com.telvinor.android.core.country.SortCountries_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.GetGeocodingEmptyResultsHandlerOption_Factory;
import com.telvinor.android.optimizely.usecase.GetHandlingTimeRestrictedDineInProductsEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsGeocodingApiEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.promotions.PromotionsViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowance.result.AllowanceRemoteRepository;
import com.telvinor.android.repositories.allowance.result.AllowanceRemoteRepository_Factory;
import com.telvinor.android.repositories.allowance.result.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValuePrefsDataSource_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAllowance_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetGoogleGeocode_Factory;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetUserAddresses_Factory;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.SetBasket_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.usecase.UpdateLeanplumUserId_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * App-wide component. Its Provider fields are assigned once while the component is being set up
 * and only read afterwards; OrderFlowComponentImpl reaches them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<TakeawayApplication> applicationProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<CountryRepository> bindCountryRepositoryProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

  /**
   * Inner (non-static) class, so every instance is bound to one DaggerAppComponent. Providers
   * wrapped in SingleCheck inside it cache per OrderFlowComponentImpl instance, not app-wide: two
   * order-flow components each get their own delivery note, loyalty, allowance, promotions and
   * dine-in repositories.
   */
  private final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AllowanceDataSource> allowanceDataSourceProvider;

    private Provider<AllowanceRemoteRepository> allowanceRemoteRepositoryProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<AllowanceRepository> bindAllowanceRepositoryProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;

    private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;

    private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;

    private Provider<IdealBanksRepository> bindIdealBanksRepositoryProvider;

    private Provider<LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<ChangeCountry> changeCountryProvider;

    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<DeleteMessage> deleteMessageProvider;

    /**
     * Second part of the order-flow wiring. Each create(...) call receives the current value of
     * the fields passed in, so every field read here but not assigned here must already be set
     * before this method runs. A field that is still null is captured as null and fails only when
     * get() is first called. Inside the method the same rule fixes the order of lines.
     */
    private void initialize2(final AppTestingModule appTestingModuleParam) {
      // Assigned ahead of checkoutOverviewViewModelProvider and promotionsViewModelProvider, which
      // capture this field further down.
      this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.getPrefillAddressProvider = GetPrefillAddress_Factory.create(prefillAddressRepositoryProvider);
      // SingleCheck caches the first SetOrderMode it builds and hands that same instance to the
      // checkout overview, basket and other consumers. It uses plain lazy initialization without a
      // lock, so concurrent first calls may each build one instance.
      this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
      // Cached, so every delivery note repository built in this component shares one local data
      // source backed by the application database.
      this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
      // Unscoped: each get() builds a new repository with its own DeliveryNoteMemoryDataSource.
      // Only the cached wrapper on the next line keeps one in-memory note per component.
      this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider);
      // Consumers must go through this cached provider, not deliveryNoteRepositoryImplProvider.
      // GetDeliveryNote and SetDeliveryNote both read it, so a note set by one is seen by the
      // other. With the Impl provider, each use case would hold a separate in-memory copy.
      this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider(deliveryNoteRepositoryImplProvider);
      this.getDeliveryNoteProvider = GetDeliveryNote_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
      // Unscoped: each get() builds a new repository around whatever the app-wide memory data
      // source provider returns. PrefillCheckoutForm, SaveDeliveryAddress and GetCheckoutFormMode
      // all receive this same provider, so what they share is decided by that data source.
      this.checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(DaggerAppComponent.this.provideCheckoutFormModeMemoryDataSourceProvider);
      // Arguments are positional and must follow the factory's create signature. Swapping two
      // providers of the same type still compiles but injects the wrong dependency.
      // PersonalDetailsMapper_Factory.create() gives a fresh mapper on each get().
      this.prefillCheckoutFormProvider = PrefillCheckoutForm_Factory.create(deliveryAddressRepositoryProvider, personalDetailsRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindUserInfoRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressValidatorProvider, personalDetailsValidatorProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      // Cached, so every view model in this component that asks for it gets the same
      // GetDineInOrderDetails instance.
      this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create(DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
      this.updateLeanplumUserIdProvider = UpdateLeanplumUserId_Factory.create(provideOrderHistoryRepositoryProvider);
      this.isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindBasketRepositoryProvider);
      this.isGeocodingApiEnabledProvider = IsGeocodingApiEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
      this.bindGeocodeRepositoryProvider = SingleCheck.provider(geocodeRepositoryImplProvider);
      this.getGoogleGeocodeProvider = GetGoogleGeocode_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindGeocodeRepositoryProvider, provideGoogleAPIKeyFallbackProvider);
      this.getGeocodingEmptyResultsHandlerOptionProvider = GetGeocodingEmptyResultsHandlerOption_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindMenuRepositoryProvider, getUserInfoProvider, bindRestaurantRepositoryProvider, bindIdealBanksRepositoryProvider, getServerTimeProvider, TakeawayPayAllowanceModelMapper_Factory.create(), getAvailableTimesForOrderProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, getPersonalDetailsProvider, getDeliveryAddressProvider, isRestaurantOpenProvider, validateDeliveryAddressFormProvider, validatePersonalDetailsFormProvider, getCheckoutFormDescriptionProvider, updateSelectedLocationOnCheckoutProvider, hasPostcodeChangedOnCheckoutProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPrefillAddressProvider, getSelectedLocationProvider, DaggerAppComponent.this.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, getDeliveryNoteProvider, prefillCheckoutFormProvider, getDineInOrderDetailsProvider, getBasketProvider, updateLeanplumUserIdProvider, isSodexoChainedEnabledProvider, isAgeVerificationEnabledProvider, getAgeRestrictionsForBasketProvider, isGeocodingApiEnabledProvider, getGoogleGeocodeProvider, getGeocodingEmptyResultsHandlerOptionProvider, AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(requestHelperProvider);
      this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider);
      // The remote data source and the Impl provider are unscoped. Only this cached wrapper makes
      // GetLoyaltyPointsInfo share one repository per component.
      this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider(loyaltyPointsRepositoryImplProvider);
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindLanguageRepositoryProvider, bindLoyaltyPointsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
      // Unscoped: the sidebar and address search view models each get their own ChangeCountry
      // built over the same app-wide providers.
      this.changeCountryProvider = ChangeCountry_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(requestHelperProvider);
      // A new LegalUrlsLocalDataSource is built per repository instance. Because of the
      // SingleCheck on the next line only one repository, and so one local data source, exists per
      // component.
      this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider, LegalUrlsLocalDataSource_Factory.create());
      this.bindLegalUrlsRepositoryProvider = SingleCheck.provider(legalUrlsRepositoryImplProvider);
      this.getLegalInfoProvider = GetLegalInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindLegalUrlsRepositoryProvider);
      this.sortCountriesProvider = SortCountries_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider);
      this.sidebarViewModelProvider = SidebarViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, getLoyaltyPointsInfoProvider, DaggerAppComponent.this.bindUserRepositoryProvider, changeCountryProvider, getUserInfoProvider, getLegalInfoProvider, TakeawayPayAllowanceModelMapper_Factory.create(), sortCountriesProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
      this.bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider(googleAutocompleteRepositoryImplProvider);
      // Unscoped: each get() wraps the app-wide deep link data source in a new repository.
      this.deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(DaggerAppComponent.this.deepLinkDataSourceProvider);
      this.googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
      this.bindGoogleDetailsRepositoryProvider = SingleCheck.provider(googleDetailsRepositoryImplProvider);
      this.getUserAddressesProvider = GetUserAddresses_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindUserInfoRepositoryProvider);
      this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider, bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider, bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider, getUserAddressesProvider, DaggerAppComponent.this.userLocationProvider, bindReverseGeocodeRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, prefillAddressRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, changeCountryProvider, provideGoogleAPIKeyFallbackProvider, provideAddressFormatterProvider, DaggerAppComponent.this.remoteExperimentManagerProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider);
      this.getHandlingTimeRestrictedDineInProductsEnabledProvider = GetHandlingTimeRestrictedDineInProductsEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider, DaggerAppComponent.this.getOrderModeProvider);
      // Unscoped: each BasketViewModel gets its own SetBasket, while all of them write through the
      // same app-wide basket repository provider.
      this.setBasketProvider = SetBasket_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider);
      // Positional arguments. Get and set order mode, and the server time repository vs. the
      // GetServerTime use case, sit next to each other and must keep the factory's order.
      this.basketViewModelProvider = BasketViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, bindMenuRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider, AnalyticsDeliveryTypeMapper_Factory.create(), getOrderFlowProvider, DaggerAppComponent.this.getOrderModeProvider, setOrderModeProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, getServerTimeProvider, getMenuRulesProvider, getHandlingTimeRestrictedDineInProductsEnabledProvider, setBasketProvider, isAgeVerificationEnabledProvider, isProductAgeRestrictedProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.setNewsletterSubscriptionProvider = SetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
      // Registration uses the app-wide repository provider, so the created account is stored there
      // rather than in anything scoped to this component.
      this.registerUserProvider = RegisterUser_Factory.create(DaggerAppComponent.this.userRegistrationRepositoryImplProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, UserRegistrationMapper_Factory.create());
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.resendVerificationEmailProvider = ResendVerificationEmail_Factory.create(DaggerAppComponent.this.resendVerificationEmailRepositoryImplProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, ResendVerificationEmailMapper_Factory.create());
      this.verifyAccountViewModelProvider = VerifyAccountViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, resendVerificationEmailProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.favoriteRepositoryImplProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // The five inbox use cases (327 to 331) all take provideOrderHistoryRepositoryProvider,
      // which must be assigned before this method. Each one is unscoped and is built again on
      // every get().
      this.getInboxMessagesProvider = GetInboxMessages_Factory.create(provideOrderHistoryRepositoryProvider);
      this.markMessageReadProvider = MarkMessageRead_Factory.create(provideOrderHistoryRepositoryProvider);
      this.deleteMessageProvider = DeleteMessage_Factory.create(provideOrderHistoryRepositoryProvider);
      this.deleteAllMessagesProvider = DeleteAllMessages_Factory.create(provideOrderHistoryRepositoryProvider);
      this.markAllMessagesReadProvider = MarkAllMessagesRead_Factory.create(provideOrderHistoryRepositoryProvider);
      this.inboxViewModelProvider = InboxViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider, InboxHelper_Factory.create(), DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.saveDeliveryAddressProvider = SaveDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, PostcodeValidator_Factory.create(), deliveryAddressMapperProvider);
      this.isLoggedInProvider = IsLoggedIn_Factory.create(DaggerAppComponent.this.bindUserRepositoryProvider);
      this.isValidStreetNameAndHouseNumberProvider = IsValidStreetNameAndHouseNumber_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, StreetNameAndHouseNumberValidator_Factory.create());
      // Validity can depend on the selected restaurant and location as well as country and
      // language, so the same postcode may pass in one context and fail in another.
      this.isValidPostcodeProvider = IsValidPostcode_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindLanguageRepositoryProvider, bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, PostcodeValidator_Factory.create());
      this.isValidCityProvider = IsValidCity_Factory.create(CityValidator_Factory.create());
      this.userAddressUIMapperProvider = UserAddressUIMapper_Factory.create(provideAddressFormatterProvider);
      this.setDeliveryNoteProvider = SetDeliveryNote_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
      this.getCheckoutFormModeProvider = GetCheckoutFormMode_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider);
      this.deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, getDeliveryAddressProvider, saveDeliveryAddressProvider, getUserAddressesProvider, isLoggedInProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, provideAddressFormatterProvider, userAddressUIMapperProvider, getDeliveryNoteProvider, setDeliveryNoteProvider, getCheckoutFormModeProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.savePersonalDetailsProvider = SavePersonalDetails_Factory.create(personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create());
      this.isValidFullNameProvider = IsValidFullName_Factory.create(FullNameValidator_Factory.create());
      this.isValidEmailAddressProvider = IsValidEmailAddress_Factory.create(EmailAddressValidator_Factory.create());
      this.isValidPhoneNumberProvider = IsValidPhoneNumber_Factory.create(PhoneNumberValidator_Factory.create());
      this.personalDetailsViewModelProvider = PersonalDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, getPersonalDetailsProvider, savePersonalDetailsProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isLoggedInProvider, getCheckoutFormModeProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.checkoutFormDetailsViewModelProvider = CheckoutFormDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, isLoggedInProvider, DaggerAppComponent.this.getOrderModeProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.setNewsletterOptInStateProvider = SetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.newsletterOptInViewModelProvider = NewsletterOptInViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider, DaggerAppComponent.this.getOrderModeProvider, getOrderFlowProvider, AnalyticsDeliveryTypeMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.allowanceDataSourceProvider = AllowanceDataSource_Factory.create(requestHelperProvider);
      this.allowanceRemoteRepositoryProvider = AllowanceRemoteRepository_Factory.create(allowanceDataSourceProvider);
      // Same pattern as the loyalty and legal repositories. The data source and remote repository
      // are unscoped, and only this wrapper shares one allowance repository per component.
      this.bindAllowanceRepositoryProvider = SingleCheck.provider(allowanceRemoteRepositoryProvider);
      this.getAllowanceProvider = GetAllowance_Factory.create(bindAllowanceRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, AllowanceOverviewMapper_Factory.create());
      this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getAllowanceProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getPromotionsProvider = GetPromotions_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // Cached, so all dismissed-promotion lookups in this component use one preferences data
      // source. The memory data source on the next line comes from the app-wide component instead.
      this.bindPersistentStringBooleanDataSourceProvider = SingleCheck.provider(DismissedPromotionsKeyValuePrefsDataSource_Factory.create());
      this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(DaggerAppComponent.this.dismissedPromotionsKeyValueMemoryDataSourceProvider, bindPersistentStringBooleanDataSourceProvider);
      // GetHasDismissedPromotion and SetHasDismissedPromotion both read this cached repository, so
      // a dismissal recorded through the setter is returned by the getter within the same
      // component.
      this.bindPromotionsRepositoryProvider = SingleCheck.provider(dismissedPromotionsRepositoryImplProvider);
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      // Takes the application provider so the mapper gets its context from the app-wide component,
      // not from a screen.
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(DaggerAppComponent.this.providesDineInOrderDaoProvider);
      this.bindDineInDataSourceProvider = SingleCheck.provider(dineInLocalDataSourceProvider);
      this.dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider, DineInOrderMapper_Factory.create());
      this.bindDineInRepositoryProvider = SingleCheck.provider(dineInOrderRepositoryImplProvider);
      // The only use of appTestingModuleParam. The module instance is captured when this line
      // runs, and the first resource it provides is cached for the life of this component.
      this.provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
    }
  }
}
