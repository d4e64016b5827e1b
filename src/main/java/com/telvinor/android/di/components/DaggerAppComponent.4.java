package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.payment.SaveRecentlyUsedIDealBank;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.orderdetails.OrderDetailsViewModel;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankLocalDataSource;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.support.ContactSupportViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  // Holds the view model providers for the after-order screens and builds the view model
  // factory from them.
  private final class AfterOrderComponentImpl implements AfterOrderComponent {

    /**
     * Declared first but placed sixteenth in the map; the order of these fields has no bearing on
     * the order of the map entries.
     */
    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    private Provider<OrderNumberViewModel> orderNumberViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<RevampedTipDriverInfoViewModel> revampedTipDriverInfoViewModelProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

    private Provider<ReenterPasswordViewModel> reenterPasswordViewModelProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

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
          .put(LegalViewModel.class, legalViewModelProvider)
          .put(PersonalInformationViewModel.class, personalInformationViewModelProvider)
          .put(OrderHistoryViewModel.class, orderHistoryViewModelProvider)
          .put(OrderDetailsViewModel.class, orderDetailsViewModelProvider)
          .put(RevampedOrderDetailsViewModel.class, revampedOrderDetailsViewModelProvider)
          .put(OrderNumberViewModel.class, orderNumberViewModelProvider)
          .put(MapViewModel.class, mapViewModelProvider)
          .put(TipDriverViewModel.class, tipDriverViewModelProvider)
          .put(RevampedTipDriverInfoViewModel.class, revampedTipDriverInfoViewModelProvider)
          .put(ReceiptViewModel.class, receiptViewModelProvider)
          .put(LoginVerificationViewModel.class, loginVerificationViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(CheckoutDineInViewModel.class, checkoutDineInViewModelProvider)
          .put(SocialLoginViewModel.class, socialLoginViewModelProvider)
          .put(ReenterPasswordViewModel.class, reenterPasswordViewModelProvider)
          .put(ContactSupportViewModel.class, contactSupportViewModelProvider)
          .put(PromotionsViewModel.class, promotionsViewModelProvider)
          .put(DebugSettingsViewModel.class, debugSettingsViewModelProvider)
          .put(LoyaltyPointsViewModel.class, loyaltyPointsViewModelProvider)
          .put(AgeVerificationViewModel.class, ageVerificationViewModelProvider)
          .build();
    }

    /**
     * Each call builds a fresh map and a new factory around it, while the provider fields
     * themselves are shared across calls.
     */
    private ViewModelInjectionFactory viewModelInjectionFactory() {
      return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
