/*
 * Adds each feature view model to a Dagger multibound map, keyed by the view model's class, so
 * code that injects the map can look up a view model by its class. Each method is an abstract
 * @Binds @IntoMap declaration with no body. Dagger builds the view model through its own
 * injectable constructor and stores it under the key given by @ViewModelKey.
 */
package com.telvinor.android.di.modules.features

import androidx.lifecycle.ViewModel

import com.telvinor.android.activity.sidebar.LoginVerificationViewModel
import com.telvinor.android.activity.sidebar.login.LoginViewModel
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordViewModel
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.di.keys.ViewModelKey
import com.telvinor.android.di.modules.viewmodel.ViewModelModule
import com.telvinor.android.map.MapViewModel
import com.telvinor.android.orderdetails.OrderDetailsViewModel
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel
import com.telvinor.android.ordernumber.OrderNumberViewModel
import com.telvinor.android.promotions.PromotionsViewModel
import com.telvinor.android.receipt.ReceiptViewModel
import com.telvinor.android.tipping.TipDriverViewModel
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel
import com.telvinor.orderhistory.OrderHistoryViewModel
import com.telvinor.support.ContactSupportViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** Maps View Models to keys **/
@Module
abstract class FeatureViewModelModule : ViewModelModule() {

    @ViewModelKey(AgeVerificationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAgeVerificationViewModel(viewModel: AgeVerificationViewModel): ViewModel

    @ViewModelKey(ContactSupportViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    @ViewModelKey(DebugSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDebugSettingsViewModel(viewModel: DebugSettingsViewModel): ViewModel

    /**
     * The method name reads DineInCheckout, but the entry is stored and looked up under
     * CheckoutDineInViewModel.
     */
    @ViewModelKey(CheckoutDineInViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDineInCheckoutViewModel(viewModel: CheckoutDineInViewModel): ViewModel

    @ViewModelKey(LegalViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLegalViewModel(viewModel: LegalViewModel): ViewModel

    /**
     * LoginViewModel, SocialLoginViewModel and ReenterPasswordViewModel each have their own key,
     * so every login screen can ask for its own view model separately.
     */
    @ViewModelKey(LoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @ViewModelKey(LoyaltyPointsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLoyaltyPointsViewModel(viewModel: LoyaltyPointsViewModel): ViewModel

    @ViewModelKey(MapViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMapViewModel(viewModel: MapViewModel): ViewModel

    /**
     * Despite the "Old" in its name, this method registers OrderDetailsViewModel under its own
     * class. The method below, named plainly, registers RevampedOrderDetailsViewModel. Both keys
     * exist at once, so the caller chooses between them by class.
     */
    @ViewModelKey(OrderDetailsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindOldOrderDetailsViewModel(viewModel: OrderDetailsViewModel): ViewModel

    @ViewModelKey(RevampedOrderDetailsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindOrderDetailsViewModel(viewModel: RevampedOrderDetailsViewModel): ViewModel

    @ViewModelKey(OrderHistoryViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindOrderHistoryViewModel(viewModel: OrderHistoryViewModel): ViewModel

    @ViewModelKey(OrderNumberViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindOrderNumberViewModel(viewModel: OrderNumberViewModel): ViewModel

    @ViewModelKey(PersonalInformationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPersonalInformationViewModel(viewModel: PersonalInformationViewModel): ViewModel

    @ViewModelKey(PromotionsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPromotionsViewModel(viewModel: PromotionsViewModel): ViewModel

    @ViewModelKey(ReceiptViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindReceiptViewModel(viewModel: ReceiptViewModel): ViewModel

    @ViewModelKey(ReenterPasswordViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindReenterPasswordViewModel(viewModel: ReenterPasswordViewModel): ViewModel

    /**
     * RevampedTipDriverInfoViewModel and TipDriverViewModel are likewise separate keys, so both
     * tipping view models stay reachable.
     */
    @ViewModelKey(RevampedTipDriverInfoViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRevampedTipDriverInfoViewModel(viewModel: RevampedTipDriverInfoViewModel): ViewModel

    @ViewModelKey(SocialLoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSocialLoginViewModel(viewModel: SocialLoginViewModel): ViewModel

    @ViewModelKey(TipDriverViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTipDriverViewModel(viewModel: TipDriverViewModel): ViewModel

    /**
     * The method name says only Verification, but the key is LoginVerificationViewModel. To add a
     * view model, write one more method in this shape. A class with no entry here cannot be found
     * in the map.
     */
    @ViewModelKey(LoginVerificationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindVerificationViewModel(viewModel: LoginVerificationViewModel): ViewModel

}
