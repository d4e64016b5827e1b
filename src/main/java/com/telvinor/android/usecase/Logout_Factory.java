/*
 * Supplies Logout instances that depend on ten repositories: user, authentication, dine-in orders,
 * inbox, checkout personal details, delivery note, form mode, order time, delivery address and
 * dismissed promotions. The constructor and create only store the ten providers. get resolves each
 * one exactly once per call and passes them to newInstance, which calls the Logout constructor.
 * The provider order is the same across the constructor, create, get and newInstance, and it must
 * stay in step with the Logout constructor's parameter list.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  /**
   * All ten provider fields are final and set once in the constructor; they are read only in get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory does not force any
   * repository to be created.
   */
  public Logout_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
  }

  @Override
  public Logout get() {
    // Arguments are evaluated left to right, so the user repository provider is called first and
    // the dismissed promotions provider last; if any provider throws, the later ones are not
    // called and no Logout is built.
    return newInstance(
        userRepositoryProvider.get(),
        authenticationRepositoryProvider.get(),
        dineInOrderRepositoryProvider.get(),
        inboxRepositoryProvider.get(),
        personalDetailsRepositoryProvider.get(),
        deliveryNoteRepositoryProvider.get(),
        checkoutFormModeRepositoryProvider.get(),
        checkoutOrderTimeRepositoryProvider.get(),
        deliveryAddressRepositoryProvider.get(),
        dismissedPromotionsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the same ten providers in the
   * same order.
   */
  public static Logout_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    // The line grouping here is only formatting; positions still run user, authentication,
    // dine-in, inbox, personal details, delivery note, form mode, order time, delivery address,
    // dismissed promotions.
    return new Logout_Factory(
        userRepositoryProvider, authenticationRepositoryProvider,
        dineInOrderRepositoryProvider, inboxRepositoryProvider,
        personalDetailsRepositoryProvider,
        deliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider,
        checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider,
        dismissedPromotionsRepositoryProvider);
  }

  /**
   * Builds a Logout from repositories that are already resolved, bypassing providers entirely;
   * nothing is checked for null.
   */
  public static Logout newInstance(UserRepository userRepository,
      AuthenticationRepository authenticationRepository,
      DineInOrderRepository dineInOrderRepository, InboxRepository inboxRepository,
      PersonalDetailsRepository personalDetailsRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      CheckoutFormModeRepository checkoutFormModeRepository,
      CheckoutOrderTimeRepository checkoutOrderTimeRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      DismissedPromotionsRepository dismissedPromotionsRepository) {
    // Each parameter has a distinct type, so an order that mismatched types would not compile, but
    // the positional order must still match the Logout constructor.
    return new Logout(userRepository, authenticationRepository,
        dineInOrderRepository, inboxRepository, personalDetailsRepository,
        deliveryNoteRepository, checkoutFormModeRepository, checkoutOrderTimeRepository,
        deliveryAddressRepository, dismissedPromotionsRepository);
  }
}
