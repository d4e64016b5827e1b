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
import com.telvinor.android.orderdetails.OrderDetailsViewModel;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.ordernumber.OrderNumberViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.util.DeeplinkUtils;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.telvinor.support.ContactSupportViewModel;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component; its deep-link data source provider is shared by the nested feature component
 * below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  /**
   * Inner class, so it reads the enclosing component's deepLinkDataSourceProvider directly instead
   * of holding its own copy.
   */
  private final class FeatureComponentImpl implements FeatureComponent {
    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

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

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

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
  }
}
