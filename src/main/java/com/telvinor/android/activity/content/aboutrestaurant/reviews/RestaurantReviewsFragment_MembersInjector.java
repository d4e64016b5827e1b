/*
 * Writes the languageRepository field of RestaurantReviewsFragment for Dagger. injectMembers asks
 * the provider once per call and overwrites whatever the field held, so the field has to stay
 * non-private in the fragment for this direct write.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews;

import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantReviewsFragment_MembersInjector implements MembersInjector<RestaurantReviewsFragment> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public RestaurantReviewsFragment_MembersInjector(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<RestaurantReviewsFragment> create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new RestaurantReviewsFragment_MembersInjector(languageRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantReviewsFragment instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  /**
   * Can be used without an injector instance; the value is written with no null check.
   */
  public static void injectLanguageRepository(RestaurantReviewsFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
