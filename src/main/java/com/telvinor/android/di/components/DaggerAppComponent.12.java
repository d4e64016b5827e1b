package com.telvinor.android.di.components;

import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.core.allowance.AllowanceViewModel;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutForm;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.overview.GetPrefillAddress;
import com.telvinor.android.core.checkout.overview.HasPostcodeChangedOnCheckout;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.country.ChangeCountry;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.GetGeocodingEmptyResultsHandlerOption;
import com.telvinor.android.optimizely.usecase.GetHandlingTimeRestrictedDineInProductsEnabled;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsGeocodingApiEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowance.result.AllowanceRemoteRepository;
import com.telvinor.android.repositories.allowance.result.AllowanceRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepositoryImpl;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAllowance;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetGoogleGeocode;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.IsProductAgeRestricted;

import javax.inject.Provider;

/**
 * Generated dependency injection component. The inner order flow component declares the
 * providers for its view models, use cases and repositories.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Inner (non-static) class, so every instance keeps a reference to the enclosing
     * DaggerAppComponent and can read that instance's members. An order flow component therefore
     * cannot be created without an app component and keeps it reachable for as long as it lives.
     * None of the fields below has an initializer, so the order they are declared in has no
     * effect. Only the order in which they are assigned matters, and a provider field read before
     * its assignment is null.
     */
    private final class OrderFlowComponentImpl implements OrderFlowComponent {

        /**
         * Each field holds a javax.inject.Provider rather than the object itself, so nothing is
         * built until get() is called on it. Whether repeated get() calls hand back one shared
         * object or a new one each time depends on the provider stored in the field, not on the
         * field's declared type.
         */
        private Provider<DomainConstants> domainConstantsProvider;

        private Provider<GetUserInfo> getUserInfoProvider;

        private Provider<IsLoggedIn> isLoggedInProvider;

        /**
         * The type arguments are part of the binding key. A KeyValueDataSource with other key or
         * value types is a different binding and cannot be supplied by this field.
         */
        private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

        private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

        /**
         * This field is typed by the concrete class and the next one by the interface. To Dagger
         * these are distinct keys, so a dependency declared on one type is not satisfied by a
         * provider of the other. Changing either field's type changes which dependencies it can
         * serve. The same split repeats for the other Impl and bind pairs below.
         */
        private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

        private Provider<MenuRepository> bindMenuRepositoryProvider;

        private Provider<AllowanceDataSource> allowanceDataSourceProvider;

        /**
         * Typed by a different class than bindAllowanceRepositoryProvider further down, so the two
         * fields are separate keys even though both concern allowance data.
         */
        private Provider<AllowanceRemoteRepository> allowanceRemoteRepositoryProvider;

        private Provider<GetAgeRestrictionsForBasket>
                getAgeRestrictionsForBasketProvider;

        private Provider<GetRestaurantList> getRestaurantListProvider;

        private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<IsGeocodingApiEnabled> isGeocodingApiEnabledProvider;

        private Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider;

        private Provider<FeatureManager> bindFeatureManagerProvider;

        private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

        private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

        private Provider<GetHygieneRating> getHygieneRatingProvider;

        private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

        private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

        private Provider<LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

        private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

        private Provider<GetPersonalDetails> getPersonalDetailsProvider;

        private Provider<IsValidEmailAddress> isValidEmailAddressProvider;

        private Provider<IsValidFullName> isValidFullNameProvider;

        private Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

        private Provider<LocationHistoryRepositoryImpl> locationHistoryRepositoryImplProvider;

        private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

        /**
         * Typed by the concrete class. The geocoding providers typed by interfaces
         * (bindReverseGeocodeRepositoryProvider here and bindGeocodeRepositoryProvider further
         * down) are separate fields with separate keys.
         */
        private Provider<GeocodeRepositoryImpl> geocodeRepositoryImplProvider;

        private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

        private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

        private Provider<IsValidStreetNameAndHouseNumber>
                isValidStreetNameAndHouseNumberProvider;

        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

        private Provider<DeliveryAddressLocalDataSource>
                deliveryAddressLocalDataSourceProvider;

        /**
         * Its interface-typed counterpart, bindDeliveryNoteRepositoryProvider, is declared much
         * further down. That distance has no effect on behaviour, because only the order of
         * assignment matters.
         */
        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

        private Provider<GetDeliveryAddress> getDeliveryAddressProvider;

        private Provider<IsValidPostcode> isValidPostcodeProvider;

        private Provider<IsValidCity> isValidCityProvider;

        private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

        private Provider<GetOrderFlow> getOrderFlowProvider;

        private Provider<GetBasket> getBasketProvider;

        private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

        private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

        private Provider<GetMenuRules> getMenuRulesProvider;

        private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

        private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;

        private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

        /**
         * Interface-typed, unlike allowanceRemoteRepositoryProvider above. A dependency on
         * AllowanceRepository is served through this key and not through the remote repository's
         * key.
         */
        private Provider<AllowanceRepository> bindAllowanceRepositoryProvider;

        private Provider<GetGoogleGeocode> getGoogleGeocodeProvider;

        private Provider<GetUserAddresses> getUserAddressesProvider;

        private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

        private Provider<GetSelectedLocation> getSelectedLocationProvider;

        private Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

        private Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider;

        private Provider<FavoriteViewModel> favoriteViewModelProvider;

        private Provider<ImpressumDataSource> impressumDataSourceProvider;

        private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

        private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

        private Provider<GetImpressum> getImpressumProvider;

        private Provider<GetServerTime> getServerTimeProvider;

        private Provider<GetGeocodingEmptyResultsHandlerOption>
                getGeocodingEmptyResultsHandlerOptionProvider;

        private Provider<IsMinimumDeliveryCostFromEnabled>
                isMinimumDeliveryCostFromEnabledProvider;

        private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

        private Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

        private Provider<GetHandlingTimeRestrictedDineInProductsEnabled>
                getHandlingTimeRestrictedDineInProductsEnabledProvider;

        private Provider<GoogleRequestHelper> googleRequestHelperProvider;

        private Provider<IsRestaurantOpen> isRestaurantOpenProvider;

        private Provider<GetPromotions> getPromotionsProvider;

        private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

        private Provider<DineInDataSource> bindDineInDataSourceProvider;

        private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

        private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

        private Provider<GetPrefillAddress> getPrefillAddressProvider;

        private Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

        private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

        private Provider<DismissedPromotionsRepositoryImpl>
                dismissedPromotionsRepositoryImplProvider;

        private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

        private Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

        private Provider<IdealBanksRepositoryImpl> idealBanksRepositoryImplProvider;

        private Provider<IdealBanksRepository> bindIdealBanksRepositoryProvider;

        private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

        private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

        private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

        private Provider<DeepLinkRepository> deepLinkRepositoryProvider;

        private Provider<MenuViewModel> menuViewModelProvider;

        private Provider<ChangeCountry> changeCountryProvider;

        private Provider<CampaignUiMapper> campaignUiMapperProvider;

        /**
         * Declared separately from geocodeRepositoryImplProvider. A dependency on
         * GeocodeRepository needs this interface-typed key; the concrete-typed field does not
         * satisfy it.
         */
        private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;

        private Provider<GoogleAutocompleteRepositoryImpl>
                googleAutocompleteRepositoryImplProvider;

        private Provider<GoogleAutocompleteRepository>
                bindGoogleAutocompleteRepositoryProvider;

        private Provider<GoogleDetailsRepositoryImpl> googleDetailsRepositoryImplProvider;

        private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;

        private Provider<IsBackPressEnabled> isBackPressEnabledProvider;

        private Provider<GetLegalInfo> getLegalInfoProvider;

        private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

        private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

        private Provider<GetInboxMessages> getInboxMessagesProvider;

        private Provider<MarkMessageRead> markMessageReadProvider;

        private Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

        private Provider<DeleteMessage> deleteMessageProvider;

        private Provider<DeleteAllMessages> deleteAllMessagesProvider;

        private Provider<InboxViewModel> inboxViewModelProvider;

        private Provider<BasketViewModel> basketViewModelProvider;

        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

        private Provider<AllowanceViewModel> allowanceViewModelProvider;

        private Provider<CreateAccountViewModel> createAccountViewModelProvider;

        private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

        private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

        private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        private Provider<GetDeliveryNote> getDeliveryNoteProvider;

        private Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

        private Provider<GetUnavailableProductsForBasket>
                getUnavailableProductsForBasketProvider;

        private Provider<HasPostcodeChangedOnCheckout>
                hasPostcodeChangedOnCheckoutProvider;

        private Provider<GetCheckoutFormMode> getCheckoutFormModeProvider;

        private Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

        private Provider<PrefillCheckoutForm> prefillCheckoutFormProvider;

        private Provider<GetAllowance> getAllowanceProvider;

        private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

        private Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

        private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

        private Provider<NewsletterSubscriptionRemoteDataSource>
                newsletterSubscriptionRemoteDataSourceProvider;

        private Provider<NewsletterSubscriptionRepositoryImpl>
                newsletterSubscriptionRepositoryImplProvider;

        private Provider<NewsletterSubscriptionRepository>
                bindNewsletterSubscriptionRepositoryProvider;

        private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

        private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

        private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

        private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;
    }
}
