/*
 * Makes SetHasDismissedPromotion for Dagger from a single DismissedPromotionsRepository provider
 * kept in a final field. On every get() the provider is asked for a repository, which newInstance
 * passes to the constructor, so each call returns its own use case. Any sharing of the repository
 * comes from its binding. create is equivalent to the constructor.
 */
package com.telvinor.android.core.promotions.usecase;

import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetHasDismissedPromotion_Factory implements Factory<SetHasDismissedPromotion> {
  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  public SetHasDismissedPromotion_Factory(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
  }

  @Override
  public SetHasDismissedPromotion get() {
    return newInstance(dismissedPromotionsRepositoryProvider.get());
  }

  public static SetHasDismissedPromotion_Factory create(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    return new SetHasDismissedPromotion_Factory(dismissedPromotionsRepositoryProvider);
  }

  public static SetHasDismissedPromotion newInstance(DismissedPromotionsRepository dismissedPromotionsRepository) {
    return new SetHasDismissedPromotion(dismissedPromotionsRepository);
  }
}
