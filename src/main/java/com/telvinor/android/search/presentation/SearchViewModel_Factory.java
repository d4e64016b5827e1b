/*
 * Builds SearchViewModel objects for Dagger from six injected providers: two page-loading use
 * cases, the recent-search read and add use cases, the analytics interactor and the tab tracking
 * mapper. The constructor and create() only store the providers, and nothing is resolved until
 * get() is called. Each get() pulls one value from every provider and hands them, in a fixed
 * order, to newInstance(), which calls the view model constructor.
 */
package com.telvinor.android.search.presentation;

import com.telvinor.android.domain.analytics.usecase.AnalyticsInteractor;
import com.telvinor.android.domain.search.usecase.AddRecentSearch;
import com.telvinor.android.domain.search.usecase.GetDishesPage;
import com.telvinor.android.domain.search.usecase.GetRecentSearches;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for the {@link SearchViewModel} class
 * that provides a new instance of the viewmodel by injecting its dependencies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GetRestaurantsPage> getRestaurantsPageProvider;

  private final Provider<GetDishesPage> getDishesPageProvider;

  private final Provider<GetRecentSearches> getRecentSearchesProvider;

  private final Provider<AddRecentSearch> addRecentSearchProvider;

  // Supplies the AnalyticsInteractor that the view model receives as its eventTracker argument.
  private final Provider<AnalyticsInteractor> eventTrackerProvider;

  private final Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider;

  public SearchViewModel_Factory(
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<AnalyticsInteractor> eventTrackerProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider) {
    // Storing providers rather than values defers creating the use cases until a view model is
    // requested.
    this.getRestaurantsPageProvider = getRestaurantsPageProvider;
    this.getDishesPageProvider = getDishesPageProvider;
    this.getRecentSearchesProvider = getRecentSearchesProvider;
    this.addRecentSearchProvider = addRecentSearchProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.searchTabTrackingEnumMapperProvider = searchTabTrackingEnumMapperProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks every provider again, so the view model gets whatever instance each provider
    // hands out at that moment; the argument order matches the newInstance() parameters.
    return newInstance(getRestaurantsPageProvider.get(), getDishesPageProvider.get(), getRecentSearchesProvider.get(), addRecentSearchProvider.get(), eventTrackerProvider.get(), searchTabTrackingEnumMapperProvider.get());
  }

  // Static entry point equivalent to the constructor; it keeps the providers unresolved.
  public static SearchViewModel_Factory create(
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<AnalyticsInteractor> eventTrackerProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider) {
    return new SearchViewModel_Factory(getRestaurantsPageProvider, getDishesPageProvider, getRecentSearchesProvider, addRecentSearchProvider, eventTrackerProvider, searchTabTrackingEnumMapperProvider);
  }

  // Builds the view model directly from already resolved dependencies, without providers; get()
  // routes through here.
  public static SearchViewModel newInstance(GetRestaurantsPage getRestaurantsPage,
      GetDishesPage getDishesPage, GetRecentSearches getRecentSearches,
      AddRecentSearch addRecentSearch, AnalyticsInteractor eventTracker,
      SearchTabTrackingEnumMapper searchTabTrackingEnumMapper) {
    return new SearchViewModel(getRestaurantsPage, getDishesPage, getRecentSearches, addRecentSearch, eventTracker, searchTabTrackingEnumMapper);
  }
}
