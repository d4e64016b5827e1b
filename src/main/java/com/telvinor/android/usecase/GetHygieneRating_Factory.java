/*
 * Supplies GetHygieneRating instances built from four repository providers: country, language,
 * restaurant and hygiene rating. The constructor and create only store the providers, so nothing
 * is resolved until get runs. get then calls each provider once, in that fixed order, and hands
 * the results to newInstance, which can also be called directly with repositories that are already
 * resolved.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHygieneRating_Factory implements Factory<GetHygieneRating> {
  /**
   * Providers are kept instead of resolved values, so the repositories are not created until get
   * is called.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

  public GetHygieneRating_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.hygieneRatingRepositoryProvider = hygieneRatingRepositoryProvider;
  }

  @Override
  public GetHygieneRating get() {
    // Java evaluates these arguments left to right, so the country provider is called first and
    // the hygiene rating provider last; the four values must line up with newInstance's parameter
    // order.
    return newInstance(
        countryRepositoryProvider.get(),
        languageRepositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        hygieneRatingRepositoryProvider.get());
  }

  public static GetHygieneRating_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider) {
    return new GetHygieneRating_Factory(
        countryRepositoryProvider,
        languageRepositoryProvider,
        restaurantRepositoryProvider,
        hygieneRatingRepositoryProvider);
  }

  public static GetHygieneRating newInstance(
      CountryRepository countryRepository,
      LanguageRepository languageRepository,
      RestaurantRepository restaurantRepository,
      HygieneRatingRepository hygieneRatingRepository) {
    // No null checks happen here; each repository value goes straight into the GetHygieneRating
    // constructor.
    return new GetHygieneRating(
        countryRepository, languageRepository, restaurantRepository, hygieneRatingRepository);
  }
}
