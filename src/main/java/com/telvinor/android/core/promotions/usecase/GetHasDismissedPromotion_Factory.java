/*
 * Provides GetHasDismissedPromotion to Dagger. The DismissedPromotionsRepository provider is
 * stored once at construction. Each get() draws a repository from it and hands it to newInstance,
 * which calls the constructor, so every call yields a separate use case; whether the repository is
 * shared depends on its binding. create is equivalent to the constructor.
 */
package com.telvinor.android.core.promotions.usecase;

import com.telvinor.android.repositories.promotions.DismissedPromotionsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHasDismissedPromotion_Factory implements Factory<GetHasDismissedPromotion> {
  private final Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider;

  public GetHasDismissedPromotion_Factory(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    this.dismissedPromotionsRepositoryProvider = dismissedPromotionsRepositoryProvider;
  }

  @Override
  public GetHasDismissedPromotion get() {
    return newInstance(dismissedPromotionsRepositoryProvider.get());
  }

  public static GetHasDismissedPromotion_Factory create(Provider<DismissedPromotionsRepository> dismissedPromotionsRepositoryProvider) {
    return new GetHasDismissedPromotion_Factory(dismissedPromotionsRepositoryProvider);
  }

  public static GetHasDismissedPromotion newInstance(DismissedPromotionsRepository dismissedPromotionsRepository) {
    return new GetHasDismissedPromotion(dismissedPromotionsRepository);
  }
}
