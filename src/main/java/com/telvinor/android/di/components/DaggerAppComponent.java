package com.telvinor.android.di.components;

import android.app.backup.BackupManager;

import androidx.lifecycle.ViewModel;

import com.adjust.sdk.AdjustInstance;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.Dataset;
import com.telvinor.android.LegacyTools;
import com.telvinor.android.LegacyTools_MembersInjector;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.ContactFormActivity;
import com.telvinor.android.activity.ContactFormActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.FinishPaymentActivity;
import com.telvinor.android.activity.FinishPaymentActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.MenuCardActivity_MembersInjector;
import com.telvinor.android.activity.ReservePaymentActivity;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.RestaurantListActivity_MembersInjector;
import com.telvinor.android.activity.Splash;
import com.telvinor.android.activity.Splash_MembersInjector;
import com.telvinor.android.activity.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.YoutubePlayerActivity;
import com.telvinor.android.activity.YoutubePlayerActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.basket.BasketActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.basket.SwitchOrderModeActivity;
import com.telvinor.android.activity.basket.note.NoteActivity;
import com.telvinor.android.activity.content.AddressSearchFragment;
import com.telvinor.android.activity.content.AddressSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.content.AnalyticsSearchQueryMapper;
import com.telvinor.android.activity.content.AnalyticsTakeawayPayReferenceNumberMapper;
import com.telvinor.android.activity.content.AnalyticsVoucherTypeMapper;
import com.telvinor.android.activity.content.CheckoutOverviewFragment;
import com.telvinor.android.activity.content.CheckoutOverviewFragment_MembersInjector;
import com.telvinor.android.activity.content.CuisinePopupListFragment;
import com.telvinor.android.activity.content.CuisinePopupListFragment_MembersInjector;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCardContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantFilterFragment;
import com.telvinor.android.activity.content.RestaurantFilterFragment_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.RestaurantListContent_MembersInjector;
import com.telvinor.android.activity.content.RestaurantListSearchFragment;
import com.telvinor.android.activity.content.RestaurantListSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.TakeawayContent_MembersInjector;
import com.telvinor.android.activity.content.UiOrderModeMapper;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment_MembersInjector;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel_Factory;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment_MembersInjector;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity;
import com.telvinor.android.activity.content.allowance.AllowanceOverviewActivity_MembersInjector;
import com.telvinor.android.activity.content.checkout.CheckoutFormDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl;
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl;
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl;
import com.telvinor.android.activity.content.checkout.PromotionOptInFragmentImpl_MembersInjector;
import com.telvinor.android.activity.content.favorite.FavoriteActivity;
import com.telvinor.android.activity.content.favorite.FavoriteActivity_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageDetailFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment;
import com.telvinor.android.activity.content.inbox.InboxMessageListFragment_MembersInjector;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment_MembersInjector;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel_Factory;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.dialog.CountrySelectDialog_MembersInjector;
import com.telvinor.android.activity.dialog.FinishPaymentDialog;
import com.telvinor.android.activity.dialog.FinishPaymentDialog_MembersInjector;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog;
import com.telvinor.android.activity.dialog.LoyaltyShopWebViewDialog_MembersInjector;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl_MembersInjector;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapActivityImpl_MembersInjector;
import com.telvinor.android.map.MapFragmentImpl;
import com.telvinor.android.map.MapFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl;
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl_MembersInjector;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.CreateAccountActivity;
import com.telvinor.android.activity.sidebar.CreateAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity;
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.activity.sidebar.RedesignedSidebar_MembersInjector;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity;
import com.telvinor.android.activity.sidebar.VerifyAccountActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordViewModel;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordViewModel_Factory;
import com.telvinor.android.activity.success.SuccessPageActivityImpl;
import com.telvinor.android.activity.success.SuccessPageActivityImpl_MembersInjector;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsProxy_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl;
import com.telvinor.android.analytics.TrackingManagerImpl_Factory;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl_Factory;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl_Factory;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl_Factory;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.GoogleTrackerImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer_Factory;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl_Factory;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.analytics.optimizely.OptimizelySource_Factory;
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper_Factory;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUIMapper;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUIMapper_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsFragment_MembersInjector;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.personaldetails.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.AllowanceViewModel;
import com.telvinor.android.core.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.checkout.converter.TakeawayPayAllowanceModelMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutForm;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutForm_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.form.usecase.ValidateDeliveryAddressForm;
import com.telvinor.android.core.checkout.form.usecase.ValidateDeliveryAddressForm_Factory;
import com.telvinor.android.core.checkout.form.usecase.ValidatePersonalDetailsForm;
import com.telvinor.android.core.checkout.form.usecase.ValidatePersonalDetailsForm_Factory;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder_Factory;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket_Factory;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.overview.GetPrefillAddress;
import com.telvinor.android.core.checkout.overview.GetPrefillAddress_Factory;
import com.telvinor.android.core.checkout.overview.HasPostcodeChangedOnCheckout;
import com.telvinor.android.core.checkout.overview.HasPostcodeChangedOnCheckout_Factory;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen_Factory;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout_Factory;
import com.telvinor.android.core.country.ChangeCountry;
import com.telvinor.android.core.country.ChangeCountry_Factory;
import com.telvinor.android.core.country.SortCountries;
import com.telvinor.android.core.country.SortCountries_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.dinein.GetDineInMaxDistance_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.location.GetSelectedLocation_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal;
import com.telvinor.android.core.orderdetail.usecase.GetSubTotal_Factory;
import com.telvinor.android.core.payment.GetRecentlyUsedIDealBank;
import com.telvinor.android.core.payment.GetRecentlyUsedIDealBank_Factory;
import com.telvinor.android.core.payment.SaveRecentlyUsedIDealBank;
import com.telvinor.android.core.payment.SaveRecentlyUsedIDealBank_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.core.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails_Factory;
import com.telvinor.android.core.restaurantlist.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.support.usecase.GetZendeskCredentials;
import com.telvinor.android.core.support.usecase.GetZendeskCredentials_Factory;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.core.tipping.mapper.ReadableTippingPaymentsMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetCurrency;
import com.telvinor.android.core.tipping.usecase.GetCurrency_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipAmount;
import com.telvinor.android.core.tipping.usecase.GetTipAmount_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability;
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.database.LegacyFavoriteRepositoryImpl;
import com.telvinor.android.database.MigrationFavorite;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAdjustInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideTagManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideBackupManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideLeanplumHelperFactory;
import com.telvinor.android.di.modules.app.NotificationModule_Companion_ProvideNotificationHelperFactory;
import com.telvinor.android.di.modules.app.PaymentModule_Companion_ProvidePrefsPaymentFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesApplicationDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesCacheDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesDineInOrderDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesFavoriteDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory;
import com.telvinor.android.di.modules.app.UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideGoogleSignInClientFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.domain.analytics.respository.AnalyticsRepository;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagMemorySource;
import com.telvinor.android.localfeaturetoggle.FeatureFlagMemorySource_Factory;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.MenuViewModel_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager_Factory;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.optimizely.usecase.GetGeocodingEmptyResultsHandlerOption;
import com.telvinor.android.optimizely.usecase.GetGeocodingEmptyResultsHandlerOption_Factory;
import com.telvinor.android.optimizely.usecase.GetHandlingTimeRestrictedDineInProductsEnabled;
import com.telvinor.android.optimizely.usecase.GetHandlingTimeRestrictedDineInProductsEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsGeocodingApiEnabled;
import com.telvinor.android.optimizely.usecase.IsGeocodingApiEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper_Factory;
import com.telvinor.android.orderdetails.OrderDetailsViewModel;
import com.telvinor.android.orderdetails.OrderDetailsViewModel_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel_Factory;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.ordernumber.OrderNumberViewModel_Factory;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.promotions.PromotionsViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowance.result.AllowanceRemoteRepository;
import com.telvinor.android.repositories.allowance.result.AllowanceRemoteRepository_Factory;
import com.telvinor.android.repositories.allowance.result.AllowanceRepository;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource_Factory;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.basket.BasketDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl_Factory;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.mapper.CountryMapper_Factory;
import com.telvinor.android.repositories.config.mapper.LanguageMapper_Factory;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource_Factory;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource_Factory;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepositoryImpl;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepositoryImpl_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource_Factory;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl_Factory;
import com.telvinor.android.repositories.payment.PaymentRepository;
import com.telvinor.android.repositories.payment.PaymentRepositoryImpl;
import com.telvinor.android.repositories.payment.PaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankLocalDataSource;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankLocalDataSource_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource_Factory;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValuePrefsDataSource_Factory;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource_Factory;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper_Factory;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.time.ClientTimeProvider_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.user.UserRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userlocation.UserLocationProvider_Factory;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource_Factory;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl_Factory;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource_Factory;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.requests.XMLRequestHelper;
import com.telvinor.android.requests.XMLRequestHelper_MembersInjector;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper_Factory;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.AddProductToBasket_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.ClearOrderDetails_Factory;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetAllowance;
import com.telvinor.android.usecase.GetAllowance_Factory;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetBasket_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetGoogleGeocode;
import com.telvinor.android.usecase.GetGoogleGeocode_Factory;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetOrderMode_Factory;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.GetUserAddresses_Factory;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.GetUserInfo_Factory;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.IsProductAgeRestricted_Factory;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetBasket_Factory;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetDineInBadgeClicked_Factory;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.usecase.ShouldShowDineInBadge;
import com.telvinor.android.usecase.ShouldShowDineInBadge_Factory;
import com.telvinor.android.usecase.UpdateLeanplumUserId;
import com.telvinor.android.usecase.UpdateLeanplumUserId_Factory;
import com.telvinor.android.util.AccessibilityUtils;
import com.telvinor.android.util.AccessibilityUtils_Factory;
import com.telvinor.android.util.DeeplinkUtils;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;
import com.telvinor.support.ContactSupportViewModel;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Generated app dependency graph. Holds the provider fields for the bindings and helper methods
 * that build repositories, data sources and use cases.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as the module instance, not as a provider, because the address formatter comes from
   * calling a method on this module (see provideAddressFormatterProvider). It must be set before
   * any OrderFlowComponentImpl is initialized, or that step receives null.
   */
  private final AddressFormattingModule addressFormattingModule;

  /**
   * The application instance is used directly, not through a provider.
   * legacyFavoriteRepositoryImpl() passes this same object into every repository it builds.
   */
  private final TakeawayApplication application;

  /**
   * requestHelper() reads this configuration directly, so every RequestHelper it creates shares
   * this one instance.
   */
  private final TakeawayConfiguration takeawayConfiguration;

  /**
   * Final and set once per component. The same reference is passed to every
   * SuccessPageActivityImpl this component injects, so all of them see one Dataset.
   */
  private final Dataset dataset;

  /**
   * Provider fields are not final because initialize() assigns them after the constructor has
   * stored the four arguments. Calling get() on any of them before initialize() has run throws a
   * NullPointerException.
   */
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  // Each field is assigned once in initialize and read by factories created after it. A factory
  // keeps the Provider reference it was given, so a field read before its assignment would be
  // captured as null.
  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

    /**
     * Backs the recently used iDEAL bank data source, so the saved bank is stored through
     * Prefs.Payment.
     */
    private Provider<Prefs.Payment> providePrefsPaymentProvider;

  private Provider<TrackingManagerImpl> trackingManagerImplProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<AnalyticsProxy> analyticsProxyProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

    /**
     * Held as the concrete implementation type and passed as such to AuthenticateUser. Changing
     * this to the interface would change the factory's signature.
     */
    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

  /**
   * The bind* providers hand out the interface type, while the matching *Impl providers hand out
   * the concrete class. Code asking for the interface only sees what the bind* field supplies.
   */
  private Provider<AdjustTracker> bindAdjustTrackerProvider;

  private Provider<AnalyticsRepository> bindAnalyticsRepositoryProvider;

    /**
     * Each provider field must be assigned before any inject method runs. A null provider fails
     * with a NullPointerException at its first get(). Every injection calls get() again, so
     * consumers share one object only if that binding caches its instance.
     */
    private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  /**
   * This is the repositories-layer CountryRepository. The domain-layer interface with the same
   * simple name appears below fully qualified to avoid the name clash.
   */
  private Provider<CountryRepository> bindCountryRepositoryProvider;

  /**
   * This is fully qualified because the imported CountryRepository is the repositories-layer type.
   * Collapsing the two would bind the wrong interface.
   */
  private Provider<com.telvinor.android.domain.country.repository.CountryRepository> bindDomainCountryRepositoryProvider;

  /**
   * LanguageRepository here is the domain type taken from the import. The repositories-layer
   * interface of the same simple name is the fully qualified field below.
   */
  private Provider<LanguageRepository> bindDomainLanguageRepositoryProvider;

  private Provider<FacebookTracker> bindFacebookTrackerProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

  private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

  private Provider<GTMContainerService> bindGTMContainerServiceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

  private Provider<GoogleTracker> bindGoogleTrackerProvider;

  /**
   * This is the repositories-layer language repository, and requestHelper() reads it. It is a
   * different type from bindDomainLanguageRepositoryProvider, even though the simple names match.
   */
  private Provider<com.telvinor.android.repositories.config.language.LanguageRepository> bindLanguageRepositoryProvider;

  /**
   * The Leanplum mapper's output type is a plain HashMap<String, Object> rather than a dedicated
   * params class like the other tracker mappers.
   */
  private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

  private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

    /**
     * Memory source behind ReorderDataRepositoryImpl. The one provider feeds the reorder
     * repository of every subcomponent that reads it.
     */
    private Provider<ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  /**
   * Shared by every FeatureComponentImpl built from this component. Each injection calls get() at
   * that moment, so nothing here is resolved before it is first needed.
   */
  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

    /**
     * Used only to build CheckoutOrderTimeRepository inside the subcomponent.
     */
    private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    /**
     * Kept as the concrete type because both GetOrderDetails and SetDineInOrderDetails take this
     * provider directly.
     */
    private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

    /**
     * Network helper for restaurant, menu and tipping payment method sources. The other remote
     * sources go through requestHelperProvider.
     */
    private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  /**
   * The memory half of the feature flag client. It lives at app level, so every order flow
   * component shares the same in-memory flags. The disk half is wired per order flow component.
   */
  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

  private Provider<GTMContainer> gTMContainerProvider;

  private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

    /**
     * Typed as the implementation rather than as OrderModeAndOrderFlowRepository.
     * provideOrderModeAndOrderFlowRepository widens it to the interface on return, so code outside
     * the component still sees only the interface.
     */
    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private Provider<AdjustInstance> provideAdjustInstanceProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<BackupManager> provideBackupManagerProvider;

    /**
     * Wrapped by a new CheckoutFormModeRepository on every request in the subcomponent. Any state
     * that should be shared lives here, not in the repository.
     */
    private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

  /**
   * The name ends in "Provider" once, because the bound type CoroutineContextProvider already
   * carries that suffix.
   */
  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseInstanceProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  /**
   * These providers are not final. The order flow injectors read them, so each must be assigned
   * before any subcomponent injects.
   */
  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  /**
   * This field is not final and has no initializer. It must be assigned before any
   * SuccessPageActivityImpl is injected, or the get() call in injectSuccessPageActivityImpl throws
   * a NullPointerException.
   */
  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<UserInfoRemoteDataSource> provideRemoteUserInfoDataSourceProvider;

  private Provider<TagManager> provideTagManagerProvider;

    /**
     * Used by the menu repository and the delivery note and delivery address local sources. The
     * restaurant repository uses providesCacheDatabaseProvider instead.
     */
    private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

  private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

  private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

  private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

  private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

    /**
     * Network helper for legal URLs, newsletter, order history, order details, loyalty points, tip
     * placement and tip payment status.
     */
    private Provider<RequestHelper> requestHelperProvider;

  private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

  private Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

  private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

  private Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  /**
   * The name has no extra "Provider" suffix, because the bound type UserLocationProvider already
   * ends with it.
   */
  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private DaggerAppComponent(
      AddressFormattingModule addressFormattingModule,
      TakeawayApplication application,
      TakeawayConfiguration takeawayConfiguration,
      Dataset dataset) {
    // All four arguments are stored before initialize() runs. Anything initialize() calls that
    // reads these fields therefore finds them set rather than null.
    this.addressFormattingModule = addressFormattingModule;
    this.application = application;
    this.takeawayConfiguration = takeawayConfiguration;
    this.dataset = dataset;
    // Provider wiring happens only here, once per component. The private constructor means
    // builder() is the only way to reach it.
    initialize(addressFormattingModule, application, takeawayConfiguration, dataset);
  }

  /**
   * This is the only way to create the component, because the constructor is private. The Builder
   * collects the module, application, configuration and dataset passed into the constructor.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Each call builds a new use case. The repository it wraps comes from the provider, so whether
   * callers share one repository depends on how that provider is set up in initialize().
   */
  private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
  }

  /**
   * Each call creates a new FavoriteRepositoryImpl. Only the FavoriteDatabase it wraps is obtained
   * through the provider.
   */
  private FavoriteRepositoryImpl favoriteRepositoryImpl() {
    return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get());
  }

  /**
   * This is built from the application object directly, with no provider in between. Every call
   * returns a separate instance.
   */
  private LegacyFavoriteRepositoryImpl legacyFavoriteRepositoryImpl() {
    return new LegacyFavoriteRepositoryImpl(application);
  }

  /**
   * Each call creates a new RequestHelper. The language repository it receives is whatever
   * bindLanguageRepositoryProvider returns at the moment of the call.
   */
  private RequestHelper requestHelper() {
    return new RequestHelper(takeawayConfiguration, bindLanguageRepositoryProvider.get());
  }

  /**
   * Every data source gets its own RequestHelper from requestHelper(), so two
   * AuthenticationDataSource instances never share one.
   */
  private AuthenticationDataSource authenticationDataSource() {
    return new AuthenticationDataSource(requestHelper());
  }

  /**
   * Each call rebuilds the whole chain: a RequestHelper, then an AuthenticationDataSource, then
   * the repository. The Facebook login manager comes from a static factory method rather than a
   * provider field, so that method is invoked again on every call.
   */
  private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
    return new AuthenticationRepositoryImpl(
        authenticationDataSource(),
        provideGoogleSignInClientProvider.get(),
        AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
  }

  /**
   * Each call returns a new TrackingRestaurantRepository. The memory data source inside it comes
   * from the provider, so instances share state only if that provider returns the same object each
   * time.
   */
  private TrackingRestaurantRepository trackingRestaurantRepository() {
    return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
  }

  // Wires the providers for analytics, configuration, repositories, storage and authentication.
  private void initialize(
      final AddressFormattingModule addressFormattingModuleParam, final TakeawayApplication applicationParam,
      final TakeawayConfiguration takeawayConfigurationParam, final Dataset datasetParam) {
    // Assignment order is a dependency order: every provider is built before the first factory
    // that takes it. The configuration instance must be non-null, since InstanceFactory.create
    // rejects null.
    this.takeawayConfigurationProvider = InstanceFactory.create(takeawayConfigurationParam);
    // ClientTimeProvider has no cache here. It is created fresh each time a
    // ServerTimeRepositoryImpl is built, which happens only once because of the DoubleCheck on the
    // next line.
    this.serverTimeRepositoryImplProvider = ServerTimeRepositoryImpl_Factory.create(ClientTimeProvider_Factory.create());
    // DoubleCheck locks on first use, so even under concurrent first access only one server time
    // repository exists. The Fastly helper and everything behind it see that one instance.
    this.bindServerTimeRepositoryProvider = DoubleCheck.provider((Provider) serverTimeRepositoryImplProvider);
    // The Fastly helper itself is not cached. Each ConfigRemoteDataSource that is built gets its
    // own helper, but all of them share the cached server time repository.
    this.fastlyRequestHelperProvider = FastlyRequestHelper_Factory.create(takeawayConfigurationProvider, bindServerTimeRepositoryProvider);
    this.configRemoteDataSourceProvider = ConfigRemoteDataSource_Factory.create(fastlyRequestHelperProvider);
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The cache database factory has no wrapper at this point. How often it runs depends on
    // whoever wraps the country repository factory that consumes it.
    this.providesCacheDatabaseProvider = StorageModule_Companion_ProvidesCacheDatabaseFactory.create((Provider) applicationProvider);
    // This factory is unscoped, and it is wrapped twice: on the next line and again further down
    // for bindCountryRepositoryProvider. Each wrapper caches its own instance, so the domain and
    // repository-layer country bindings hold two separate CountryRepositoryImpl objects.
    this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(configRemoteDataSourceProvider, providesCacheDatabaseProvider, takeawayConfigurationProvider, CountryMapper_Factory.create());
    this.bindDomainCountryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
    // SingleCheck caches after the first get() but does not lock. Threads racing on the very first
    // call may each create, and receive, a different Adjust instance; later calls all get the
    // cached one.
    this.provideAdjustInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAdjustInstanceFactory.create());
    // Mappers are stateless by type. They are cached only so that each tracker reuses one mapper
    // rather than building one per call.
    this.bindsAdjustAnalyticsMapperProvider = SingleCheck.provider((Provider) AdjustAnalyticsMapper_Factory.create());
    this.adjustTrackerImplProvider = AdjustTrackerImpl_Factory.create((Provider) applicationProvider, provideAdjustInstanceProvider, bindsAdjustAnalyticsMapperProvider);
    // The Adjust tracker is cached once here. Every AnalyticsProxy created later shares it.
    this.bindAdjustTrackerProvider = SingleCheck.provider((Provider) adjustTrackerImplProvider);
    this.provideTagManagerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideTagManagerFactory.create((Provider) applicationProvider));
    // GTMContainer is unscoped. It is created once per GTMContainerServiceImpl, and that service
    // is cached two lines below.
    this.gTMContainerProvider = GTMContainer_Factory.create((Provider) applicationProvider);
    this.gTMContainerServiceImplProvider = GTMContainerServiceImpl_Factory.create(provideTagManagerProvider, gTMContainerProvider);
    this.bindGTMContainerServiceProvider = SingleCheck.provider((Provider) gTMContainerServiceImplProvider);
    this.bindGoogleAnalyticsMapperProvider = SingleCheck.provider((Provider) GoogleAnalyticsMapper_Factory.create());
    this.googleTrackerImplProvider = GoogleTrackerImpl_Factory.create((Provider) applicationProvider, bindGTMContainerServiceProvider, bindGoogleAnalyticsMapperProvider);
    this.bindGoogleTrackerProvider = SingleCheck.provider((Provider) googleTrackerImplProvider);
    this.provideFirebaseInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory.create((Provider) applicationProvider));
    this.bindFirebaseAnalyticsMapperProvider = SingleCheck.provider((Provider) FirebaseAnalyticsMapper_Factory.create());
    this.firebaseTrackerImplProvider = FirebaseTrackerImpl_Factory.create((Provider) applicationProvider, provideFirebaseInstanceProvider, bindFirebaseAnalyticsMapperProvider);
    this.bindFirebaseTrackerProvider = SingleCheck.provider((Provider) firebaseTrackerImplProvider);
    this.bindLeanplumAnalyticsMapperProvider = SingleCheck.provider((Provider) LeanplumAnalyticsMapper_Factory.create());
    this.leanplumTrackerImplProvider = LeanplumTrackerImpl_Factory.create((Provider) applicationProvider, bindLeanplumAnalyticsMapperProvider);
    this.bindLeanplumTrackerProvider = SingleCheck.provider((Provider) leanplumTrackerImplProvider);
    // AnalyticsProxy is not cached, so a new proxy is built each time a TrackingManagerImpl is
    // created. The four trackers it wraps are cached, so every proxy forwards to the same
    // trackers.
    this.analyticsProxyProvider = AnalyticsProxy_Factory.create(bindAdjustTrackerProvider, bindGoogleTrackerProvider, bindFirebaseTrackerProvider, bindLeanplumTrackerProvider);
    // The app events logger provider is stored in its field during the same expression that passes
    // it along. Any later binding that uses the field shares this single cached logger.
    this.facebookTrackerImplProvider = FacebookTrackerImpl_Factory.create(provideAppEventsLoggerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory.create((Provider) applicationProvider)));
    this.bindFacebookTrackerProvider = SingleCheck.provider((Provider) facebookTrackerImplProvider);
    // This is a second, independent cache over the same unscoped country factory. It does not
    // return the object held by bindDomainCountryRepositoryProvider.
    this.bindCountryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
    // The coroutine context provider is cached with DoubleCheck and kept in a field, so other
    // bindings can reuse the same instance instead of creating another.
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCoroutineContextProviderFactory.create()));
    this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    this.languageRepositoryImplProvider = LanguageRepositoryImpl_Factory.create((Provider) applicationProvider, LanguageMapper_Factory.create());
    // Like the country repository, LanguageRepositoryImpl is unscoped and wrapped twice: here and
    // in bindDomainLanguageRepositoryProvider. The two bindings therefore keep separate instances.
    this.bindLanguageRepositoryProvider = DoubleCheck.provider((Provider) languageRepositoryImplProvider);
    // Configuration depends on the repository-layer language and country bindings, not the domain
    // ones. Swapping them would change which cached instance it reads.
    this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create(bindLanguageRepositoryProvider, bindCountryRepositoryProvider);
    this.bindConfigRepositoryProvider = DoubleCheck.provider((Provider) configRepositoryImplProvider);
    this.provideBackupManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBackupManagerFactory.create((Provider) applicationProvider));
    // The client IDs repository needs both the config repository and the backup manager, so both
    // are built above this line.
    this.clientIdsRepositoryImplProvider = ClientIdsRepositoryImpl_Factory.create(bindConfigRepositoryProvider, provideBackupManagerProvider);
    this.bindClientIdsRepositoryProvider = DoubleCheck.provider((Provider) clientIdsRepositoryImplProvider);
    // Both location data sources are cached so that every tracking address repository reads the
    // same state. The selected-location source is also shared with SelectedLocationRepositoryImpl
    // below.
    this.prefillAddressLocalDataSourceProvider = DoubleCheck.provider(PrefillAddressLocalDataSource_Factory.create());
    this.selectedLocationLocalDataSourceProvider = DoubleCheck.provider(SelectedLocationLocalDataSource_Factory.create());
    // The tracking address repository is unscoped. Each TrackingManagerImpl creation gets a new
    // one, but it always sits on the two cached data sources.
    this.trackingAddressRepositoryProvider = TrackingAddressRepository_Factory.create(prefillAddressLocalDataSourceProvider, selectedLocationLocalDataSourceProvider);
    // The restaurant memory data source is cached and also stored in its field. Repeated tracking
    // repositories therefore share one in-memory store.
    this.trackingRestaurantRepositoryProvider = TrackingRestaurantRepository_Factory.create(trackingRestaurantMemoryDataSourceProvider = DoubleCheck.provider(TrackingRestaurantMemoryDataSource_Factory.create()));
    this.provideAnalyticsTitleManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory.create());
    // TrackingManagerImpl itself is unscoped. Its caching comes only from the two SingleCheck
    // wrappers that follow.
    this.trackingManagerImplProvider = TrackingManagerImpl_Factory.create(analyticsProxyProvider, bindFacebookTrackerProvider, takeawayConfigurationProvider, bindCountryRepositoryProvider, bindUserRepositoryProvider, bindClientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, provideAnalyticsTitleManagerProvider);
    // This SingleCheck and the one on bindTrackingManagerProvider wrap the same factory
    // independently. AnalyticsRepository and TrackingManager callers each get their own
    // TrackingManagerImpl, and with it their own AnalyticsProxy.
    this.bindAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    // The DoubleCheck is placed directly on the factory, so GetOrderMode and
    // SetOrderModeAndOrderFlow read and write the same repository instance.
    this.orderModeAndOrderFlowRepositoryImplProvider = DoubleCheck.provider(OrderModeAndOrderFlowRepositoryImpl_Factory.create(OrderModeMapper_Factory.create()));
    this.bindDomainLanguageRepositoryProvider = DoubleCheck.provider((Provider) languageRepositoryImplProvider);
    this.selectedLocationRepositoryImplProvider = SelectedLocationRepositoryImpl_Factory.create(selectedLocationLocalDataSourceProvider);
    // SingleCheck means threads racing on the first call may each receive a different repository.
    // All of those repositories still share the one cached local data source.
    this.bindSelectedLocationRepositoryProvider = SingleCheck.provider((Provider) selectedLocationRepositoryImplProvider);
    this.optimizelySourceProvider = DoubleCheck.provider(OptimizelySource_Factory.create((Provider) applicationProvider));
    // GetOrderMode is cached, but SetOrderModeAndOrderFlow below is not. Both wrap the same cached
    // order mode repository, so that repository is what they have in common.
    this.getOrderModeProvider = SingleCheck.provider(GetOrderMode_Factory.create(orderModeAndOrderFlowRepositoryImplProvider));
    this.bindTrackingManagerProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationModule_Companion_ProvideNotificationHelperFactory.create());
    this.providesLocationHistoryDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory.create((Provider) applicationProvider));
    this.bindAnalyticsScreenNameManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory.create());
    this.providesFavoriteDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesFavoriteDatabaseFactory.create((Provider) applicationProvider));
    // The favorite repository is rebuilt on every get(). Each instance uses the one cached
    // favorite database.
    this.favoriteRepositoryImplProvider = FavoriteRepositoryImpl_Factory.create(providesFavoriteDatabaseProvider);
    this.featureFlagMemorySourceProvider = DoubleCheck.provider(FeatureFlagMemorySource_Factory.create());
    this.userLocationProvider = DoubleCheck.provider(UserLocationProvider_Factory.create((Provider) applicationProvider));
    this.setOrderModeAndOrderFlowProvider = SetOrderModeAndOrderFlow_Factory.create(orderModeAndOrderFlowRepositoryImplProvider);
    this.provideLeanplumHelperProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLeanplumHelperFactory.create());
    // The basket data source is unscoped. Since the repository is cached on the next line, only
    // one data source is ever created for it.
    this.basketRepositoryImplProvider = BasketRepositoryImpl_Factory.create(BasketDataSource_Factory.create());
    this.bindBasketRepositoryProvider = DoubleCheck.provider((Provider) basketRepositoryImplProvider);
    this.bindUserFlagRepositoryProvider = DoubleCheck.provider((Provider) UserFlagsRepositoryImpl_Factory.create());
    // A new RemoteExperimentManager, with a new ExperimentDataSource, is built on every get(). It
    // shares the Optimizely source, the tracking manager and the title manager with the rest of
    // the graph.
    this.remoteExperimentManagerProvider = RemoteExperimentManager_Factory.create((Provider) optimizelySourceProvider, ExperimentDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
    // The application database must be assigned before the dine-in DAO provider further down,
    // which takes this provider as its input.
    this.providesApplicationDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesApplicationDatabaseFactory.create((Provider) applicationProvider));
    this.restaurantLocalDataSourceProvider = DoubleCheck.provider(RestaurantLocalDataSource_Factory.create());
    // RequestHelper is not cached. Each data source built from it (user info, registration,
    // verification and authentication) creates its own helper, all reading the same cached
    // language repository.
    this.requestHelperProvider = RequestHelper_Factory.create(takeawayConfigurationProvider, bindLanguageRepositoryProvider);
    // The remote user info data source is cached, so only one RequestHelper and one
    // UserAddressMapper are ever created for it.
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(provideRemoteUserInfoDataSourceProvider = DoubleCheck.provider(UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory.create(requestHelperProvider, UserAddressMapper_Factory.create())));
    this.bindUserInfoRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    this.checkoutOrderTimeLocalDataSourceProvider = DoubleCheck.provider(CheckoutOrderTimeLocalDataSource_Factory.create());
    this.newsletterSubscriptionLocalDataSourceProvider = DoubleCheck.provider(NewsletterSubscriptionLocalDataSource_Factory.create());
    this.newsletterOptInLocalDataSourceProvider = DoubleCheck.provider(NewsletterOptInLocalDataSource_Factory.create());
    this.provideCheckoutFormModeMemoryDataSourceProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory.create());
    this.dineInOrderDetailsRepositoryImplProvider = DoubleCheck.provider(DineInOrderDetailsRepositoryImpl_Factory.create());
    this.deepLinkDataSourceProvider = DoubleCheck.provider(DeepLinkDataSource_Factory.create());
    // Registration and verification repositories and their data sources are unscoped. Every get()
    // builds a full new chain, down to a fresh RequestHelper.
    this.userRegistrationRepositoryImplProvider = UserRegistrationRepositoryImpl_Factory.create(userRegistrationDataSourceProvider = UserRegistrationDataSource_Factory.create(requestHelperProvider));
    this.resendVerificationEmailRepositoryImplProvider = ResendVerificationEmailRepositoryImpl_Factory.create(resendVerificationEmailDataSourceProvider = ResendVerificationEmailDataSource_Factory.create(requestHelperProvider));
    this.dismissedPromotionsKeyValueMemoryDataSourceProvider = DoubleCheck.provider(DismissedPromotionsKeyValueMemoryDataSource_Factory.create());
    this.provideGoogleSignInClientProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideGoogleSignInClientFactory.create((Provider) applicationProvider));
    // The DAO is cached and always obtained from the single cached application database. It never
    // opens a second database.
    this.providesDineInOrderDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesDineInOrderDaoFactory.create(providesApplicationDatabaseProvider));
    this.bindReorderDataMemoryDataSourceProvider = DoubleCheck.provider((Provider) ReorderDataMemoryDataSource_Factory.create());
    this.providePrefsPaymentProvider = DoubleCheck.provider(PaymentModule_Companion_ProvidePrefsPaymentFactory.create((Provider) applicationProvider));
    // The authentication data source and the Facebook login manager are rebuilt for each
    // AuthenticationRepositoryImpl. The Google sign-in client is cached and shared across all of
    // them.
    this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(authenticationDataSourceProvider = AuthenticationDataSource_Factory.create(requestHelperProvider), provideGoogleSignInClientProvider, AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.create());
    this.provideFacebookCallbackManagerProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory.create());
  }

    /**
     * Each provide method calls get() on every invocation, so callers receive whatever the
     * provider yields: a shared instance if it is scoped, otherwise a new one. Callers that need
     * one stable instance should keep the returned value.
     */
    @Override
    public com.telvinor.android.domain.country.repository.CountryRepository provideCountryRepository() {
        return bindDomainCountryRepositoryProvider.get();
    }

    @Override
    public AnalyticsRepository provideAnalyticsRepository() {
        return bindAnalyticsRepositoryProvider.get();
    }

    /**
     * Returns the implementation provider's value through the interface type. Whether repeated
     * calls yield the same object depends on how the provider is scoped, not on this method.
     */
    @Override
    public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
        return orderModeAndOrderFlowRepositoryImplProvider.get();
    }

    @Override
    public LanguageRepository provideLanguageRepository() {
        return bindDomainLanguageRepositoryProvider.get();
    }

    /**
     * Every call returns a new builder, so builders are never shared between callers and state set
     * on one does not reach another.
     */
    @Override
    public OrderFlowComponent.Builder orderFlowComponentBuilder() {
        return new OrderFlowComponentBuilder();
    }

    /**
     * Same rule as the order-flow builder: a new builder per call.
     */
    @Override
    public FeatureComponent.Builder featureComponentBuilder() {
        return new FeatureComponentBuilder();
    }

    /**
     * Same rule as the order-flow builder: a new builder per call.
     */
    @Override
    public AfterOrderComponent.Builder afterOrderComponentBuilder() {
        return new AfterOrderComponentBuilder();
    }

    /**
     * Entry point for field injection of the application object. All eight members are set before
     * this returns, in the order listed in injectTakeawayApplication.
     */
    @Override
    public void inject(TakeawayApplication instance) {
        injectTakeawayApplication(instance);
    }

    /**
     * Members are injected in a fixed order, and each provider's get() runs at the moment its
     * value is passed in, so any work done while resolving these dependencies happens in this
     * sequence. The instance is returned unchanged; inject does not use the result.
     */
    private TakeawayApplication injectTakeawayApplication(TakeawayApplication instance) {
        TakeawayApplication_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
        TakeawayApplication_MembersInjector.injectSelectedLocationRepository(instance, bindSelectedLocationRepositoryProvider.get());
        TakeawayApplication_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
        TakeawayApplication_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
        // The OptimizelySource instance is what the application receives as its feature source
        // initializer. Because the provider is typed as OptimizelySource, handing in a different
        // initializer means changing this field's type as well.
        TakeawayApplication_MembersInjector.injectFeatureSourceInitializer(instance, optimizelySourceProvider.get());
        TakeawayApplication_MembersInjector.injectGetOrderMode(instance, getOrderModeProvider.get());
        // Unlike its neighbours this value comes from a method of the component instead of a
        // stored Provider field, so how it is built depends on that method.
        TakeawayApplication_MembersInjector.injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlow());
        TakeawayApplication_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
        return instance;
    }

    /**
     * Declared as a non-static inner class, so each instance holds a reference to the enclosing
     * component and can reach its providers. Several types have two providers here: one for the
     * concrete implementation and a bind-prefixed one typed as the interface. One such pair is
     * menuRepositoryImplProvider and bindMenuRepositoryProvider. Consumers wired to the
     * bind-prefixed provider see only the interface.
     */
    private final class AfterOrderComponentImpl implements AfterOrderComponent {
        private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

        private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

        private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

        private Provider<MenuRepository> bindMenuRepositoryProvider;

        private Provider<PromotionsViewModel> promotionsViewModelProvider;

        private Provider<GetPromotions> getPromotionsProvider;

        private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

        private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

        /**
         * Typed as a String-to-Boolean key-value source. Any source bound here must use exactly
         * those key and value types, or the binding no longer matches this field.
         */
        private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

        private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

        private Provider<CampaignUiMapper> campaignUiMapperProvider;

        private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

        private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

        private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

        private Provider<GetOrderDetails> getOrderDetailsProvider;

        private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

        private Provider<FeatureManager> bindFeatureManagerProvider;

        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

        private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

        private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

        private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

        private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

        /**
         * Cached wrapper around currentOrdersRepositoryImplProvider. SetCurrentOrder,
         * GetOrderDetails and ClearCurrentOrder all receive this same wrapper, so they act on one
         * repository.
         */
        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

        /**
         * Get and clear reorder use cases take this one cached provider, so a clear is applied to
         * the repository that later gets read.
         */
        private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

        private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

        private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

        private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

        private Provider<ClearReorderData> clearReorderDataProvider;

        private Provider<GetReorderData> getReorderDataProvider;

        private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

        private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

        private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

        private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

        private Provider<AddressFormatter> provideAddressFormatterProvider;

        private Provider<GetOrderFlow> getOrderFlowProvider;

        private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

        private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

        private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

        private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

        private Provider<ClearOrderDetails> clearOrderDetailsProvider;

        private Provider<GetRecentlyUsedIDealBank> getRecentlyUsedIDealBankProvider;

        private Provider<RecentlyUsedIDealBankDataSource> bindRecentlyUsedIDealDataSourceProvider;

        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

        private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

        private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

        private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

        private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

        private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

        private Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

        private Provider<GetPersonalDetails> getPersonalDetailsProvider;

        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

        /**
         * Unscoped. ClearCompletedOrderData and AuthenticateUser each get a separate repository
         * over the same memory data source.
         */
        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

        private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

        private Provider<PaymentRepository> bindPaymentRepositoryProvider;

        private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

        private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

        private Provider<DomainConstants> domainConstantsProvider;

        private Provider<GetFeatureUrls> getFeatureUrlsProvider;

        private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

        private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

        private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<PlaceTipPayment> placeTipPaymentProvider;

        private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

        private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

        private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

        private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

        private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

        private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

        private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        /**
         * Not cached. LoginViewModel and LoginVerificationViewModel each get their own
         * AuthenticateUser.
         */
        private Provider<AuthenticateUser> authenticateUserProvider;

        private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

        private Provider<GetSubTotal> getSubTotalProvider;

        private Provider<Logout> logoutProvider;

        private Provider<GetBasket> getBasketProvider;

        private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

        private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

        private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

        private Provider<AccessibilityUtils> accessibilityUtilsProvider;

        private Provider<GetZendeskCredentials> getZendeskCredentialsProvider;

    /**
     * Declared first but placed sixteenth in the map; the order of these fields has no bearing on
     * the order of the map entries.
     */
    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

        private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

        private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

        private Provider<GetTipAmount> getTipAmountProvider;

        private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

        private Provider<GetTippingAvailability> getTippingAvailabilityProvider;

        private Provider<GetTippingPercentages> getTippingPercentagesProvider;

        private Provider<GetCurrency> getCurrencyProvider;

        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

        /**
         * Shared by ClearCompletedOrderData and GetOrderDetails. Clearing then affects the same
         * instance that GetOrderDetails reads.
         */
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

        private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

        private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

        private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

        private Provider<MapViewModel> mapViewModelProvider;

        /**
         * Shared by the order history repository and the dine-in order repository.
         */
        private Provider<DineInDataSource> bindDineInDataSourceProvider;

        private Provider<MenuRulesService> provideMenuRulesServiceProvider;

        private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

        private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

        private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

        private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

        private Provider<LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

        private Provider<GetLegalInfo> getLegalInfoProvider;

        private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<RevampedTipDriverInfoViewModel> revampedTipDriverInfoViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

    private Provider<ReenterPasswordViewModel> reenterPasswordViewModelProvider;

    /**
     * The repository, data source and use case providers from here down are never put into the
     * view model map, so the factory cannot hand them out directly.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<RecentlyUsedIDealBankLocalDataSource> recentlyUsedIDealBankLocalDataSourceProvider;

    private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<SaveRecentlyUsedIDealBank> saveRecentlyUsedIDealBankProvider;

    private Provider<SetCurrentOrder> setCurrentOrderProvider;

    private Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    private Provider<TippingPlacePaymentDataSource> tippingPlacePaymentDataSourceProvider;

    /**
     * Private, so only the enclosing component can create this subcomponent. The provider fields
     * start out null and are filled by the two initialize steps, which both run here before any
     * view model map can be built.
     */
    private AfterOrderComponentImpl() {
      initialize();
      initialize2();
    }

    /**
     * Keys the twenty view model providers by their exact class, so a view model is only created
     * when the factory calls get() on its provider. Classes absent from this map cannot be
     * supplied through the factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    mapOfClassOfAndProviderOfViewModel() {
      // The 20 is a size hint matching the twenty put() calls below; keep it in step when entries
      // are added or removed. Each key must appear once, because a repeated class would leave only
      // one provider for it.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(20)
          .put(LegalViewModel.class, (Provider) legalViewModelProvider)
          .put(PersonalInformationViewModel.class, (Provider) personalInformationViewModelProvider)
          .put(OrderHistoryViewModel.class, (Provider) orderHistoryViewModelProvider)
          .put(OrderDetailsViewModel.class, (Provider) orderDetailsViewModelProvider)
          .put(RevampedOrderDetailsViewModel.class, (Provider) revampedOrderDetailsViewModelProvider)
          .put(OrderNumberViewModel.class, (Provider) orderNumberViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(TipDriverViewModel.class, (Provider) tipDriverViewModelProvider)
          .put(RevampedTipDriverInfoViewModel.class, (Provider) revampedTipDriverInfoViewModelProvider)
          .put(ReceiptViewModel.class, (Provider) receiptViewModelProvider)
          .put(LoginVerificationViewModel.class, (Provider) loginVerificationViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(CheckoutDineInViewModel.class, (Provider) checkoutDineInViewModelProvider)
          .put(SocialLoginViewModel.class, (Provider) socialLoginViewModelProvider)
          .put(ReenterPasswordViewModel.class, (Provider) reenterPasswordViewModelProvider)
          .put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider)
          .put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider)
          .put(DebugSettingsViewModel.class, (Provider) debugSettingsViewModelProvider)
          .put(LoyaltyPointsViewModel.class, (Provider) loyaltyPointsViewModelProvider)
          .put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider)
          .build();
    }

    /**
     * Each call builds a fresh map and a new factory around it, while the provider fields
     * themselves are shared across calls.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

        // Builds the providers of this subcomponent on top of the app-wide ones.
        private void initialize() {
            // Every factory captures the provider objects passed to it at this moment, not the
            // fields. A provider must be assigned above the first line that passes it on.
            // Otherwise the field's current null is captured, and nothing later replaces it.
            // SingleCheck keeps the first instance it builds and returns it afterwards. Concurrent
            // first calls may each build one, so cached objects here must tolerate that. The raw
            // Impl factory keeps its own field, but consumers receive only the cached bind*
            // wrapper.
            bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) (legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider),
                    LegalUrlsLocalDataSource_Factory.create())));
            // Unscoped. A new GetLegalInfo is built per LegalViewModel, but all of them share the
            // cached legal URLs repository.
            getLegalInfoProvider = GetLegalInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    bindLegalUrlsRepositoryProvider);
            legalViewModelProvider = LegalViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getLegalInfoProvider, DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Unscoped. Each PersonalInformationViewModel gets its own newsletter remote source.
            newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider);
            personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider, newsletterSubscriptionRemoteDataSourceProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Must stay above 316 and 394. Both the order history and dine-in order repositories
            // take this provider, and sharing it means both see one DineInLocalDataSource per
            // subcomponent.
            bindDineInDataSourceProvider = SingleCheck.provider((Provider) (dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(DaggerAppComponent.this.providesDineInOrderDaoProvider)));
            // provideAddressFormatterProvider is assigned only here, inside this expression. It is
            // passed on at 410, 411 and 479, so this line must keep running before them. One
            // cached formatter serves the history mapper, both UI mappers and the delivery address
            // mapper.
            orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(DaggerAppComponent.this.addressFormattingModule)));
            bindOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.requestHelperProvider, bindDineInDataSourceProvider,
                    orderHistoryDataDomainMapperProvider)));
            // Cached. Order history, dine-in max distance and age verification checks all query
            // the same feature manager. Its feature-accessed memory source is therefore shared
            // too.
            bindFeatureManagerProvider = SingleCheck.provider((Provider) (remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create((Provider) DaggerAppComponent.this.optimizelySourceProvider,
                    FeatureAccessedMemoryDataSource_Factory.create(),
                    DaggerAppComponent.this.bindTrackingManagerProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider)));
            // Cached, unlike most use cases here. Every OrderHistoryViewModel from this
            // subcomponent reuses one GetOrderFlow.
            getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
            // Creates the current orders repository in passing. The cached wrapper must exist
            // before 396 and 407. OrdersLocalDataSource is built once per cached repository, not
            // per use.
            setCurrentOrderProvider = SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) (currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(OrdersLocalDataSource_Factory.create()))));
            orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider, bindOrderHistoryRepositoryProvider,
                    bindFeatureManagerProvider, getOrderFlowProvider, setCurrentOrderProvider,
                    AnalyticsDeliveryTypeMapper_Factory.create(),
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Remote and local order detail sources are cached separately. The repository at 336
            // therefore always wraps the same pair.
            providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(DaggerAppComponent.this.requestHelperProvider));
            // The local variable and the field refer to the same cached provider.
            Provider provider = provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
            // Must precede 343, 360, 379, 396, 440 and 452. All of them take this provider, and
            // each would otherwise capture null.
            bindOrderDetailsRepositoryProvider = SingleCheck.provider((Provider) (orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(providesOrderDetailsRemoteDataSourceProvider,
                    provider)));
            // Restaurant data is fetched through the Fastly helper.
            provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(DaggerAppComponent.this.fastlyRequestHelperProvider));
            provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
            // Combines the remote source, the cache database, the menu header URL source and the
            // app-wide restaurant local source. It must exist before 343, 354, 396 and 452.
            bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) (restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
                    DaggerAppComponent.this.providesCacheDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider,
                    DaggerAppComponent.this.restaurantLocalDataSourceProvider)));
            // Unscoped. OrderDetailsViewModel and RevampedOrderDetailsViewModel each get a
            // separate instance, and each such instance gets its own Tipping.
            getTippingAvailabilityProvider = GetTippingAvailability_Factory.create(bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider, bindRestaurantRepositoryProvider,
                    DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider, Tipping_Factory.create());
            // Tipping_Factory is created again here and at 343 and 434. No Tipping instance is
            // shared between these use cases.
            getSubTotalProvider = GetSubTotal_Factory.create(Tipping_Factory.create());
            // Cached. Repeated GetDineInMaxDistance instances read one DomainConstants.
            domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
            getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(bindFeatureManagerProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider, domainConstantsProvider);
            isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    bindFeatureManagerProvider);
            // Builds and caches the menu repository in passing. bindMenuRepositoryProvider is
            // passed on again at 396, so this line must stay above it. The menu remote source
            // receives both legacy converters as new instances per get().
            getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider = SingleCheck.provider((Provider) (menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider,
                    RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()),
                    DaggerAppComponent.this.providesApplicationDatabaseProvider))), bindRestaurantRepositoryProvider,
                    DaggerAppComponent.this.bindServerTimeRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider);
            getBasketProvider = GetBasket_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider);
            // Builds and caches the menu rules repository and its service in passing. The service
            // depends on the application and configuration providers.
            // bindMenuRulesRepositoryProvider is passed on at 366 and must be assigned first.
            getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider = SingleCheck.provider((Provider) (menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create((Provider) DaggerAppComponent.this.applicationProvider,
                    DaggerAppComponent.this.takeawayConfigurationProvider))),
                    MenuRulesMemoryDataSource_Factory.create(), MenuRulesMapper_Factory.create()))),
                    bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider);
            // Uses the same cached menu rules repository as the order variant, so both read one
            // MenuRulesMemoryDataSource.
            getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider,
                    DaggerAppComponent.this.bindBasketRepositoryProvider);
            // Left unscoped. Each consumer gets its own repository object.
            checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(DaggerAppComponent.this.provideCheckoutFormModeMemoryDataSourceProvider);
            // The delivery note local source is cached and backed by the application database.
            provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            // The memory source is created inside the cached repository, so there is one memory
            // source per cached repository, not per caller.
            bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) (deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(),
                    provideDeliveryNoteLocalDataSourceProvider)));
            bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) (loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider))));
            // Cached. ClearCompletedOrderData resets the one order time repository that other
            // users of this subcomponent see.
            checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(DaggerAppComponent.this.checkoutOrderTimeLocalDataSourceProvider));
            // Unscoped. It clears form mode, selected location, delivery note, loyalty points and
            // order time through the shared providers above. It must be built after 369 through
            // 374 and before 379 and 411.
            clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(checkoutFormModeRepositoryProvider,
                    DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider);
            // Must follow every provider it captures, including 343 through 375. Reordering those
            // lines above this one would hand null providers to the factory.
            orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.bindServerTimeRepositoryProvider,
                    DaggerAppComponent.this.bindBasketRepositoryProvider, getTippingAvailabilityProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider, getSubTotalProvider,
                    DaggerAppComponent.this.userLocationProvider, getDineInMaxDistanceProvider,
                    isAgeVerificationEnabledProvider, getMenuAndRestaurantProvider, getBasketProvider,
                    DaggerAppComponent.this.getOrderModeProvider, getAgeRestrictionsForOrderProvider,
                    getAgeRestrictionsForBasketProvider, clearCompletedOrderDataProvider,
                    ConsentRequiredUiMapper_Factory.create(), OrderDetailsProductMapper_Factory.create(),
                    AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), setCurrentOrderProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Reuses the dine-in data source from 314 and must stay above 396.
            bindDineInRepositoryProvider = SingleCheck.provider((Provider) (dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider,
                    DineInOrderMapper_Factory.create())));
            // Takes the current orders, delivery note, dine-in, menu, order details and restaurant
            // repositories. All of them must be assigned above. It also takes the app-wide
            // dineInOrderDetailsRepositoryImplProvider shared with 501.
            getOrderDetailsProvider = GetOrderDetails_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                    bindDeliveryNoteRepositoryProvider,
                    (Provider) DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider,
                    bindMenuRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider,
                    bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
                    DaggerAppComponent.this.bindServerTimeRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider);
            // Clears through the same cached repository that SetCurrentOrder writes to at 324.
            clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // The reorder repository is created and cached here. ClearReorderData at 409 must come
            // after, so it clears the same instance.
            getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider = SingleCheck.provider((Provider) (reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(DaggerAppComponent.this.bindReorderDataMemoryDataSourceProvider))));
            clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
            // Relies on provideAddressFormatterProvider assigned at 315.
            orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory.create(provideAddressFormatterProvider);
            // Combines the order details, reorder and tipping use cases with the shared formatter.
            // It must stay after 396 through 410.
            revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider,
                    clearReorderDataProvider, getTippingAvailabilityProvider, getSubTotalProvider,
                    DaggerAppComponent.this.userLocationProvider, getDineInMaxDistanceProvider,
                    getMenuAndRestaurantProvider, getBasketProvider, DaggerAppComponent.this.getOrderModeProvider,
                    clearCompletedOrderDataProvider, provideAddressFormatterProvider,
                    OrderDetailsProductMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsDeliveryTypeMapper_Factory.create(), orderDetailsUiMapperProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            orderNumberViewModelProvider = OrderNumberViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // A new TippingRepository is made with each GetTippingPercentages.
            getTippingPercentagesProvider = GetTippingPercentages_Factory.create(TippingRepository_Factory.create());
            getTipAmountProvider = GetTipAmount_Factory.create(Tipping_Factory.create());
            // Builds and caches the tip placement repository in passing. The Google Pay mapper and
            // tip payment mapper are fresh per use case.
            placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) (placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider)))),
                    DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider, TippingPlacePaymentMapper_Factory.create(),
                    GooglePayJSONMapper_Factory.create());
            // Clears through the cached order details repository from 336, the one tipping
            // availability reads.
            clearOrderDetailsProvider = ClearOrderDetails_Factory.create(bindOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider);
            // Tipping payment methods come through the Fastly helper. The repository is cached.
            bindTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) (tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider))));
            getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider,
                    bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
            getCurrencyProvider = GetCurrency_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider);
            // The payment status repository is cached. Its mapper is new per use case.
            getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider((Provider) (tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider)))),
                    TippingPaymentStatusMapper_Factory.create());
            // One cached payment repository and one cached data source back both this getter and
            // the saver at 451. A saved bank is written where the getter reads.
            getRecentlyUsedIDealBankProvider = GetRecentlyUsedIDealBank_Factory.create(bindPaymentRepositoryProvider = SingleCheck.provider((Provider) (paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(bindRecentlyUsedIDealDataSourceProvider = SingleCheck.provider((Provider) (recentlyUsedIDealBankLocalDataSourceProvider = RecentlyUsedIDealBankLocalDataSource_Factory.create(DaggerAppComponent.this.providePrefsPaymentProvider)))))));
            // Must follow 450, which assigns bindPaymentRepositoryProvider.
            saveRecentlyUsedIDealBankProvider = SaveRecentlyUsedIDealBank_Factory.create(bindPaymentRepositoryProvider);
            // Cached. All TipDriverViewModel instances share one distribution policy use case.
            getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create(DaggerAppComponent.this.bindLanguageRepositoryProvider,
                    bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider,
                    bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider));
            // Must stay after 433 through 452.
            tipDriverViewModelProvider = TipDriverViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getTippingPercentagesProvider, getTipAmountProvider, placeTipPaymentProvider,
                    clearOrderDetailsProvider, getTippingPaymentMethodsProvider,
                    ReadableTippingPaymentsMapper_Factory.create(), getCurrencyProvider,
                    getTippingPaymentStatusProvider, getRecentlyUsedIDealBankProvider,
                    saveRecentlyUsedIDealBankProvider, getTipDistributionPolicyProvider,
                    AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(),
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            revampedTipDriverInfoViewModelProvider = RevampedTipDriverInfoViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    TipDriverInfoUiMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Shares GetOrderDetails and GetMenuAndRestaurant with the order details view models.
            // It gets new instances per get(), since neither is cached.
            receiptViewModelProvider = ReceiptViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    getOrderDetailsProvider, getMenuAndRestaurantProvider, ReceiptUiMapper_Factory.create(),
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Unscoped. Every AuthenticateUser gets its own delivery address repository over the
            // application database.
            deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            // Uses the cached formatter from 315.
            deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
            personalDetailsRepositoryProvider = PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
            // Must follow 369 and 478 through 480. Both login view models below capture this
            // provider.
            authenticateUserProvider = AuthenticateUser_Factory.create((Provider) DaggerAppComponent.this.authenticationRepositoryImplProvider,
                    DaggerAppComponent.this.bindClientIdsRepositoryProvider,
                    DaggerAppComponent.this.bindCountryRepositoryProvider,
                    DaggerAppComponent.this.bindUserRepositoryProvider,
                    DaggerAppComponent.this.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider,
                    deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider,
                    personalDetailsRepositoryProvider, UserLoginMapper_Factory.create(),
                    UserAddressMapper_Factory.create());
            // The clock is made fresh per view model.
            loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(),
                    authenticateUserProvider, DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider,
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider,
                    DaggerAppComponent.this.provideCoroutineContextProvider, authenticateUserProvider,
                    AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(),
                    DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
                    DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
                    DaggerAppComponent.this.bindTrackingManagerProvider);
            // Cached. Writes through the same app-wide dine-in order details repository that
            // GetOrderDetails reads at 396.
            setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create((Provider) DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider,
                    DineInDetailsMapper_Factory.create()));
        }

    /**
     * Order matters here. Each create() call keeps the provider reference it is handed at that
     * moment, so a field passed as an argument must already be assigned. A field assigned later
     * would leave null inside the factory. Fields used here but not assigned here, such as
     * personalDetailsRepositoryProvider, bindFeatureManagerProvider and getOrderFlowProvider, must
     * be set before this method runs.
     */
    private void initialize2() {
      // SingleCheck caches the first instance without locking. Two threads racing on the first
      // get() may each build one, but later calls return the cached object. The mapper factory
      // takes no dependencies.
      this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create((Provider) DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
      this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
      // Arguments are positional and must follow the view model's constructor order. Not wrapped
      // in SingleCheck, so every get() builds a new view model. getDineInOrderDetailsProvider and
      // setOrderModeProvider are assigned just above for that reason.
      this.checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, DaggerAppComponent.this.getOrderModeProvider, AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Uses the checkout repositories alongside the user and login mappers. These providers must
      // already be set, because this factory keeps the references it receives now.
      this.authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create((Provider) DaggerAppComponent.this.authenticationRepositoryImplProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create(), DaggerAppComponent.this.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
      // The nested assignments store both the raw factories and their cached wrappers. A consumer
      // of provideOrderHistoryRepositoryProvider gets one shared instance. A consumer of
      // inboxRepositoryImplProvider or takeawayInboxDataSourceProvider gets a new object on every
      // get().
      this.provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (this.inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) (this.takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create((Provider) DaggerAppComponent.this.applicationProvider))), DaggerAppComponent.this.provideLeanplumHelperProvider)));
      // Cached so the promotions repository below always sees the same persistent data source.
      this.bindPersistentStringBooleanDataSourceProvider = SingleCheck.provider((Provider) (DismissedPromotionsKeyValuePrefsDataSource_Factory.create()));
      // The memory data source comes from the outer component, and the persistent one is cached
      // just above. This cached repository is the one instance passed to logout and to both
      // dismissed-promotion use cases below, so they work on the same object.
      this.bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) (this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(DaggerAppComponent.this.dismissedPromotionsKeyValueMemoryDataSourceProvider, bindPersistentStringBooleanDataSourceProvider)));
      this.logoutProvider = Logout_Factory.create(DaggerAppComponent.this.bindUserRepositoryProvider, (Provider) DaggerAppComponent.this.authenticationRepositoryImplProvider, bindDineInRepositoryProvider, provideOrderHistoryRepositoryProvider, personalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider, bindPromotionsRepositoryProvider);
      // Depends on logoutProvider and authenticateSocialUserProvider, both assigned above. Moving
      // this line earlier would hand null to the factory.
      this.socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Unscoped, so a new instance is built per get().
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create((Provider) DaggerAppComponent.this.applicationProvider);
      // authenticateUserProvider is not assigned in this method and must already be set.
      // logoutProvider and accessibilityUtilsProvider must come first.
      this.reenterPasswordViewModelProvider = ReenterPasswordViewModel_Factory.create(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Built from the config repository and the feature manager. bindFeatureManagerProvider must
      // already be assigned.
      this.getZendeskCredentialsProvider = GetZendeskCredentials_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), DaggerAppComponent.this.bindUserRepositoryProvider);
      // Both use cases it needs are assigned on the two lines just above.
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getZendeskCredentialsProvider, getPersonalDetailsProvider, CustomerSupportUiMapper_Factory.create(), DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getPromotionsProvider = GetPromotions_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // The nested assignment caches the subscription repository, which combines a remote source
      // with the outer component's local source. Every get() of the use case shares that one
      // repository instance.
      this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) (this.newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, DaggerAppComponent.this.newsletterSubscriptionLocalDataSourceProvider))), DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
      // The opt-in repository is not wrapped in SingleCheck, so each get() of the use case builds
      // a new repository over the same local data source.
      this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(DaggerAppComponent.this.newsletterOptInLocalDataSourceProvider));
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      // Needs all five promotion-related providers assigned above, as well as the campaign mapper.
      // Arguments must follow the constructor order.
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // The chain runs request helper, then data source, then repository, then use case. Only the
      // repository is cached. The data source and use case are rebuilt on each get() that reaches
      // them.
      this.getFeatureUrlsProvider = GetFeatureUrls_Factory.create(this.bindFeatureUrlsRepositoryProvider = SingleCheck.provider((Provider) (this.featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(this.featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider)))));
      this.debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, getFeatureUrlsProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // bindLoyaltyPointsRepositoryProvider must already be assigned before this line.
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindLanguageRepositoryProvider, bindLoyaltyPointsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
      this.loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getLoyaltyPointsInfoProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      // Takes only the config, coroutine and analytics providers shared by all view models here.
      // Like the others, it is unscoped and rebuilt on each get().
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
    }

    /**
     * Overload resolution uses the argument's static type. A caller holding a supertype reference
     * will not reach this method unless it casts.
     */
    @Override
    public void inject(OrderDetailsActivityImpl injectedFragment) {
      injectOrderDetailsActivityImpl(injectedFragment);
    }

    /**
     * As with the order details overload, this one is picked by the static type of the argument.
     * Only SuccessPageActivityImpl receives the dataset and the notification helper.
     */
    @Override
    public void inject(SuccessPageActivityImpl injectedFragment) {
      injectSuccessPageActivityImpl(injectedFragment);
    }

    /**
     * Called once per inject(OrderDetailsActivityImpl). Because viewModelInjectionFactory() is
     * called here rather than cached in a field, each activity gets the result of its own call.
     */
    private OrderDetailsActivityImpl injectOrderDetailsActivityImpl(
        OrderDetailsActivityImpl instance) {
      // OrderDetailsActivityImpl gets only the view model factory. It receives neither the dataset
      // nor a notification helper, unlike the success page.
      OrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * SuccessPageActivityImpl receives three members: the view model factory, the shared dataset
     * and a notification helper. Each is set by its own MembersInjector call. The instance is
     * returned unchanged, and inject() ignores that return value.
     */
    private SuccessPageActivityImpl injectSuccessPageActivityImpl(
        SuccessPageActivityImpl instance) {
      SuccessPageActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      SuccessPageActivityImpl_MembersInjector.injectDataset(instance, dataset);
      // get() runs at each injection, not when this component is built. So every
      // SuccessPageActivityImpl injected asks the provider again, and any scoping of the helper is
      // up to that provider.
      SuccessPageActivityImpl_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      return instance;
    }
    }

  /**
   * build() takes no arguments, and each call returns a new AfterOrderComponentImpl. All of them
   * share the enclosing component's dataset and provider, so building several does not duplicate
   * that state.
   */
  private final class AfterOrderComponentBuilder implements AfterOrderComponent.Builder {
    @Override
    public AfterOrderComponent build() {
      return new AfterOrderComponentImpl();
    }
  }

  /**
   * Holds the providers for the feature-level graph. The fields are non-final and have no
   * initializer, so each one is null until it is assigned. Reading a provider before that throws a
   * NullPointerException. Several types are held twice, once as a concrete Impl provider and once
   * as a bind provider typed by the interface. Code that depends on the interface should read the
   * bind field.
   */
  private final class FeatureComponentImpl implements FeatureComponent {
    private Provider<GetBasket> getBasketProvider;

    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PaymentRepository> bindPaymentRepositoryProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<MenuRulesService> provideMenuRulesServiceProvider;

    private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

    private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

    /**
     * Typed by the MenuRulesRepository interface from the domain package.
     * menuRulesRepositoryImplProvider holds the concrete MenuRulesRepositoryImpl from the
     * repositories package.
     */
    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<Logout> logoutProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ReenterPasswordViewModel> reenterPasswordViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<GetRecentlyUsedIDealBank> getRecentlyUsedIDealBankProvider;

    private Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider;

    private Provider<RecentlyUsedIDealBankLocalDataSource> recentlyUsedIDealBankLocalDataSourceProvider;

    private Provider<RecentlyUsedIDealBankDataSource> bindRecentlyUsedIDealDataSourceProvider;

    /**
     * Belongs to this feature component, not the outer one. Objects injected through different
     * FeatureComponentImpl instances do not share this provider.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<GetCurrency> getCurrencyProvider;

    private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

    private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

    private Provider<LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<ClearOrderDetails> clearOrderDetailsProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<GetTippingPercentages> getTippingPercentagesProvider;

    private Provider<GetTippingAvailability> getTippingAvailabilityProvider;

    private Provider<GetTipAmount> getTipAmountProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    /**
     * Typed by the domain FeatureUrlsRepository interface. The concrete FeatureUrlsRepositoryImpl
     * has its own provider just above.
     */
    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    private Provider<GetFeatureUrls> getFeatureUrlsProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetZendeskCredentials> getZendeskCredentialsProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<GetReorderData> getReorderDataProvider;

    private Provider<ClearReorderData> clearReorderDataProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    /**
     * This bind provider exposes tipping payments through the TippingPaymentRepository interface.
     * Unlike the pairs above it, no Impl provider is declared beside it.
     */
    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    /**
     * Keys are String and values are boxed Boolean. A stored value can therefore be null, and
     * unboxing it into a boolean would throw a NullPointerException.
     */
    private Provider<KeyValueDataSource<String, Boolean>> bindPersistentStringBooleanDataSourceProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

    /**
     * Typed by the TippingPaymentStatusRepository interface. This class declares no concrete
     * provider next to it.
     */
    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

    private Provider<GetSubTotal> getSubTotalProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<RevampedTipDriverInfoViewModel> revampedTipDriverInfoViewModelProvider;

    private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<TippingPlacePaymentDataSource> tippingPlacePaymentDataSourceProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    private Provider<SetCurrentOrder> setCurrentOrderProvider;

    private Provider<SaveRecentlyUsedIDealBank> saveRecentlyUsedIDealBankProvider;

    private Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    /**
     * Constructor only; the helper methods below are the only readers of the provider fields.
     */
    private FeatureComponentImpl() {

      // Both initialize calls run before any method below can read the provider fields, so the map
      // never sees them unassigned when built after construction.
      initialize();
      initialize2();
    }

    /**
     * Each typed provider is cast to raw Provider because Provider<LegalViewModel> is not a
     * Provider<ViewModel> under Java's invariant generics; the cast is unchecked, hence the
     * suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    mapOfClassOfAndProviderOfViewModel() {
      // The expected size of 20 matches the twenty put calls; keep them in step when adding or
      // removing a view model. A new map is built on every call and holds the providers
      // themselves, so instances are created only when the factory asks for one.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(20)
          .put(LegalViewModel.class, ((Provider) legalViewModelProvider))
          .put(PersonalInformationViewModel.class, ((Provider) personalInformationViewModelProvider))
          .put(OrderHistoryViewModel.class, ((Provider) orderHistoryViewModelProvider))
          .put(OrderDetailsViewModel.class, ((Provider) orderDetailsViewModelProvider))
          .put(RevampedOrderDetailsViewModel.class, ((Provider) revampedOrderDetailsViewModelProvider))
          .put(OrderNumberViewModel.class, ((Provider) orderNumberViewModelProvider))
          .put(MapViewModel.class, ((Provider) mapViewModelProvider))
          .put(TipDriverViewModel.class, ((Provider) tipDriverViewModelProvider))
          .put(RevampedTipDriverInfoViewModel.class, ((Provider) revampedTipDriverInfoViewModelProvider))
          .put(ReceiptViewModel.class, ((Provider) receiptViewModelProvider))
          .put(LoginVerificationViewModel.class, ((Provider) loginVerificationViewModelProvider))
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(CheckoutDineInViewModel.class, ((Provider) checkoutDineInViewModelProvider))
          .put(SocialLoginViewModel.class, ((Provider) socialLoginViewModelProvider))
          .put(ReenterPasswordViewModel.class, ((Provider) reenterPasswordViewModelProvider))
          .put(ContactSupportViewModel.class, ((Provider) contactSupportViewModelProvider))
          .put(PromotionsViewModel.class, ((Provider) promotionsViewModelProvider))
          .put(DebugSettingsViewModel.class, ((Provider) debugSettingsViewModelProvider))
          .put(LoyaltyPointsViewModel.class, ((Provider) loyaltyPointsViewModelProvider))
          .put(AgeVerificationViewModel.class, ((Provider) ageVerificationViewModelProvider))
          .build();
    }

    /**
     * Each call wraps a freshly built map, so separate factories never share a map instance.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a new repository on every call, asking the outer provider for a data source each
     * time.
     */
    private DeepLinkRepository deepLinkRepository() {
      return new DeepLinkRepository(deepLinkDataSourceProvider.get());
    }

    /**
     * Returns a new DeeplinkUtils per call, each backed by its own repository from
     * deepLinkRepository().
     */
    private DeeplinkUtils deeplinkUtils() {
      return new DeeplinkUtils(deepLinkRepository());
    }

        /**
         * Runs once to wire every provider field. Each factory's create() stores the Provider
         * objects it is handed, and it reads each field's value at that moment. A field must
         * therefore be assigned before any later line passes it on. Moving a line above the one
         * that assigns its inputs would store null, and that only fails later, when the null
         * provider is called. For example, bindFeatureManagerProvider is set before the order
         * history view model that takes it, and getOrderDetailsProvider is set before both the
         * revamped order details view model and the receipt view model.
         */
        private void initialize() {
            // The assignment inside the call keeps the raw Impl factory in its own field, while
            // the bind field wraps it in SingleCheck. SingleCheck keeps the first instance
            // returned and hands it back afterwards, without locking, so two threads racing on the
            // first get() can each build one. Only the bind field reuses an instance; get() on the
            // Impl field builds a new one every time. The same pattern repeats for every
            // bind...Provider assigned below.
            this.bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) (this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider), LegalUrlsLocalDataSource_Factory.create())));
            // Unscoped: each get() creates a new GetLegalInfo, while the legal URLs repository it
            // wraps stays the single cached one.
            this.getLegalInfoProvider = GetLegalInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.bindLegalUrlsRepositoryProvider);
            this.legalViewModelProvider = LegalViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getLegalInfoProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider);
            this.personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.newsletterSubscriptionRemoteDataSourceProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            // The dine-in data source is cached and shared by the order history repository and the
            // dine-in order repository, so both read through one instance built on the outer DAO
            // provider.
            this.bindDineInDataSourceProvider = SingleCheck.provider((Provider) (this.dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(DaggerAppComponent.this.providesDineInOrderDaoProvider)));
            // The formatter comes from the AddressFormattingModule instance held by the outer
            // component, and it is cached. The order history mapper, the order details UI mapper
            // and the delivery address mapper therefore share one formatter. It is assigned here,
            // ahead of the mappers further down that read provideAddressFormatterProvider.
            this.orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(this.provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(DaggerAppComponent.this.addressFormattingModule)));
            this.bindOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (this.orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.requestHelperProvider, this.bindDineInDataSourceProvider, this.orderHistoryDataDomainMapperProvider)));
            // One RemoteFeatureManager per component. Its FeatureAccessedMemoryDataSource is built
            // together with it, so it is also created once unless the first get() is raced. Order
            // history, the dine-in max distance and the age verification check all receive this
            // same manager.
            this.bindFeatureManagerProvider = SingleCheck.provider((Provider) (this.remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create((Provider) DaggerAppComponent.this.optimizelySourceProvider, FeatureAccessedMemoryDataSource_Factory.create(), DaggerAppComponent.this.bindTrackingManagerProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider)));
            // Cached, unlike most use cases here, so every consumer of GetOrderFlow in this
            // component gets the same instance.
            this.getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
            // SetCurrentOrder, ClearCurrentOrder and GetOrderDetails all take the cached
            // bindCurrentOrdersRepositoryProvider, so they see one repository. Passing
            // currentOrdersRepositoryImplProvider instead would give each get() a separate
            // repository with its own OrdersLocalDataSource.
            this.setCurrentOrderProvider = SetCurrentOrder_Factory.create(this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) (this.currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(OrdersLocalDataSource_Factory.create()))));
            this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.bindOrderHistoryRepositoryProvider, this.bindFeatureManagerProvider, this.getOrderFlowProvider, this.setCurrentOrderProvider, AnalyticsDeliveryTypeMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            // Both order details data sources are cached, so the repository built from them holds
            // a single remote source and a single local source.
            this.providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(DaggerAppComponent.this.requestHelperProvider));
            this.provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
            // The order details repository is cached and shared by tipping availability, the order
            // age restrictions, the order details view model, GetOrderDetails, ClearOrderDetails
            // and the tip distribution policy. ClearOrderDetails therefore acts on the same
            // instance the others read.
            this.bindOrderDetailsRepositoryProvider = SingleCheck.provider((Provider) (this.orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(this.providesOrderDetailsRemoteDataSourceProvider, this.provideOrderDetailLocalDataSourceProvider)));
            this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(DaggerAppComponent.this.fastlyRequestHelperProvider));
            this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
            // The restaurant repository is cached and shared by tipping availability,
            // GetMenuAndRestaurant, GetOrderDetails and the tip distribution policy.
            this.bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) (this.restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(this.provideRestaurantRemoteDataSourceProvider, DaggerAppComponent.this.providesCacheDatabaseProvider, this.provideMenuHeaderUrlLocalDataSourceProvider, DaggerAppComponent.this.restaurantLocalDataSourceProvider)));
            // Tipping_Factory.create() is called again at each use and is unscoped.
            // GetTippingAvailability, GetSubTotal and GetTipAmount therefore each get their own
            // Tipping instance.
            this.getTippingAvailabilityProvider = GetTippingAvailability_Factory.create(this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider, Tipping_Factory.create());
            this.getSubTotalProvider = GetSubTotal_Factory.create(Tipping_Factory.create());
            // Cached, so GetDineInMaxDistance always reads the same DomainConstants instance.
            this.domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
            this.getDineInMaxDistanceProvider = GetDineInMaxDistance_Factory.create(this.bindFeatureManagerProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, this.domainConstantsProvider);
            this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.bindFeatureManagerProvider);
            // Builds the cached menu repository inline and keeps it in bindMenuRepositoryProvider,
            // which GetOrderDetails reuses further down. That field is only non-null after this
            // line.
            this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(this.bindMenuRepositoryProvider = SingleCheck.provider((Provider) (this.menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(this.menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider, RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()), DaggerAppComponent.this.providesApplicationDatabaseProvider))), this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider);
            this.getBasketProvider = GetBasket_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider);
            // The menu rules repository built here is cached and shared with the basket age
            // restriction use case on the next line, which needs this assignment to have run
            // first. Its MenuRulesMemoryDataSource is built once, together with the cached
            // repository.
            this.getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(this.bindMenuRulesRepositoryProvider = SingleCheck.provider((Provider) (this.menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(this.menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(this.provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.takeawayConfigurationProvider))), MenuRulesMemoryDataSource_Factory.create(), MenuRulesMapper_Factory.create()))), this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
            this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(this.bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindBasketRepositoryProvider);
            // Unscoped: each get() builds a new CheckoutFormModeRepository around the outer
            // component's memory data source provider. ClearCompletedOrderData and
            // AuthenticateUser each receive their own repository object.
            this.checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(DaggerAppComponent.this.provideCheckoutFormModeMemoryDataSourceProvider);
            this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            // Cached, so ClearCompletedOrderData and GetOrderDetails work with the same delivery
            // note repository and its one DeliveryNoteMemoryDataSource.
            this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) (this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), this.provideDeliveryNoteLocalDataSourceProvider)));
            this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) (this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider))));
            // Cached even though it has no separate bind field. ClearCompletedOrderData always
            // receives the same CheckoutOrderTimeRepository.
            this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(DaggerAppComponent.this.checkoutOrderTimeLocalDataSourceProvider));
            // Unscoped use case composed of five repositories assigned above plus the outer
            // country repository. Every one of them must already be set when this line runs.
            this.clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(this.checkoutFormModeRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, this.bindDeliveryNoteRepositoryProvider, this.bindLoyaltyPointsRepositoryProvider, this.checkoutOrderTimeRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
            // Argument order follows OrderDetailsViewModel_Factory.create. The mapper factories
            // created inline are unscoped, so each view model gets new mapper instances, while the
            // repositories it receives stay the cached ones.
            this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider, DaggerAppComponent.this.bindBasketRepositoryProvider, this.getTippingAvailabilityProvider, DaggerAppComponent.this.provideCoroutineContextProvider, this.getSubTotalProvider, DaggerAppComponent.this.userLocationProvider, this.getDineInMaxDistanceProvider, this.isAgeVerificationEnabledProvider, this.getMenuAndRestaurantProvider, this.getBasketProvider, DaggerAppComponent.this.getOrderModeProvider, this.getAgeRestrictionsForOrderProvider, this.getAgeRestrictionsForBasketProvider, this.clearCompletedOrderDataProvider, ConsentRequiredUiMapper_Factory.create(), OrderDetailsProductMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), this.setCurrentOrderProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.bindDineInRepositoryProvider = SingleCheck.provider((Provider) (this.dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(this.bindDineInDataSourceProvider, DineInOrderMapper_Factory.create())));
            this.getOrderDetailsProvider = GetOrderDetails_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, this.bindCurrentOrdersRepositoryProvider, this.bindDeliveryNoteRepositoryProvider, (Provider) DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, this.bindDineInRepositoryProvider, this.bindMenuRepositoryProvider, this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider, this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
            this.clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(this.bindCurrentOrdersRepositoryProvider);
            // GetReorderData and ClearReorderData share this one cached reorder repository, built
            // on the outer component's reorder memory data source.
            this.getReorderDataProvider = GetReorderData_Factory.create(this.bindReorderDataRepositoryProvider = SingleCheck.provider((Provider) (this.reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(DaggerAppComponent.this.bindReorderDataMemoryDataSourceProvider))));
            this.clearReorderDataProvider = ClearReorderData_Factory.create(this.bindReorderDataRepositoryProvider);
            this.orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory.create(this.provideAddressFormatterProvider);
            // Shares GetOrderDetails, the tipping and dine-in use cases and the address formatter
            // with the view models above. Each of those fields must be assigned before this line.
            this.revampedOrderDetailsViewModelProvider = RevampedOrderDetailsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getOrderDetailsProvider, this.clearCurrentOrderProvider, this.getReorderDataProvider, this.clearReorderDataProvider, this.getTippingAvailabilityProvider, this.getSubTotalProvider, DaggerAppComponent.this.userLocationProvider, this.getDineInMaxDistanceProvider, this.getMenuAndRestaurantProvider, this.getBasketProvider, DaggerAppComponent.this.getOrderModeProvider, this.clearCompletedOrderDataProvider, this.provideAddressFormatterProvider, OrderDetailsProductMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), this.orderDetailsUiMapperProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.orderNumberViewModelProvider = OrderNumberViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.getTippingPercentagesProvider = GetTippingPercentages_Factory.create(TippingRepository_Factory.create());
            this.getTipAmountProvider = GetTipAmount_Factory.create(Tipping_Factory.create());
            this.placeTipPaymentProvider = PlaceTipPayment_Factory.create(this.bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) (this.placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(this.tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider)))), DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, TippingPlacePaymentMapper_Factory.create(), GooglePayJSONMapper_Factory.create());
            this.clearOrderDetailsProvider = ClearOrderDetails_Factory.create(this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
            this.bindTippingPaymentRepositoryProvider = SingleCheck.provider((Provider) (this.tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(this.remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider))));
            this.getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, this.bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
            this.getCurrencyProvider = GetCurrency_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider);
            this.getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(this.bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider((Provider) (this.tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(this.tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(DaggerAppComponent.this.requestHelperProvider)))), TippingPaymentStatusMapper_Factory.create());
            // GetRecentlyUsedIDealBank and SaveRecentlyUsedIDealBank share one cached payment
            // repository. It is backed by a local data source, built from the outer component's
            // payment prefs, that is also SingleCheck, so the data source is built once.
            this.getRecentlyUsedIDealBankProvider = GetRecentlyUsedIDealBank_Factory.create(this.bindPaymentRepositoryProvider = SingleCheck.provider((Provider) (this.paymentRepositoryImplProvider = PaymentRepositoryImpl_Factory.create(this.bindRecentlyUsedIDealDataSourceProvider = SingleCheck.provider((Provider) (this.recentlyUsedIDealBankLocalDataSourceProvider = RecentlyUsedIDealBankLocalDataSource_Factory.create(DaggerAppComponent.this.providePrefsPaymentProvider)))))));
            this.saveRecentlyUsedIDealBankProvider = SaveRecentlyUsedIDealBank_Factory.create(this.bindPaymentRepositoryProvider);
            // Cached, so every TipDriverViewModel built by this component receives the same
            // GetTipDistributionPolicy.
            this.getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create(DaggerAppComponent.this.bindLanguageRepositoryProvider, this.bindRestaurantRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, this.bindOrderDetailsRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider));
            this.tipDriverViewModelProvider = TipDriverViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getTippingPercentagesProvider, this.getTipAmountProvider, this.placeTipPaymentProvider, this.clearOrderDetailsProvider, this.getTippingPaymentMethodsProvider, ReadableTippingPaymentsMapper_Factory.create(), this.getCurrencyProvider, this.getTippingPaymentStatusProvider, this.getRecentlyUsedIDealBankProvider, this.saveRecentlyUsedIDealBankProvider, this.getTipDistributionPolicyProvider, AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.revampedTipDriverInfoViewModelProvider = RevampedTipDriverInfoViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, TipDriverInfoUiMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.receiptViewModelProvider = ReceiptViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, this.getOrderDetailsProvider, this.getMenuAndRestaurantProvider, ReceiptUiMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(this.deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider));
            this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(this.provideAddressFormatterProvider);
            this.personalDetailsRepositoryProvider = PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
            // Uses the unscoped delivery address and personal details repositories, so each
            // AuthenticateUser gets new ones. Both login view models below depend on this field
            // being set first.
            this.authenticateUserProvider = AuthenticateUser_Factory.create((Provider) DaggerAppComponent.this.authenticationRepositoryImplProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindUserInfoRepositoryProvider, this.deliveryAddressRepositoryProvider, this.deliveryAddressMapperProvider, this.checkoutFormModeRepositoryProvider, this.personalDetailsRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create());
            this.loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(), this.authenticateUserProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, this.authenticateUserProvider, AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(), DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
            // Assigned last and cached. No other provider in this method takes it, so its position
            // does not affect the wiring above.
            this.setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create((Provider) DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
        }

    // Second batch of provider wiring for the feature component.
    private void initialize2() {
      // Each factory keeps the Provider objects it is given at create time, not the fields. A
      // provider must be assigned before any later factory receives it. Here
      // getDineInOrderDetailsProvider and setOrderModeProvider must be set before the
      // CheckoutDineInViewModel factory. If either moved below it, that factory would hold null
      // and fail only on its first get().
      this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create((Provider) dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
      // SingleCheck returns the first created instance on every later get(). It uses no lock, so
      // concurrent first calls may each build one.
      setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(orderModeAndOrderFlowRepositoryImplProvider));
      // This is not wrapped, so every get() builds a new view model. Only its SingleCheck-wrapped
      // dependencies are shared between instances.
      this.checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, getOrderModeProvider, AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // This is unscoped: each get() builds a new AuthenticateSocialUser from the providers listed
      // here.
      this.authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create((Provider) authenticationRepositoryImplProvider, bindClientIdsRepositoryProvider, bindCountryRepositoryProvider, bindUserRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create(), bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
      takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create((Provider) applicationProvider);
      // The cast exposes the concrete inbox source as ITakeawayInboxDataSource. The SingleCheck
      // wrapper means the inbox repository below always receives the same data source instance.
      this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) takeawayInboxDataSourceProvider);
      inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, provideLeanplumHelperProvider);
      // provideOrderHistoryRepositoryProvider is backed by InboxRepositoryImpl through a raw cast.
      // Consumers of this binding, including Logout below, get that one cached inbox repository.
      provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) inboxRepositoryImplProvider);
      // The prefs-backed string-to-boolean source is created once per feature component.
      this.bindPersistentStringBooleanDataSourceProvider = SingleCheck.provider((Provider) DismissedPromotionsKeyValuePrefsDataSource_Factory.create());
      // This combines the app-wide memory source from the outer component with the per-component
      // prefs source from the line above.
      this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(dismissedPromotionsKeyValueMemoryDataSourceProvider, bindPersistentStringBooleanDataSourceProvider);
      this.bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) dismissedPromotionsRepositoryImplProvider);
      // Logout receives the order-history and promotions repositories assigned just above. It must
      // stay after both, or it would hold null providers.
      this.logoutProvider = Logout_Factory.create(bindUserRepositoryProvider, (Provider) authenticationRepositoryImplProvider, bindDineInRepositoryProvider, provideOrderHistoryRepositoryProvider, personalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider, checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider, bindPromotionsRepositoryProvider);
      // This is unscoped like the other view model factories. It shares logoutProvider with
      // ReenterPasswordViewModel, but each get() still yields its own Logout.
      socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create((Provider) applicationProvider);
      // accessibilityUtilsProvider and logoutProvider must already be assigned when this factory
      // is created.
      reenterPasswordViewModelProvider = ReenterPasswordViewModel_Factory.create(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, bindConfigRepositoryProvider, provideCoroutineContextProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // The credentials use case reads bindFeatureManagerProvider, so that field must be set
      // before this batch runs.
      this.getZendeskCredentialsProvider = GetZendeskCredentials_Factory.create(bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // getPersonalDetailsProvider is created here and is only consumed by ContactSupportViewModel
      // on the next lines.
      this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), bindUserRepositoryProvider);
      this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, getZendeskCredentialsProvider, getPersonalDetailsProvider, CustomerSupportUiMapper_Factory.create(), provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, newsletterSubscriptionLocalDataSourceProvider);
      // The cached newsletter repository is shared by GetNewsletterSubscription and, through it,
      // by every PromotionsViewModel this component builds.
      this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) newsletterSubscriptionRepositoryImplProvider);
      this.getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider, bindUserRepositoryProvider, bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
      newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(newsletterOptInLocalDataSourceProvider);
      // GetNewsletterOptInState wraps an unscoped repository, so each get() gets a fresh
      // NewsletterOptInRepository over the shared local data source.
      this.getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
      this.getPromotionsProvider = GetPromotions_Factory.create(bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // The get and set promotion use cases both go through bindPromotionsRepositoryProvider. A
      // dismissal written through one is therefore read back from the same repository instance
      // within this component.
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(applicationProvider);
      // Every provider from getPromotionsProvider to campaignUiMapperProvider must be assigned
      // before this factory is created, since it keeps the references it is given.
      promotionsViewModelProvider = PromotionsViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // requestHelperProvider comes from the outer component, so all feature URL data sources
      // share its request helper.
      this.featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(requestHelperProvider);
      this.featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider);
      // One FeatureUrlsRepositoryImpl is cached per feature component. GetFeatureUrls and
      // DebugSettingsViewModel read through it.
      this.bindFeatureUrlsRepositoryProvider = SingleCheck.provider((Provider) featureUrlsRepositoryImplProvider);
      this.getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider);
      this.debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(bindConfigRepositoryProvider, getFeatureUrlsProvider, provideCoroutineContextProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // bindLanguageRepositoryProvider is an outer-component field and
      // bindLoyaltyPointsRepositoryProvider an inner one. Both must be set before this factory
      // captures them.
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(bindConfigRepositoryProvider, bindLanguageRepositoryProvider, bindLoyaltyPointsRepositoryProvider, bindUserRepositoryProvider);
      loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, getLoyaltyPointsInfoProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // AgeVerificationViewModel takes only shared config, coroutine and analytics providers, so
      // new instances differ only in their own state.
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(bindConfigRepositoryProvider, provideCoroutineContextProvider, provideAnalyticsTitleManagerProvider, bindAnalyticsScreenNameManagerProvider, bindTrackingManagerProvider);
      // The disk source must exist before the feature flag client factory below captures it.
      this.featureFlagDiskSourceProvider = FeatureFlagDiskSource_Factory.create((Provider) applicationProvider);
      // The feature flag client is cached per feature component. It pairs the app-wide memory
      // source with this component's disk source.
      provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(featureFlagMemorySourceProvider, featureFlagDiskSourceProvider));
    }

    @Override
    public void inject(LoginVerificationActivity activity) {
      injectLoginVerificationActivity(activity);
    }

    @Override
    public void inject(AgeVerificationFragmentImpl ageVerificationFragment) {
      injectAgeVerificationFragmentImpl(ageVerificationFragment);
    }

    @Override
    public void inject(CheckoutDineInFragment checkoutDineInFragment) {
      injectCheckoutDineInFragment(checkoutDineInFragment);
    }

    @Override
    public void inject(OrderNumberActivityImpl orderNumberActivity) {
      injectOrderNumberActivityImpl(orderNumberActivity);
    }

    @Override
    public void inject(TipDriverFragmentImpl tipDriverFragment) {
      injectTipDriverFragmentImpl(tipDriverFragment);
    }

    @Override
    public void inject(DeepLinkHandlerActivity deepLinkHandlerActivity) {
      injectDeepLinkHandlerActivity(deepLinkHandlerActivity);
    }

    @Override
    public void inject(LoginVerificationFragment loginVerificationFragment) {
      injectLoginVerificationFragment(loginVerificationFragment);
    }

    @Override
    public void inject(SocialLoginFragment socialLoginFragment) {
      injectSocialLoginFragment(socialLoginFragment);
    }

    @Override
    public void inject(DeeplinkTestActivity deeplinkTestActivity) {
      injectDeeplinkTestActivity(deeplinkTestActivity);
    }

    @Override
    public void inject(DebugSettingsActivity debugSettingsActivity) {
      injectDebugSettingsActivity(debugSettingsActivity);
    }

    @Override
    public void inject(ReenterPasswordFragment reenterPasswordFragment) {
      injectReenterPasswordFragment(reenterPasswordFragment);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PromotionModalDialogFragmentImpl promotionModalDialogFragment) {
      injectPromotionModalDialogFragmentImpl(promotionModalDialogFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(PromotionBannerFragmentImpl promotionBannerFragment) {
      injectPromotionBannerFragmentImpl(promotionBannerFragment);
    }

    @Override
    public void inject(TipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(LocalFeatureToggleActivity localFeatureToggleActivity) {
      injectLocalFeatureToggleActivity(localFeatureToggleActivity);
    }

    @Override
    public void inject(OrderDetailsActivityImpl orderDetailsActivity) {
      injectOrderDetailsActivityImpl(orderDetailsActivity);
    }

    @Override
    public void inject(
        com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl promotionModalBottomSheetFragment) {
      injectPromotionModalBottomSheetFragmentImpl(promotionModalBottomSheetFragment);
    }

    @Override
    public void inject(com.telvinor.support.ContactSupportFragment contactSupportFragment) {
      injectContactSupportFragment(contactSupportFragment);
    }

    @Override
    public void inject(LoyaltyPointsActivity loyaltyPointsActivity) {
      injectLoyaltyPointsActivity(loyaltyPointsActivity);
    }

    @Override
    public void inject(FirebaseCloudMessagingService firebaseCloudMessagingService) {
      injectFirebaseCloudMessagingService(firebaseCloudMessagingService);
    }

    @Override
    public void inject(MapFragmentImpl mapFragment) {
      injectMapFragmentImpl(mapFragment);
    }

    @Override
    public void inject(MapActivityImpl mapActivity) {
      injectMapActivityImpl(mapActivity);
    }

    @Override
    public void inject(SuccessPageActivityImpl successPageActivity) {
      injectSuccessPageActivityImpl(successPageActivity);
    }

    @Override
    public void inject(OrderHistoryActivityImpl orderHistoryActivity) {
      injectOrderHistoryActivityImpl(orderHistoryActivity);
    }

    /**
     * LegalInfoActivity gets no BaseActivity repositories here. It receives only tracking, title
     * and the view-model factory.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      LegalInfoActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      // viewModelInjectionFactory() is called per injection rather than kept in a field, so each
      // screen gets whatever that method returns at the time.
      LegalInfoActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Base-class fields come first, subclass fields second. This follows the JSR-330 rule that
     * superclass members are injected before subclass members. Keep the four BaseActivity lines
     * ahead of the PersonalInformationActivity lines.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      PersonalInformationActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * Only the view-model factory and config repository are set. The BaseActivity repositories are
     * not injected for this screen.
     */
    private OrderHistoryActivityImpl injectOrderHistoryActivityImpl(OrderHistoryActivityImpl instance) {
      OrderHistoryActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      OrderHistoryActivityImpl_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    private OrderDetailsActivityImpl injectOrderDetailsActivityImpl(OrderDetailsActivityImpl instance) {
      OrderDetailsActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private SuccessPageActivityImpl injectSuccessPageActivityImpl(SuccessPageActivityImpl instance) {
      SuccessPageActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      // Passes the component's single Dataset rather than a provider result, so the success page
      // and any other holder see the same object.
      SuccessPageActivityImpl_MembersInjector.injectDataset(instance, dataset);
      SuccessPageActivityImpl_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      return instance;
    }

    private MapActivityImpl injectMapActivityImpl(MapActivityImpl instance) {
      MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MapFragmentImpl injectMapFragmentImpl(MapFragmentImpl instance) {
      MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * A Service is also created by the platform, so its notification helper is set after
     * construction. This happens through the same feature component as the screens.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      return instance;
    }

    private TipDriverFragmentImpl injectTipDriverFragmentImpl(TipDriverFragmentImpl instance) {
      TipDriverFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LoginVerificationFragment injectLoginVerificationFragment(LoginVerificationFragment instance) {
      LoginVerificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Same order as PersonalInformationActivity: the four BaseActivity injections first, then
     * LoginActivity's own. Moving a subclass line above them breaks the superclass-first order.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is created on every injection. LoginActivity and SocialLoginFragment never
      // share one instance.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private CheckoutDineInFragment injectCheckoutDineInFragment(CheckoutDineInFragment instance) {
      CheckoutDineInFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Gets both social sign-in handles: the Google sign-in client and the Facebook callback
     * manager. The mapper and referral converter are created fresh here, as in LoginActivity.
     */
    private SocialLoginFragment injectSocialLoginFragment(SocialLoginFragment instance) {
      SocialLoginFragment_MembersInjector.injectGoogleSignInClient(instance, provideGoogleSignInClientProvider.get());
      SocialLoginFragment_MembersInjector.injectFacebookCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      // Separate from the mapper given to LoginActivity. Each injected fragment owns its own
      // AnalyticsLoginTypeMapper.
      SocialLoginFragment_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      SocialLoginFragment_MembersInjector.injectAnalyticsReferralConverter(instance, new AnalyticsReferralConverter());
      SocialLoginFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ReenterPasswordFragment injectReenterPasswordFragment(ReenterPasswordFragment instance) {
      ReenterPasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private TipDriverInfoFragmentImpl injectTipDriverInfoFragmentImpl(TipDriverInfoFragmentImpl instance) {
      TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionBannerFragmentImpl injectPromotionBannerFragmentImpl(PromotionBannerFragmentImpl instance) {
      PromotionBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalDialogFragmentImpl injectPromotionModalDialogFragmentImpl(
        PromotionModalDialogFragmentImpl instance) {
      PromotionModalDialogFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalBottomSheetFragmentImpl injectPromotionModalBottomSheetFragmentImpl(
        PromotionModalBottomSheetFragmentImpl instance) {
      PromotionModalBottomSheetFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Reads the flag client from this feature component's own provider, not from any outer field.
     */
    private LocalFeatureToggleActivity injectLocalFeatureToggleActivity(LocalFeatureToggleActivity instance) {
      LocalFeatureToggleActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(ContactSupportFragment instance) {
      ContactSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Besides the view-model factory, receives the component's single TakeawayConfiguration
     * reference.
     */
    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      DebugSettingsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      DebugSettingsActivity_MembersInjector.injectTakeawayConfiguration(instance, takeawayConfiguration);
      return instance;
    }

    private LoyaltyPointsActivity injectLoyaltyPointsActivity(LoyaltyPointsActivity instance) {
      LoyaltyPointsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Only tracking and screen-name managers are set. This activity gets no view-model factory
     * from this component.
     */
    private LoginVerificationActivity injectLoginVerificationActivity(LoginVerificationActivity instance) {
      LoginVerificationActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LoginVerificationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private DeeplinkTestActivity injectDeeplinkTestActivity(DeeplinkTestActivity instance) {
      // deeplinkUtils() is evaluated on each injection, like viewModelInjectionFactory().
      DeeplinkTestActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      return instance;
    }

    /**
     * Combines a repository from deepLinkRepository() with the feature component's flag client.
     * Two handler activities injected through different FeatureComponentImpl instances use
     * different flag-client providers.
     */
    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity(DeepLinkHandlerActivity instance) {
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      DeepLinkHandlerActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(AgeVerificationFragmentImpl instance) {
      AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Takes no inputs. Each build() call returns a new FeatureComponentImpl. Because that is an
   * inner class, every instance reads the same outer providers and final fields.
   */
  private final class FeatureComponentBuilder implements FeatureComponent.Builder {
    @Override
    public FeatureComponent build() {
      return new FeatureComponentImpl();
    }
  }

    /**
     * Inner (non-static) class, so every instance keeps a reference to the enclosing
     * DaggerAppComponent and can read that instance's members. An order flow component therefore
     * cannot be created without an app component and keeps it reachable for as long as it lives.
     * None of the fields below has an initializer, so the order they are declared in has no
     * effect. Only the order in which they are assigned matters, and a provider field read before
     * its assignment is null.
     */
    private final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    /**
     * The allergens chain runs data source, then repository, then view model, one provider per
     * step.
     */
    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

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

        /**
         * Subcomponent-only bindings. Among the methods shown, the sidebar and the contact form
         * use them.
         */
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

        private Provider<MenuRulesService> provideMenuRulesServiceProvider;

        private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

        private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

        private Provider<ReverseGeocodeRepositoryImpl> reverseGeocodeRepositoryImplProvider;

        private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

        private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

        private Provider<RestaurantListItemLegacyConverter> restaurantListItemLegacyConverterProvider;

        private Provider<RestaurantListRepositoryImpl> restaurantListRepositoryImplProvider;

        private Provider<RestaurantListRemoteDataSource> provideRestaurantListRemoteDataSourceProvider;

        private Provider<RestaurantListLocalDataSource> provideRestaurantListMemoryDataSourceProvider;

        private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

        private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

        private Provider<HygieneRatingService> provideHygieneRatingServiceProvider;

        private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

        private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

        private Provider<String> provideGoogleAPIKeyFallbackProvider;

        private Provider<AddressFormatter> provideAddressFormatterProvider;

        /**
         * This field has the same name as the outer requestHelperProvider. Inside this class, the
         * bare name refers to this field, so the outer one is only reachable as
         * DaggerAppComponent.this.requestHelperProvider.
         */
        private Provider<RequestHelper> requestHelperProvider;

        private Provider<SortCountries> sortCountriesProvider;

        private Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationOnCheckoutProvider;

        private Provider<SetOrderMode> setOrderModeProvider;

        private Provider<RegisterUser> registerUserProvider;

        private Provider<SetBasket> setBasketProvider;

        private Provider<ResendVerificationEmail> resendVerificationEmailProvider;

        private Provider<UpdateLeanplumUserId> updateLeanplumUserIdProvider;

        private Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

        private Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

        private Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

        private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

        private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

        private Provider<ReloadInbox> reloadInboxProvider;

        private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

        private Provider<SetDeliveryNote> setDeliveryNoteProvider;

        private Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

        private Provider<ValidateDeliveryAddressForm> validateDeliveryAddressFormProvider;

        private Provider<UserAddressUIMapper> userAddressUIMapperProvider;

        private Provider<SavePersonalDetails> savePersonalDetailsProvider;

        private Provider<ValidatePersonalDetailsForm> validatePersonalDetailsFormProvider;

        private Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

        private Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

        private Provider<RestaurantsSearchViewModel> restaurantsSearchViewModelProvider;

        private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

        private Provider<SidebarViewModel> sidebarViewModelProvider;

        private Provider<VerifyAccountViewModel> verifyAccountViewModelProvider;

        private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

        private Provider<PromotionsViewModel> promotionsViewModelProvider;

        /**
         * Every Provider field stays null until initialize and initialize2 have run. Nothing in
         * this class should call get() on a provider before the constructor returns. initialize2
         * runs second, so providers assigned in initialize are already set by then.
         */
        private OrderFlowComponentImpl(AppTestingModule appTestingModule) {
            // initialize must finish in the constructor, before any inject method runs. Until then
            // bindRestaurantRepositoryProvider is null, and the first get() on it would throw
            // NullPointerException.
            initialize(appTestingModule);
            initialize2(appTestingModule);
        }

        /**
         * Keys view model classes to providers, not instances. Building the map therefore creates
         * no view model; one is made only when the factory calls get() on its entry.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
            // The 22 passed to newMapBuilder matches the 22 put calls below and is only the
            // expected size. Adding or removing a view model means changing a put and keeping this
            // count equal to the entries. The raw (Provider) casts are needed because Java
            // generics are invariant: a Provider<SplashViewModel> is not a Provider<ViewModel>.
            // The casts bypass that check, so each key must be paired with the provider of that
            // same class, or a lookup yields a different type than the key names. Some view model
            // providers declared above have no entry here, so the factory cannot supply those
            // types.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(22).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(RestaurantsSearchViewModel.class, (Provider) restaurantsSearchViewModelProvider).put(RestaurantListViewModel.class, (Provider) restaurantListViewModelProvider).put(MenuViewModel.class, (Provider) menuViewModelProvider).put(RestaurantInfoViewModel.class, (Provider) restaurantInfoViewModelProvider).put(AdditivesAllergensViewModel.class, (Provider) additivesAllergensViewModelProvider).put(MenucardSearchViewModel.class, (Provider) menucardSearchViewModelProvider).put(CheckoutOverviewViewModel.class, (Provider) checkoutOverviewViewModelProvider).put(SidebarViewModel.class, (Provider) sidebarViewModelProvider).put(AddressSearchViewModel.class, (Provider) addressSearchViewModelProvider).put(BasketViewModel.class, (Provider) basketViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(VerifyAccountViewModel.class, (Provider) verifyAccountViewModelProvider).put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider).put(InboxViewModel.class, (Provider) inboxViewModelProvider).put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModelProvider).put(PersonalDetailsViewModel.class, (Provider) personalDetailsViewModelProvider).put(CheckoutFormDetailsViewModel.class, (Provider) checkoutFormDetailsViewModelProvider).put(NewsletterOptInViewModel.class, (Provider) newsletterOptInViewModelProvider).put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider).put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider).put(AgeVerificationViewModel.class, (Provider) ageVerificationViewModelProvider).build();

        }

        /**
         * Each call builds a new factory over a new map. Callers that hold on to a factory keep
         * that map, and the providers behind it are still shared.
         */
        private ViewModelInjectionFactory viewModelInjectionFactory() {
            return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());

        }

        /**
         * Built anew on each call. It takes the coroutine context from the outer component's
         * provider, while the two repository arguments come from methods of this class.
         */
        private MigrationFavorite migrationFavorite() {
            return new MigrationFavorite(provideCoroutineContextProvider.get(), favoriteRepositoryImpl(), legacyFavoriteRepositoryImpl());

        }

        /**
         * Each call wraps whatever deepLinkDataSourceProvider returns in a new repository. Any
         * state shared between callers lives in the data source, not in this wrapper.
         */
        private DeepLinkRepository deepLinkRepository() {
            return new DeepLinkRepository(deepLinkDataSourceProvider.get());

        }

        private ReloadInbox reloadInbox() {
            return new ReloadInbox(provideOrderHistoryRepositoryProvider.get());

        }

        /**
         * Every call creates a new PersonalDetailsLocalDataSource. Two repositories obtained here
         * never share a data-source instance through this method.
         */
        private PersonalDetailsRepository personalDetailsRepository() {
            return new PersonalDetailsRepository(new PersonalDetailsLocalDataSource());

        }

        /**
         * The repository is new each time. The memory data source comes from the outer provider,
         * so whether form-mode state is shared depends on how that provider is scoped.
         */
        private CheckoutFormModeRepository checkoutFormModeRepository() {
            return new CheckoutFormModeRepository(provideCheckoutFormModeMemoryDataSourceProvider.get());

        }

        /**
         * A new data source per call, built over whatever the database provider returns. Persisted
         * state is shared through the database rather than through this object.
         */
        private DeliveryAddressLocalDataSource deliveryAddressLocalDataSource() {
            return new DeliveryAddressLocalDataSource(providesApplicationDatabaseProvider.get());

        }

        /**
         * Gets a new local data source from deliveryAddressLocalDataSource() each time, so no
         * data-source instance is reused through this path.
         */
        private DeliveryAddressRepository deliveryAddressRepository() {
            return new DeliveryAddressRepository(deliveryAddressLocalDataSource());

        }

        /**
         * Logout receives every repository it touches. Three of them (personal details, checkout
         * form mode and delivery address) are built fresh here, and the rest come from providers.
         * Arguments are positional and must follow the order of Logout's constructor parameters.
         * If a new repository is added to Logout, it also has to be added here in the same
         * position.
         */
        private Logout logout() {
            return new Logout(bindUserRepositoryProvider.get(), authenticationRepositoryImpl(), bindDineInRepositoryProvider.get(), provideOrderHistoryRepositoryProvider.get(), personalDetailsRepository(), bindDeliveryNoteRepositoryProvider.get(), checkoutFormModeRepository(), checkoutOrderTimeRepositoryProvider.get(), deliveryAddressRepository(), bindPromotionsRepositoryProvider.get());

        }

        /**
         * New repository per call over the outer prefill data source provider. The same sharing
         * rule applies as for the other wrappers.
         */
        private PrefillAddressRepository prefillAddressRepository() {
            return new PrefillAddressRepository(prefillAddressLocalDataSourceProvider.get());

        }

    /**
     * Wires providers in dependency order. A factory keeps whatever provider reference it is given
     * at create() time. If this method passed a field before assigning it, the factory would hold
     * null and fail only when get() is later called. For example, requestHelperProvider must be
     * assigned before the restaurant list, reverse geocode, iDEAL bank and newsletter data sources
     * use it. The outer fields read through DaggerAppComponent.this must already be set when this
     * runs.
     */
    private void initialize(AppTestingModule appTestingModuleParam) {
      // Not cached. Only reached through bindLocationHistoryRepositoryProvider, which does the
      // caching.
      this.locationHistoryRepositoryImplProvider =
          LocationHistoryRepositoryImpl_Factory.create(DaggerAppComponent.this.providesLocationHistoryDatabaseProvider);
      // SingleCheck keeps the first instance it obtains and returns that one afterwards. It does
      // not lock, so two threads calling get() for the first time at once may each create an
      // instance. The raw (Provider) cast lets a provider of the implementation serve as a
      // provider of the interface. That cast is unchecked, so it compiles even if the types stop
      // matching.
      this.bindLocationHistoryRepositoryProvider =
          SingleCheck.provider(
              (Provider) locationHistoryRepositoryImplProvider);
      // Cached so that the splash, restaurant list and menu view models all receive the same
      // GetOrderFlow instance.
      this.getOrderFlowProvider =
          SingleCheck.provider(
              (Provider)
                  GetOrderFlow_Factory.create(DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
      // Not cached: each get() builds a new view model. The shared parts are the cached
      // repositories passed in, not the view model itself.
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider,
              bindLocationHistoryRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
                  AnalyticsDeliveryTypeMapper_Factory.create(),
              DaggerAppComponent.this.getOrderModeProvider,
              getOrderFlowProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider,
              DaggerAppComponent.this.bindClientIdsRepositoryProvider,
              DaggerAppComponent.this.bindUserRepositoryProvider
          );
      this.restaurantsSearchViewModelProvider =
          RestaurantsSearchViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.requestHelperProvider =
          RequestHelper_Factory.create(DaggerAppComponent.this.takeawayConfigurationProvider, DaggerAppComponent.this.bindLanguageRepositoryProvider);
      // The free delivery converter is created fresh here. It is only used to build this legacy
      // converter.
      this.restaurantListItemLegacyConverterProvider =
          RestaurantListItemLegacyConverter_Factory.create(
              FreeDeliveryFromConverter_Factory.create());
      // Cached, so the restaurant list repository, which is itself cached, keeps using the one
      // remote data source built from requestHelperProvider.
      this.provideRestaurantListRemoteDataSourceProvider =
          SingleCheck.provider(
              (Provider)
                  RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(
                      requestHelperProvider, restaurantListItemLegacyConverterProvider));
      // Cached per order flow component. Restaurant list entries held in memory live as long as
      // this component does.
      this.provideRestaurantListMemoryDataSourceProvider =
          SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      // One cached instance is passed both to the restaurant list repository and to the restaurant
      // repository below. Menu header URLs stored by one are visible to the other.
      this.provideMenuHeaderUrlLocalDataSourceProvider =
          SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      this.restaurantListRepositoryImplProvider =
          RestaurantListRepositoryImpl_Factory.create(
              provideRestaurantListRemoteDataSourceProvider,
              provideRestaurantListMemoryDataSourceProvider,
              provideMenuHeaderUrlLocalDataSourceProvider);
      // Wraps an unscoped implementation factory. Only consumers that go through this bound
      // provider share one repository.
      this.bindRestaurantListRepositoryProvider =
          SingleCheck.provider(
              (Provider) restaurantListRepositoryImplProvider);
      this.prefillAddressRepositoryProvider =
          PrefillAddressRepository_Factory.create(DaggerAppComponent.this.prefillAddressLocalDataSourceProvider);
      // Not cached by itself. The feature flag client below is cached, so the disk source is built
      // once per order flow component, when the client is first requested.
      this.featureFlagDiskSourceProvider =
          FeatureFlagDiskSource_Factory.create((Provider) DaggerAppComponent.this.applicationProvider);
      // Combines the app-level memory source with the per-component disk source. Because the
      // client is cached, both halves stay fixed for the life of this component.
      this.provideFeatureFlagClientProvider =
          SingleCheck.provider((Provider) TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory
                  .create(DaggerAppComponent.this.featureFlagMemorySourceProvider, featureFlagDiskSourceProvider));
      this.remoteFeatureManagerProvider =
          RemoteFeatureManager_Factory.create(
              (Provider) DaggerAppComponent.this.optimizelySourceProvider,
              FeatureAccessedMemoryDataSource_Factory.create(),
              DaggerAppComponent.this.bindTrackingManagerProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider);
      // Must be assigned before any later factory that takes it: restaurant list, back press,
      // minimum delivery cost and age verification. Those factories capture this reference at
      // create() time.
      this.bindFeatureManagerProvider =
          SingleCheck.provider(
              (Provider) remoteFeatureManagerProvider);
      // Cached, so every use case in this component reads the same DomainConstants instance.
      this.domainConstantsProvider = SingleCheck.provider((Provider) DomainConstants_Factory.create());
      this.getRestaurantListProvider =
          GetRestaurantList_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantListRepositoryProvider,
              (Provider) DaggerAppComponent.this.favoriteRepositoryImplProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              prefillAddressRepositoryProvider,
              provideFeatureFlagClientProvider,
              bindFeatureManagerProvider,
              DaggerAppComponent.this.userLocationProvider,
              domainConstantsProvider);
      // Reads the module field from the enclosing component. The cached formatter is also reused
      // by the delivery address mapper, so the restaurant list and checkout format addresses with
      // the same instance.
      this.provideAddressFormatterProvider =
          SingleCheck.provider(
              (Provider)
                  AddressFormattingModule_ProvideAddressFormatterFactory
                      .create(
                          DaggerAppComponent.this
                              .addressFormattingModule));
      this.getSelectedLocationProvider =
          GetSelectedLocation_Factory.create(DaggerAppComponent.this.bindSelectedLocationRepositoryProvider);
      this.googleRequestHelperProvider =
          GoogleRequestHelper_Factory.create(DaggerAppComponent.this.takeawayConfigurationProvider);
      // Cached. The Places data source is built from the Google request helper, not from the
      // general request helper used by the reverse geocode data source below.
      this.provideGooglePlacesDataSourceProvider =
          SingleCheck.provider(
              (Provider)
                  GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory
                      .create(
                          googleRequestHelperProvider));
      // Not cached. It is only reached through the cached reverse geocode repository, so in
      // practice it is built once per component.
      this.provideReverseGeocodeDatasourceProvider =
          GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(
              requestHelperProvider);
      this.reverseGeocodeRepositoryImplProvider =
          ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider, provideReverseGeocodeDatasourceProvider);
      this.bindReverseGeocodeRepositoryProvider =
          SingleCheck.provider(
              (Provider) reverseGeocodeRepositoryImplProvider);
      // Derived from the application and cached, so the fallback key is resolved at most once per
      // component.
      this.provideGoogleAPIKeyFallbackProvider =
          SingleCheck.provider(
              (Provider)
                  GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory.create(
                      (Provider) DaggerAppComponent.this.applicationProvider));
      this.getReverseGeocodeResultProvider =
          GetReverseGeocodeResult_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindReverseGeocodeRepositoryProvider,
              provideGoogleAPIKeyFallbackProvider);
      this.takeawayInboxDataSourceProvider =
          TakeawayInboxDataSource_Factory.create((Provider) DaggerAppComponent.this.applicationProvider);
      // Wraps an unscoped factory. Only the cached binding is passed on to the inbox repository.
      this.bindTakeawayInboxDataSourceProvider =
          SingleCheck.provider(
              (Provider) takeawayInboxDataSourceProvider);
      this.inboxRepositoryImplProvider =
          InboxRepositoryImpl_Factory.create(
              bindTakeawayInboxDataSourceProvider, DaggerAppComponent.this.provideLeanplumHelperProvider);
      // The inbox repository is cached under this field name. The restaurant list view model
      // receives both this repository and ReloadInbox, which is built on the same cached instance,
      // so a reload acts on the repository the view model observes.
      this.provideOrderHistoryRepositoryProvider =
          SingleCheck.provider(
              (Provider) inboxRepositoryImplProvider);
      this.reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider);
      // The set and read badge use cases share the same user flag repository from the enclosing
      // component. A click recorded by one is seen by the other.
      this.setDineInBadgeClickedProvider =
          SetDineInBadgeClicked_Factory.create(DaggerAppComponent.this.bindUserFlagRepositoryProvider);
      this.shouldShowDineInBadgeProvider =
          ShouldShowDineInBadge_Factory.create(DaggerAppComponent.this.bindUserFlagRepositoryProvider);
      this.isBackPressEnabledProvider = IsBackPressEnabled_Factory.create(bindFeatureManagerProvider);
      this.isMinimumDeliveryCostFromEnabledProvider =
          IsMinimumDeliveryCostFromEnabled_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // Argument order must match the view model factory's parameter order, because several
      // arguments share interface types. Swapping two providers of the same type would still
      // compile.
      this.restaurantListViewModelProvider =
          RestaurantListViewModel_Factory.create(
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindLocationHistoryRepositoryProvider,
              (Provider) DaggerAppComponent.this.favoriteRepositoryImplProvider,
              getRestaurantListProvider,
              provideAddressFormatterProvider,
              getSelectedLocationProvider,
              bindFeatureManagerProvider,
              DaggerAppComponent.this.setOrderModeAndOrderFlowProvider,
              getOrderFlowProvider,
              getReverseGeocodeResultProvider,
              provideOrderHistoryRepositoryProvider,
              reloadInboxProvider,
                  AnalyticsDeliveryTypeMapper_Factory.create(),
              DaggerAppComponent.this.bindBasketRepositoryProvider,
              AnalyticsListScrollDepthMapper_Factory.create(),
              setDineInBadgeClickedProvider,
              shouldShowDineInBadgeProvider,
              (Provider) DaggerAppComponent.this.remoteExperimentManagerProvider,
              isBackPressEnabledProvider,
              isMinimumDeliveryCostFromEnabledProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      // Uses the Fastly request helper, like the menu, restaurant and additives/allergens data
      // sources. Order flow features that rely on it need fastlyRequestHelperProvider set in the
      // enclosing component.
      this.impressumDataSourceProvider = ImpressumDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider);
      // Combines the remote data source with the cache database. The same cache database is also
      // handed to the restaurant and additives/allergens repositories.
      this.impressumRepositoryImplProvider =
          ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider, DaggerAppComponent.this.providesCacheDatabaseProvider);
      this.bindImpressumRepositoryProvider =
          SingleCheck.provider(
              (Provider) impressumRepositoryImplProvider);
      this.getImpressumProvider = GetImpressum_Factory.create(bindImpressumRepositoryProvider);
      // The legacy converters are created here only for the menu remote data source and are not
      // shared.
      this.menuRemoteDataSourceProvider =
          MenuRemoteDataSource_Factory.create(
              DaggerAppComponent.this.fastlyRequestHelperProvider,
              RestaurantDataCheckoutLegacyConverter_Factory.create(),
              MenuLegacyConverter_Factory.create());
      // Backed by the application database rather than the cache database used by the impressum,
      // restaurant and additives/allergens repositories.
      this.menuRepositoryImplProvider =
          MenuRepositoryImpl_Factory.create(
              menuRemoteDataSourceProvider, DaggerAppComponent.this.providesApplicationDatabaseProvider);
      this.bindMenuRepositoryProvider =
          SingleCheck.provider(
              (Provider) menuRepositoryImplProvider);
      this.provideRestaurantRemoteDataSourceProvider =
          SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(DaggerAppComponent.this.fastlyRequestHelperProvider));
      // Shares provideMenuHeaderUrlLocalDataSourceProvider with the restaurant list repository. It
      // also takes the app-level restaurant local data source, so that data outlives this
      // component.
      this.restaurantRepositoryImplProvider =
          RestaurantRepositoryImpl_Factory.create(
              provideRestaurantRemoteDataSourceProvider,
              DaggerAppComponent.this.providesCacheDatabaseProvider,
              provideMenuHeaderUrlLocalDataSourceProvider,
              DaggerAppComponent.this.restaurantLocalDataSourceProvider);
      // Cached. The menu, opening-hours, order time, delivery details, hygiene rating and checkout
      // use cases all read one restaurant repository per component.
      this.bindRestaurantRepositoryProvider =
          SingleCheck.provider(
              (Provider) restaurantRepositoryImplProvider);
      this.getMenuAndRestaurantProvider =
          GetMenuAndRestaurant_Factory.create(
              bindMenuRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider);
      this.getServerTimeProvider =
          GetServerTime_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindServerTimeRepositoryProvider);
      this.getBasketProvider = GetBasket_Factory.create(DaggerAppComponent.this.bindBasketRepositoryProvider);
      this.isRestaurantOpenProvider =
          IsRestaurantOpen_Factory.create(
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      // Built from the application and configuration, and cached, so the menu rules service is
      // created once per component.
      this.provideMenuRulesServiceProvider =
          SingleCheck.provider(
              (Provider)
                  MenuModule_Companion_ProvideMenuRulesServiceFactory.create(
                      (Provider) DaggerAppComponent.this.applicationProvider,
                      DaggerAppComponent.this.takeawayConfigurationProvider));
      this.menuRulesRemoteDataSourceProvider =
          MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider);
      // The memory data source is created inline. It lives only as long as the cached repository
      // from the next step.
      this.menuRulesRepositoryImplProvider =
          MenuRulesRepositoryImpl_Factory.create(
              menuRulesRemoteDataSourceProvider,
              MenuRulesMemoryDataSource_Factory.create(),
              MenuRulesMapper_Factory.create());
      // Add-to-basket, get-menu-rules and age-restriction checks all share this cached repository.
      // Rules loaded through one are visible to the others.
      this.bindMenuRulesRepositoryProvider =
          SingleCheck.provider(
              (Provider) menuRulesRepositoryImplProvider);
      this.addProductToBasketProvider =
          AddProductToBasket_Factory.create(
              DaggerAppComponent.this.bindBasketRepositoryProvider, bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
      this.getMenuRulesProvider =
          GetMenuRules_Factory.create(bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
      this.isAgeVerificationEnabledProvider =
          IsAgeVerificationEnabled_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.isProductAgeRestrictedProvider =
          IsProductAgeRestricted_Factory.create(
              bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider);
      // Argument order must match the factory's parameter order, as for the restaurant list view
      // model.
      this.menuViewModelProvider =
          MenuViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              getImpressumProvider,
              getMenuAndRestaurantProvider,
              bindRestaurantRepositoryProvider,
              getServerTimeProvider,
              getOrderFlowProvider,
              DaggerAppComponent.this.getOrderModeProvider,
              getBasketProvider,
              isRestaurantOpenProvider,
              getSelectedLocationProvider,
              addProductToBasketProvider,
              getMenuRulesProvider,
              isAgeVerificationEnabledProvider,
              ImpressumUiMapper_Factory.create(),
              ConsentRequiredUiMapper_Factory.create(),
                  AnalyticsDeliveryTypeMapper_Factory.create(),
              isProductAgeRestrictedProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getDeliveryDetailsProvider =
          GetDeliveryDetails_Factory.create(
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider);
      // Cached, like the menu rules service, and built from the same two inputs.
      this.provideHygieneRatingServiceProvider =
          SingleCheck.provider(
              (Provider)
                  RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create(
                      (Provider) DaggerAppComponent.this.applicationProvider,
                      DaggerAppComponent.this.takeawayConfigurationProvider));
      this.hygieneRatingRemoteDataSourceProvider =
          HygieneRatingRemoteDataSource_Factory.create(provideHygieneRatingServiceProvider);
      // Not cached. Each get() of the hygiene rating use case builds a new repository over a new
      // remote data source.
      this.hygieneRatingRepositoryProvider =
          HygieneRatingRepository_Factory.create(hygieneRatingRemoteDataSourceProvider);
      this.getHygieneRatingProvider =
          GetHygieneRating_Factory.create(
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider,
              bindRestaurantRepositoryProvider,
              hygieneRatingRepositoryProvider);
      this.restaurantInfoViewModelProvider =
          RestaurantInfoViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              getImpressumProvider,
              getDeliveryDetailsProvider,
              getHygieneRatingProvider,
              ImpressumUiMapper_Factory.create(),
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.additivesAllergensDataSourceProvider =
          AdditivesAllergensDataSource_Factory.create(DaggerAppComponent.this.fastlyRequestHelperProvider);
      this.additivesAllergensRepositoryImplProvider =
          AdditivesAllergensRepositoryImpl_Factory.create(
              additivesAllergensDataSourceProvider,
              DaggerAppComponent.this.providesCacheDatabaseProvider,
              AdditivesAllergensMapper_Factory.create());
      // The view model below takes only the use case. This cached repository is the one point
      // where a shared instance is kept.
      this.bindAdditivesAllergensRepositoryProvider =
          SingleCheck.provider(
              (Provider) additivesAllergensRepositoryImplProvider);
      this.getAdditivesAllergensProvider =
          GetAdditivesAllergens_Factory.create(bindAdditivesAllergensRepositoryProvider);
      this.additivesAllergensViewModelProvider =
          AdditivesAllergensViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              getAdditivesAllergensProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.menucardSearchViewModelProvider =
          MenucardSearchViewModel_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.provideCoroutineContextProvider,
              DaggerAppComponent.this.provideAnalyticsTitleManagerProvider,
              DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider,
              DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getUserInfoProvider =
          GetUserInfo_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindUserInfoRepositoryProvider);
      // Reuses the general request helper, not the Fastly or Google helpers.
      this.idealBanksRemoteDataSourceProvider =
          IdealBanksRemoteDataSource_Factory.create(requestHelperProvider);
      this.idealBanksRepositoryImplProvider =
          IdealBanksRepositoryImpl_Factory.create(idealBanksRemoteDataSourceProvider);
      this.bindIdealBanksRepositoryProvider =
          SingleCheck.provider(
              (Provider) idealBanksRepositoryImplProvider);
      this.getAvailableTimesForOrderProvider =
          GetAvailableTimesForOrder_Factory.create(
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      this.getUnavailableProductsForBasketProvider =
          GetUnavailableProductsForBasket_Factory.create(
              DaggerAppComponent.this.bindServerTimeRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindBasketRepositoryProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      // Cached, and passed to both the get and set selected order time use cases. A time stored
      // through one is read back through the other, because both hold the same repository
      // instance.
      this.checkoutOrderTimeRepositoryProvider =
          SingleCheck.provider(
              (Provider)
                  CheckoutOrderTimeRepository_Factory.create(DaggerAppComponent.this.checkoutOrderTimeLocalDataSourceProvider));
      // Cached, like the setter below, so each caller in this component receives the same use case
      // instance.
      this.getSelectedOrderTimeProvider =
          SingleCheck.provider(
              (Provider)
                  GetSelectedOrderTime_Factory.create(
                      checkoutOrderTimeRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider));
      this.setSelectedOrderTimeProvider =
          SingleCheck.provider(
              (Provider)
                  SetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider));
      // Not cached, and each get() also creates a new local data source. Personal details, form
      // validation and form description each get their own repository instance, so in-memory state
      // is not shared between them.
      this.personalDetailsRepositoryProvider =
          PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
      this.getPersonalDetailsProvider =
          GetPersonalDetails_Factory.create(
              personalDetailsRepositoryProvider,
              PersonalDetailsMapper_Factory.create(),
              DaggerAppComponent.this.bindUserRepositoryProvider);
      // Built on the application database. Each delivery address repository created below reads
      // the same database provider even though the repository itself is not cached.
      this.deliveryAddressLocalDataSourceProvider =
          DeliveryAddressLocalDataSource_Factory.create(DaggerAppComponent.this.providesApplicationDatabaseProvider);
      this.deliveryAddressRepositoryProvider =
          DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider);
      // Reuses the cached address formatter from the restaurant list wiring. That assignment must
      // stay above this one.
      this.deliveryAddressMapperProvider =
          DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
      this.getDeliveryAddressProvider =
          GetDeliveryAddress_Factory.create(
              deliveryAddressRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              deliveryAddressMapperProvider);
      // The three field validators are created inline. Each get() of the delivery address
      // validator builds new ones.
      this.deliveryAddressValidatorProvider =
          DeliveryAddressValidator_Factory.create(
              StreetNameAndHouseNumberValidator_Factory.create(),
              PostcodeValidator_Factory.create(),
              CityValidator_Factory.create());
      // Receives the same delivery address repository, mapper and validator providers as the form
      // description. A mapping change therefore affects validation and display alike.
      this.validateDeliveryAddressFormProvider =
          ValidateDeliveryAddressForm_Factory.create(
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              bindRestaurantRepositoryProvider,
              deliveryAddressRepositoryProvider,
              deliveryAddressMapperProvider,
              deliveryAddressValidatorProvider,
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      // Built the same way as the delivery address validator, with new field validators on each
      // get().
      this.personalDetailsValidatorProvider =
          PersonalDetailsValidator_Factory.create(
              FullNameValidator_Factory.create(),
              EmailAddressValidator_Factory.create(),
              PhoneNumberValidator_Factory.create());
      this.validatePersonalDetailsFormProvider =
          ValidatePersonalDetailsForm_Factory.create(
              personalDetailsRepositoryProvider,
              PersonalDetailsMapper_Factory.create(),
              personalDetailsValidatorProvider);
      this.getCheckoutFormDescriptionProvider =
          GetCheckoutFormDescription_Factory.create(
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              deliveryAddressRepositoryProvider,
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              deliveryAddressMapperProvider,
              personalDetailsRepositoryProvider,
              PersonalDetailsMapper_Factory.create(),
              DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      this.updateSelectedLocationOnCheckoutProvider =
          UpdateSelectedLocationOnCheckout_Factory.create(
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              deliveryAddressRepositoryProvider,
              DaggerAppComponent.this.bindCountryRepositoryProvider);
      this.hasPostcodeChangedOnCheckoutProvider =
          HasPostcodeChangedOnCheckout_Factory.create(
              DaggerAppComponent.this.bindSelectedLocationRepositoryProvider,
              bindRestaurantRepositoryProvider,
              DaggerAppComponent.this.bindCountryRepositoryProvider,
              DaggerAppComponent.this.bindLanguageRepositoryProvider);
      this.newsletterSubscriptionRemoteDataSourceProvider =
          NewsletterSubscriptionRemoteDataSource_Factory.create(requestHelperProvider);
      // Combines the per-component remote data source with the app-level local data source. A
      // stored subscription state outlives this component.
      this.newsletterSubscriptionRepositoryImplProvider =
          NewsletterSubscriptionRepositoryImpl_Factory.create(
              newsletterSubscriptionRemoteDataSourceProvider,
              DaggerAppComponent.this.newsletterSubscriptionLocalDataSourceProvider);
      // Only this cached binding is passed to GetNewsletterSubscription, so repeated gets of that
      // use case share one repository.
      this.bindNewsletterSubscriptionRepositoryProvider =
          SingleCheck.provider(
              (Provider) newsletterSubscriptionRepositoryImplProvider);
      this.getNewsletterSubscriptionProvider =
          GetNewsletterSubscription_Factory.create(
              bindNewsletterSubscriptionRepositoryProvider,
              DaggerAppComponent.this.bindUserRepositoryProvider,
              DaggerAppComponent.this.bindConfigRepositoryProvider,
              NewsletterSubscriptionMapper_Factory.create());
      // Opt-in state comes from the app-level local data source, so it is shared across order flow
      // components.
      this.newsletterOptInRepositoryProvider =
          NewsletterOptInRepository_Factory.create(DaggerAppComponent.this.newsletterOptInLocalDataSourceProvider);
    }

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
      this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) deliveryNoteRepositoryImplProvider);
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
      this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create((Provider) DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
      this.updateLeanplumUserIdProvider = UpdateLeanplumUserId_Factory.create(provideOrderHistoryRepositoryProvider);
      this.isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindBasketRepositoryProvider);
      this.isGeocodingApiEnabledProvider = IsGeocodingApiEnabled_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
      this.bindGeocodeRepositoryProvider = SingleCheck.provider((Provider) geocodeRepositoryImplProvider);
      this.getGoogleGeocodeProvider = GetGoogleGeocode_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindGeocodeRepositoryProvider, provideGoogleAPIKeyFallbackProvider);
      this.getGeocodingEmptyResultsHandlerOptionProvider = GetGeocodingEmptyResultsHandlerOption_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindMenuRepositoryProvider, getUserInfoProvider, bindRestaurantRepositoryProvider, bindIdealBanksRepositoryProvider, getServerTimeProvider, TakeawayPayAllowanceModelMapper_Factory.create(), getAvailableTimesForOrderProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, getPersonalDetailsProvider, getDeliveryAddressProvider, isRestaurantOpenProvider, validateDeliveryAddressFormProvider, validatePersonalDetailsFormProvider, getCheckoutFormDescriptionProvider, updateSelectedLocationOnCheckoutProvider, hasPostcodeChangedOnCheckoutProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getPrefillAddressProvider, getSelectedLocationProvider, DaggerAppComponent.this.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, getDeliveryNoteProvider, prefillCheckoutFormProvider, getDineInOrderDetailsProvider, getBasketProvider, updateLeanplumUserIdProvider, isSodexoChainedEnabledProvider, isAgeVerificationEnabledProvider, getAgeRestrictionsForBasketProvider, isGeocodingApiEnabledProvider, getGoogleGeocodeProvider, getGeocodingEmptyResultsHandlerOptionProvider, AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(), DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(requestHelperProvider);
      this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider);
      // The remote data source and the Impl provider are unscoped. Only this cached wrapper makes
      // GetLoyaltyPointsInfo share one repository per component.
      this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) loyaltyPointsRepositoryImplProvider);
      this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindLanguageRepositoryProvider, bindLoyaltyPointsRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider);
      // Unscoped: the sidebar and address search view models each get their own ChangeCountry
      // built over the same app-wide providers.
      this.changeCountryProvider = ChangeCountry_Factory.create(DaggerAppComponent.this.bindCountryRepositoryProvider, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider, DaggerAppComponent.this.orderModeAndOrderFlowRepositoryImplProvider);
      this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(requestHelperProvider);
      // A new LegalUrlsLocalDataSource is built per repository instance. Because of the
      // SingleCheck on the next line only one repository, and so one local data source, exists per
      // component.
      this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider, LegalUrlsLocalDataSource_Factory.create());
      this.bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) legalUrlsRepositoryImplProvider);
      this.getLegalInfoProvider = GetLegalInfo_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindLegalUrlsRepositoryProvider);
      this.sortCountriesProvider = SortCountries_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider);
      this.sidebarViewModelProvider = SidebarViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, getLoyaltyPointsInfoProvider, DaggerAppComponent.this.bindUserRepositoryProvider, changeCountryProvider, getUserInfoProvider, getLegalInfoProvider, TakeawayPayAllowanceModelMapper_Factory.create(), sortCountriesProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
      this.bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider((Provider) googleAutocompleteRepositoryImplProvider);
      // Unscoped: each get() wraps the app-wide deep link data source in a new repository.
      this.deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(DaggerAppComponent.this.deepLinkDataSourceProvider);
      this.googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
      this.bindGoogleDetailsRepositoryProvider = SingleCheck.provider((Provider) googleDetailsRepositoryImplProvider);
      this.getUserAddressesProvider = GetUserAddresses_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindUserInfoRepositoryProvider);
      this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider, bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider, bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider, getUserAddressesProvider, DaggerAppComponent.this.userLocationProvider, bindReverseGeocodeRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, prefillAddressRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, changeCountryProvider, provideGoogleAPIKeyFallbackProvider, provideAddressFormatterProvider, (Provider) DaggerAppComponent.this.remoteExperimentManagerProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider);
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
      this.registerUserProvider = RegisterUser_Factory.create((Provider) DaggerAppComponent.this.userRegistrationRepositoryImplProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, UserRegistrationMapper_Factory.create());
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.resendVerificationEmailProvider = ResendVerificationEmail_Factory.create((Provider) DaggerAppComponent.this.resendVerificationEmailRepositoryImplProvider, DaggerAppComponent.this.bindConfigRepositoryProvider, ResendVerificationEmailMapper_Factory.create());
      this.verifyAccountViewModelProvider = VerifyAccountViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, resendVerificationEmailProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, (Provider) DaggerAppComponent.this.favoriteRepositoryImplProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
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
      this.bindAllowanceRepositoryProvider = SingleCheck.provider((Provider) allowanceRemoteRepositoryProvider);
      this.getAllowanceProvider = GetAllowance_Factory.create(bindAllowanceRepositoryProvider, DaggerAppComponent.this.bindUserRepositoryProvider, DaggerAppComponent.this.bindClientIdsRepositoryProvider, DaggerAppComponent.this.bindCountryRepositoryProvider, AllowanceOverviewMapper_Factory.create());
      this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getAllowanceProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.getPromotionsProvider = GetPromotions_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      // Cached, so all dismissed-promotion lookups in this component use one preferences data
      // source. The memory data source on the next line comes from the app-wide component instead.
      this.bindPersistentStringBooleanDataSourceProvider = SingleCheck.provider((Provider) (DismissedPromotionsKeyValuePrefsDataSource_Factory.create()));
      this.dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(DaggerAppComponent.this.dismissedPromotionsKeyValueMemoryDataSourceProvider, bindPersistentStringBooleanDataSourceProvider);
      // GetHasDismissedPromotion and SetHasDismissedPromotion both read this cached repository, so
      // a dismissal recorded through the setter is returned by the getter within the same
      // component.
      this.bindPromotionsRepositoryProvider = SingleCheck.provider((Provider) dismissedPromotionsRepositoryImplProvider);
      this.getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      this.setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
      // Takes the application provider so the mapper gets its context from the app-wide component,
      // not from a screen.
      this.campaignUiMapperProvider = CampaignUiMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, getPromotionsProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(DaggerAppComponent.this.bindConfigRepositoryProvider, DaggerAppComponent.this.provideCoroutineContextProvider, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider, DaggerAppComponent.this.bindTrackingManagerProvider);
      this.dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(DaggerAppComponent.this.providesDineInOrderDaoProvider);
      this.bindDineInDataSourceProvider = SingleCheck.provider((Provider) dineInLocalDataSourceProvider);
      this.dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider, DineInOrderMapper_Factory.create());
      this.bindDineInRepositoryProvider = SingleCheck.provider((Provider) dineInOrderRepositoryImplProvider);
      // The only use of appTestingModuleParam. The module instance is captured when this line
      // runs, and the first resource it provides is cached for the life of this component.
      this.provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
    }

    /**
     * Each public inject overload only forwards to a private helper for the same target type. The
     * helper's returned instance is dropped here.
     */
    @Override
    public void inject(Splash target) {
      injectSplash(target);
    }

    @Override
    public void inject(RestaurantListActivity target) {
      injectRestaurantListActivity(target);
    }

    @Override
    public void inject(RestaurantListContent target) {
      injectRestaurantListContent(target);
    }

    @Override
    public void inject(AddressSearchFragment target) {
      injectAddressSearchFragment(target);
    }

    @Override
    public void inject(RestaurantListSearchFragment target) {
      injectRestaurantListSearchFragment(target);
    }

    @Override
    public void inject(MenucardSearchFragment target) {
      injectMenucardSearchFragment(target);
    }

    @Override
    public void inject(RestaurantFilterFragment target) {
      injectRestaurantFilterFragment(target);
    }

    @Override
    public void inject(RestaurantBottomSheetFragment target) {
      injectRestaurantBottomSheetFragment(target);
    }

    @Override
    public void inject(BasketActivity target) {
      injectBasketActivity(target);
    }

    @Override
    public void inject(NoteActivity target) {
      injectNoteActivity(target);
    }

    @Override
    public void inject(SwitchOrderModeActivity target) {
      injectSwitchOrderModeActivity(target);
    }

    @Override
    public void inject(RestaurantInfoFragment target) {
      injectRestaurantInfoFragment(target);
    }

    @Override
    public void inject(CheckoutOverviewFragment target) {
      injectCheckoutOverviewFragment(target);
    }

    @Override
    public void inject(FavoriteActivity target) {
      injectFavoriteActivity(target);
    }

    @Override
    public void inject(RedesignedSidebar target) {
      injectRedesignedSidebar(target);
    }

    @Override
    public void inject(YoutubePlayerActivity target) {
      injectYoutubePlayerActivity(target);
    }

    @Override
    public void inject(MenuCardContent target) {
      injectMenuCardContent(target);
    }

    @Override
    public void inject(MenuCardActivity target) {
      injectMenuCardActivity(target);
    }

    @Override
    public void inject(MenuViewModel target) {
      injectMenuViewModel(target);
    }

    @Override
    public void inject(ContactFormActivity target) {
      injectContactFormActivity(target);
    }

    @Override
    public void inject(RestaurantReviewsFragment target) {
      injectRestaurantReviewsFragment(target);
    }

    @Override
    public void inject(CountrySelectDialog target) {
      injectCountrySelectDialog(target);
    }

    @Override
    public void inject(LegacyTools target) {
      injectLegacyTools(target);
    }

    @Override
    public void inject(InboxMessageListFragment target) {
      injectInboxMessageListFragment(target);
    }

    @Override
    public void inject(ForgotPasswordActivity target) {
      injectForgotPasswordActivity(target);
    }

    @Override
    public void inject(CreateAccountActivity target) {
      injectCreateAccountActivity(target);
    }

    @Override
    public void inject(LoginActivity target) {
      injectLoginActivity(target);
    }

    @Override
    public void inject(VerifyAccountActivity target) {
      injectVerifyAccountActivity(target);
    }

    @Override
    public void inject(ReservePaymentActivity target) {
      injectReservePaymentActivity(target);
    }

    @Override
    public void inject(FinishPaymentActivity target) {
      injectFinishPaymentActivity(target);
    }

    @Override
    public void inject(LoyaltyShopWebViewDialog target) {
      injectLoyaltyShopWebViewDialog(target);
    }

    @Override
    public void inject(FinishPaymentDialog target) {
      injectFinishPaymentDialog(target);
    }

    @Override
    public void inject(InboxMessageDetailFragment target) {
      injectInboxMessageDetailFragment(target);
    }

    @Override
    public void inject(XMLRequestHelper target) {
      injectXMLRequestHelper(target);
    }

    @Override
    public void inject(CuisinePopupListFragment target) {
      injectCuisinePopupListFragment(target);
    }

    @Override
    public void inject(AdditivesAllergensFragmentImpl target) {
      injectAdditivesAllergensFragmentImpl(target);
    }

    @Override
    public void inject(DeliveryAddressFragmentImpl target) {
      injectDeliveryAddressFragmentImpl(target);
    }

    @Override
    public void inject(PersonalDetailsFragmentImpl target) {
      injectPersonalDetailsFragmentImpl(target);
    }

    @Override
    public void inject(CheckoutFormDetailsFragmentImpl target) {
      injectCheckoutFormDetailsFragmentImpl(target);
    }

    @Override
    public void inject(NewsletterOptInFragmentImpl target) {
      injectNewsletterOptInFragmentImpl(target);
    }

    @Override
    public void inject(PromotionOptInFragmentImpl target) {
      injectPromotionOptInFragmentImpl(target);
    }

    @Override
    public void inject(OrderNumberActivityImpl target) {
      injectOrderNumberActivityImpl(target);
    }

    @Override
    public void inject(AllowanceOverviewActivity target) {
      injectAllowanceOverviewActivity(target);
    }

    /**
     * Fully qualified because the imported AgeVerificationFragmentImpl is the orderdetails one.
     * This overload takes the class from the fragment package, a different type with the same
     * simple name.
     */
    @Override
    public void inject(com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl target) {
      injectAgeVerificationFragmentImpl(target);
    }

    /**
     * Sets fields on an already created Splash and returns the same instance. BaseActivity members
     * come first, then the Splash ones.
     */
    private Splash injectSplash(Splash instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      // A fresh factory is built on every injection rather than reused across targets.
      Splash_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      Splash_MembersInjector.injectMigrationFavorite(instance, migrationFavorite());
      Splash_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      return instance;
    }

    /**
     * Fills members in class-hierarchy order: BaseActivity, then TakeawayActivity, then
     * RestaurantListActivity's own fields.
     */
    private RestaurantListActivity injectRestaurantListActivity(RestaurantListActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      // A new mapper per injection, so no mapper state carries over between activities.
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      // Calls the user repository provider again instead of reusing the value from the
      // BaseActivity step. Both fields hold the same object only if that provider hands out a
      // shared instance.
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      // Built by the outer component, while reloadInbox(), logout() and the view model factory
      // come from this order-flow component.
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, DaggerAppComponent.this.favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      RestaurantListActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListActivity_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
      RestaurantListActivity_MembersInjector.injectTrackingRestaurantRepository(instance, DaggerAppComponent.this.trackingRestaurantRepository());
      RestaurantListActivity_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
      RestaurantListActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      // Read from the order-flow component's own provider, not from the outer component.
      RestaurantListActivity_MembersInjector.injectRestartIdlingResource(instance, provideRestaurantListResourceProvider.get());
      return instance;
    }

    /**
     * Content screens get TakeawayContent members first, then RestaurantListContent's own.
     */
    private RestaurantListContent injectRestaurantListContent(RestaurantListContent instance) {
      TakeawayContent_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
      // viewModelInjectionFactory() runs twice for this target, once for TakeawayContent's field
      // and once more below. The two fields are therefore separate factory objects unless that
      // method returns a shared one.
      TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListContent_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      RestaurantListContent_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantListContent_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      // Both analytics mappers and the order-mode mapper are new per injection, as with the
      // activity mappers.
      RestaurantListContent_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      RestaurantListContent_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      RestaurantListContent_MembersInjector.injectUiOrderModeMapper(instance, new UiOrderModeMapper());
      return instance;
    }

    /**
     * Only the view model factory is set; this fragment gets no repositories from here.
     */
    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      AddressSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Favourites come from the outer component's repository, the same source the activities use.
     */
    private RestaurantListSearchFragment injectRestaurantListSearchFragment(
        RestaurantListSearchFragment instance) {
      RestaurantListSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantListSearchFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      RestaurantListSearchFragment_MembersInjector.injectFavoriteRepository(instance, DaggerAppComponent.this.favoriteRepositoryImpl());
      return instance;
    }

    /**
     * The dataset is the component-wide instance from the final field, not a per-fragment copy.
     */
    private MenucardSearchFragment injectMenucardSearchFragment(MenucardSearchFragment instance) {
      MenucardSearchFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      MenucardSearchFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      MenucardSearchFragment_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
      // Passed as the field itself, so this fragment and the filter and bottom-sheet fragments all
      // receive the same Dataset object.
      MenucardSearchFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
      MenucardSearchFragment_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      MenucardSearchFragment_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      return instance;
    }

    private RestaurantFilterFragment injectRestaurantFilterFragment(
        RestaurantFilterFragment instance) {
      RestaurantFilterFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      RestaurantFilterFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      RestaurantFilterFragment_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      RestaurantFilterFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
      return instance;
    }

    /**
     * Needs server time and the dataset alongside analytics. The order of the setters follows the
     * injector's fields and does not depend on one value being set before another.
     */
    private RestaurantBottomSheetFragment injectRestaurantBottomSheetFragment(
        RestaurantBottomSheetFragment instance) {
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
      RestaurantBottomSheetFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
      return instance;
    }

    /**
     * Gets BaseActivity members but none from TakeawayActivity. Its analytics and delivery-type
     * fields are set through BasketActivity's own injector instead.
     */
    private BasketActivity injectBasketActivity(BasketActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
      BasketActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      BasketActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
      BasketActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
      BasketActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
      // The basket repository is injected only into BasketActivity among the targets handled here.
      BasketActivity_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
      // A new delivery-type mapper per basket activity, as in the restaurant list activity.
      BasketActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      return instance;
    }

        /**
         * Receives only the BaseActivity members. Any extra field declared on NoteActivity stays
         * unset.
         */
        private NoteActivity injectNoteActivity(NoteActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            return instance;
        }

        private SwitchOrderModeActivity injectSwitchOrderModeActivity(SwitchOrderModeActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            return instance;
        }

        /**
         * Only BaseViewModel members are set here. The view model's own constructor dependencies
         * are supplied elsewhere.
         */
        private MenuViewModel injectMenuViewModel(MenuViewModel instance) {
            BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            BaseViewModel_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            return instance;
        }

        /**
         * Members are written from base class to subclass: BaseActivity, then TakeawayActivity,
         * then MenuCardActivity. A new field belongs in the block of the class that declares it.
         */
        private MenuCardActivity injectMenuCardActivity(MenuCardActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            // The title manager and tracking manager reach this activity through separate get()
            // calls from the ones used for the same types in other screens.
            TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            TakeawayActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            // A new mapper is built for each injection, so no mapper state is shared between
            // screens.
            TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            // This is a second get() on the user repository provider, separate from the
            // BaseActivity one above. The two fields hold the same object only if the binding
            // caches.
            TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            // The favourite repository comes from an outer-component method rather than a provider
            // field, so each injection obtains it through a fresh call.
            TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, DaggerAppComponent.this.favoriteRepositoryImpl());
            TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
            TakeawayActivity_MembersInjector.injectLogout(instance, logout());
            MenuCardActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            MenuCardActivity_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            MenuCardActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            return instance;
        }

        /**
         * Fragment-style target with no BaseActivity members. The TakeawayContent fields are set
         * first, then the MenuCardContent ones.
         */
        private MenuCardContent injectMenuCardContent(MenuCardContent instance) {
            TakeawayContent_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            MenuCardContent_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            MenuCardContent_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            MenuCardContent_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            // The factory is requested again rather than reusing the one passed to
            // injectViewModelFactory above. Each field gets the result of its own call.
            MenuCardContent_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            return instance;
        }

        /**
         * Only the view model factory and config repository are set. Anything else this fragment
         * needs must come from its factory or its host.
         */
        private RestaurantInfoFragment injectRestaurantInfoFragment(RestaurantInfoFragment instance) {
            RestaurantInfoFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RestaurantInfoFragment_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            return instance;
        }

        /**
         * Only the language repository is injected here.
         */
        private RestaurantReviewsFragment injectRestaurantReviewsFragment(RestaurantReviewsFragment instance) {
            RestaurantReviewsFragment_MembersInjector.injectLanguageRepository(instance, DaggerAppComponent.this.bindLanguageRepositoryProvider.get());
            return instance;
        }

        /**
         * Mixes outer-component providers, the shared Dataset and freshly built mappers. The
         * dine-in repository is requested as the concrete implementation type, not an interface.
         */
        private CheckoutOverviewFragment injectCheckoutOverviewFragment(CheckoutOverviewFragment instance) {
            CheckoutOverviewFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            CheckoutOverviewFragment_MembersInjector.injectConfigRepositoryRef(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            // The component's single Dataset instance, the same object handed to the contact form
            // and the video player.
            CheckoutOverviewFragment_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
            CheckoutOverviewFragment_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            CheckoutOverviewFragment_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
            CheckoutOverviewFragment_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            CheckoutOverviewFragment_MembersInjector.injectDineInOrderDetailsRepository(instance, DaggerAppComponent.this.dineInOrderDetailsRepositoryImplProvider.get());
            return instance;
        }

        /**
         * BaseActivity members come first, then the ContactFormActivity ones. Several types are
         * injected twice under different field names, each through its own provider call.
         */
        private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
            BaseActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            BaseActivity_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            BaseActivity_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            BaseActivity_MembersInjector.injectNotificationHelper(instance, DaggerAppComponent.this.provideNotificationHelperProvider.get());
            ContactFormActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            ContactFormActivity_MembersInjector.injectServerTimeRepository(instance, DaggerAppComponent.this.bindServerTimeRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            ContactFormActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            // This is a second get() on the client-ids provider, separate from the BaseActivity
            // field above.
            ContactFormActivity_MembersInjector.injectClientIdsRepositoryRef(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
            ContactFormActivity_MembersInjector.injectAnalyticsVoucherTypeMapper(instance, new AnalyticsVoucherTypeMapper());
            ContactFormActivity_MembersInjector.injectAnalyticsTakeawayPayReferenceNumberMapper(instance, new AnalyticsTakeawayPayReferenceNumberMapper());
            // Read from this subcomponent's own provider, not the outer one, so the order-flow
            // binding is used.
            ContactFormActivity_MembersInjector.injectRestaurantListRepository(instance, bindRestaurantListRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectSelectedLocationRepository(instance, DaggerAppComponent.this.bindSelectedLocationRepositoryProvider.get());
            ContactFormActivity_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
            // Built by a method call on each injection rather than through a stored provider.
            ContactFormActivity_MembersInjector.injectPrefillAddressRepository(instance, prefillAddressRepository());
            ContactFormActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
            ContactFormActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
            ContactFormActivity_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            // A fresh product mapper is built for every contact form instance.
            ContactFormActivity_MembersInjector.injectOrderDetailsProductMapper(instance, new OrderDetailsProductMapper());
            return instance;
        }

        /**
         * No BaseActivity members are set here. This target receives only the factory and the
         * analytics and tracking fields listed.
         */
        private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
            FavoriteActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
            FavoriteActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            FavoriteActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            FavoriteActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            return instance;
        }

        /**
         * Dialog injection. The repositories come straight from the outer component and are not
         * tied to this subcomponent.
         */
        private CountrySelectDialog injectCountrySelectDialog(CountrySelectDialog instance) {
            CountrySelectDialog_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            CountrySelectDialog_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            CountrySelectDialog_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            CountrySelectDialog_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            return instance;
        }

        /**
         * Receives a logout value built per injection through logout(), alongside repositories
         * taken from the outer component.
         */
        private LegacyTools injectLegacyTools(LegacyTools instance) {
            LegacyTools_MembersInjector.injectLanguageRepository(instance, DaggerAppComponent.this.bindLanguageRepositoryProvider.get());
            LegacyTools_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            LegacyTools_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            LegacyTools_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            LegacyTools_MembersInjector.injectLogout(instance, logout());
            return instance;
        }

        /**
         * The only target shown that reads both the subcomponent's menu repository and its feature
         * flag client. Moving it to the outer component would leave those two bindings
         * unreachable.
         */
        private RedesignedSidebar injectRedesignedSidebar(RedesignedSidebar instance) {
            RedesignedSidebar_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
            RedesignedSidebar_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            // Subcomponent provider, accessed without the DaggerAppComponent.this qualifier.
            RedesignedSidebar_MembersInjector.injectMenuRepository(instance, bindMenuRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this.bindUserRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectClientIdsRepository(instance, DaggerAppComponent.this.bindClientIdsRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectBasketRepository(instance, DaggerAppComponent.this.bindBasketRepositoryProvider.get());
            RedesignedSidebar_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectAnalyticsScreenNameManager(instance, DaggerAppComponent.this.bindAnalyticsScreenNameManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            RedesignedSidebar_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
            return instance;
        }

        /**
         * Receives the shared Dataset and config repository plus analytics and tracking. No
         * BaseActivity members are set.
         */
        private YoutubePlayerActivity injectYoutubePlayerActivity(YoutubePlayerActivity instance) {
            YoutubePlayerActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.bindConfigRepositoryProvider.get());
            YoutubePlayerActivity_MembersInjector.injectAnalyticsTitleManager(instance, DaggerAppComponent.this.provideAnalyticsTitleManagerProvider.get());
            YoutubePlayerActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.bindTrackingManagerProvider.get());
            YoutubePlayerActivity_MembersInjector.injectDataset(instance, DaggerAppComponent.this.dataset);
            return instance;
        }

    @Override
    public void inject(RestaurantDiscountsFragment fragment) {
    }

    /**
     * Members are set in this order: the BaseActivity injector, then the TakeawayActivity
     * injector, then the FinishPaymentActivity injector. New members for this activity belong
     * after the inherited ones.
     */
    private FinishPaymentActivity injectFinishPaymentActivity(FinishPaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      // The mapper is constructed directly, so every injected activity gets its own
      // AnalyticsDeliveryTypeMapper.
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      // This is a second get() on the same UserRepository provider as the BaseActivity call above.
      // The two fields hold one object only if that provider returns a shared instance.
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, bindUserRepositoryProvider.get());
      // favoriteRepositoryImpl(), reloadInbox() and logout() run again on every injection rather
      // than being read from a stored provider.
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      // Only this subcomponent can supply RestaurantRepository, and each get() calls the module
      // method anew, as noted in initialize.
      FinishPaymentActivity_MembersInjector.injectRestaurantRepository(instance, bindRestaurantRepositoryProvider.get());
      FinishPaymentActivity_MembersInjector.injectAnalyticsPaymentMethodMapper(instance, new AnalyticsPaymentMethodMapper());
      // The title manager and tracking manager are injected a second time here, through the
      // FinishPaymentActivity injector. Each call fetches from the provider again, so whether both
      // fields share one instance depends on how that provider is scoped.
      FinishPaymentActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      FinishPaymentActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * The dialog receives only the config repository.
     */
    private LoyaltyShopWebViewDialog injectLoyaltyShopWebViewDialog(LoyaltyShopWebViewDialog instance) {
      LoyaltyShopWebViewDialog_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    private FinishPaymentDialog injectFinishPaymentDialog(FinishPaymentDialog instance) {
      FinishPaymentDialog_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the same BaseActivity and TakeawayActivity members as FinishPaymentActivity, but
     * none of the FinishPaymentActivity-specific ones such as the restaurant repository.
     */
    private ReservePaymentActivity injectReservePaymentActivity(ReservePaymentActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      TakeawayActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, new AnalyticsDeliveryTypeMapper());
      TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, bindUserRepositoryProvider.get());
      TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryImpl());
      TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInbox());
      TakeawayActivity_MembersInjector.injectLogout(instance, logout());
      return instance;
    }

    private InboxMessageListFragment injectInboxMessageListFragment(
        InboxMessageListFragment instance) {
      // viewModelInjectionFactory() is called for each injected instance, the same way as in the
      // other injectors below.
      InboxMessageListFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private InboxMessageDetailFragment injectInboxMessageDetailFragment(
        InboxMessageDetailFragment instance) {
      InboxMessageDetailFragment_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      InboxMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      CreateAccountActivity_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      CreateAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A fresh AnalyticsLoginTypeMapper is created per injection, as in LoginActivity.
      CreateAccountActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      CreateAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // Unlike the login, create-account and verify activities, this one gets no
      // BaseActivity_MembersInjector calls. Only its own three members are set.
      ForgotPasswordActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      ForgotPasswordActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private VerifyAccountActivity injectVerifyAccountActivity(VerifyAccountActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, provideNotificationHelperProvider.get());
      VerifyAccountActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(
        OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private AllowanceOverviewActivity injectAllowanceOverviewActivity(
        AllowanceOverviewActivity instance) {
      AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      return instance;
    }

    /**
     * XMLRequestHelper receives only the config repository. No analytics or user members are set.
     */
    private XMLRequestHelper injectXMLRequestHelper(XMLRequestHelper instance) {
      XMLRequestHelper_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
      return instance;
    }

    private CuisinePopupListFragment injectCuisinePopupListFragment(
        CuisinePopupListFragment instance) {
      CuisinePopupListFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      CuisinePopupListFragment_MembersInjector.injectAnalyticsTitleManager(instance, provideAnalyticsTitleManagerProvider.get());
      CuisinePopupListFragment_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      // A fresh AnalyticsSearchQueryMapper is created per injection.
      CuisinePopupListFragment_MembersInjector.injectAnalyticsSearchQueryMapper(instance, new AnalyticsSearchQueryMapper());
      return instance;
    }

    private AdditivesAllergensFragmentImpl injectAdditivesAllergensFragmentImpl(
        AdditivesAllergensFragmentImpl instance) {
      AdditivesAllergensFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DeliveryAddressFragmentImpl injectDeliveryAddressFragmentImpl(
        DeliveryAddressFragmentImpl instance) {
      DeliveryAddressFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PersonalDetailsFragmentImpl injectPersonalDetailsFragmentImpl(
        PersonalDetailsFragmentImpl instance) {
      PersonalDetailsFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private CheckoutFormDetailsFragmentImpl injectCheckoutFormDetailsFragmentImpl(
        CheckoutFormDetailsFragmentImpl instance) {
      // The field is written through CheckoutFormDetailsFragment_MembersInjector from the
      // personaldetails.form package, not through an injector named after the Impl class.
      CheckoutFormDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private NewsletterOptInFragmentImpl injectNewsletterOptInFragmentImpl(
        NewsletterOptInFragmentImpl instance) {
      NewsletterOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionOptInFragmentImpl injectPromotionOptInFragmentImpl(
        PromotionOptInFragmentImpl instance) {
      PromotionOptInFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl instance) {
      com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
    }

  /**
   * Chainable builder. Each setter throws NullPointerException on null immediately, instead of
   * failing later in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private TakeawayApplication application;

    private TakeawayConfiguration takeawayConfiguration;

    private Dataset dataset;

    @Override
    public Builder application(TakeawayApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder takeawayConfiguration(TakeawayConfiguration takeawayConfiguration) {
      this.takeawayConfiguration = Preconditions.checkNotNull(takeawayConfiguration);
      return this;
    }

    @Override
    public Builder dataset(Dataset dataset) {
      this.dataset = Preconditions.checkNotNull(dataset);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() throws IllegalStateException if any of the three setters was never called. The
      // setters already reject null themselves, so a built component always holds three non-null
      // values.
      Preconditions.checkBuilderRequirement(application, TakeawayApplication.class);
      Preconditions.checkBuilderRequirement(takeawayConfiguration, TakeawayConfiguration.class);
      Preconditions.checkBuilderRequirement(dataset, Dataset.class);
      // A new AddressFormattingModule is created for each component, so no module state is shared
      // between components.
      return new DaggerAppComponent(
          new AddressFormattingModule(), 
          application, 
          takeawayConfiguration, 
          dataset);
    }
  }

  /**
   * This is an inner class rather than a static nested one, so the subcomponent it builds can
   * reach the parent's providers and takeawayConfiguration.
   */
  private final class OrderFlowComponentBuilder implements OrderFlowComponent.Builder {
    @Override
    public OrderFlowComponent build() {
      // Every build() makes a new subcomponent with a fresh AppTestingModule. Two
      // OrderFlowComponents therefore share the parent's providers but have separate
      // RestaurantRepository factories.
      return new OrderFlowComponentImpl(new AppTestingModule());
    }
  }
}
