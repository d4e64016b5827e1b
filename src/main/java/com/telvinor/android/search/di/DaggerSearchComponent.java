/*
 * Builds the search feature's object graph with Dagger: a caller obtains a Factory, passes the
 * outside dependencies to create, and the constructor wires every provider once through
 * initialize. Three nested Provider classes forward to SearchDataDependencies, the analytics
 * interactor provider is built on those three, and the view-model provider on that plus the
 * use-case factories. The finished view-model provider is handed out by getSearchViewModelProvider
 * and set on each fragment by inject, which also gives the fragment a new TabStateUiMapper.
 */
package com.telvinor.android.search.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.telvinor.android.di.search.SearchDataDependencies;
import com.telvinor.android.domain.analytics.respository.AnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.AnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.AnalyticsInteractor_Factory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.search.usecase.AddRecentSearch_Factory;
import com.telvinor.android.domain.search.usecase.GetDishesPage_Factory;
import com.telvinor.android.domain.search.usecase.GetRecentSearches_Factory;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage_Factory;
import com.telvinor.android.domain.search.usecase.SetCountry;
import com.telvinor.android.domain.search.usecase.SetLanguage;
import com.telvinor.android.domain.search.usecase.SetOrderMode;
import com.telvinor.android.search.fragment.SearchFragment;
import com.telvinor.android.search.fragment.SearchFragment_MembersInjector;
import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;
import com.telvinor.android.search.presentation.SearchViewModel_Factory;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent implements SearchComponent {
  // These provider fields are assigned only in initialize and are not reassigned afterwards.
  private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<OrderModeAndOrderFlowRepository> provideOrderModeAndOrderFlowRepositoryProvider;

  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  // Private, so construction goes through factory().create, which null-checks the argument before
  // reaching here.
  private DaggerSearchComponent(SearchDataDependencies searchDataDependencies) {

    initialize(searchDataDependencies);
  }

  // Each call returns a new Factory; it has no fields, so any instance behaves the same.
  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchDataDependencies searchDataDependencies) {
    // Order matters: the three repository providers are read as arguments on the following lines,
    // so creating analyticsInteractorProvider earlier would pass null providers.
    this.provideAnalyticsRepositoryProvider = new ProvideAnalyticsRepository(searchDataDependencies);
    this.provideCountryRepositoryProvider = new ProvideCountryRepository(searchDataDependencies);
    this.provideOrderModeAndOrderFlowRepositoryProvider = new ProvideOrderModeAndOrderFlowRepository(searchDataDependencies);
    this.analyticsInteractorProvider = AnalyticsInteractor_Factory.create(provideAnalyticsRepositoryProvider, provideCountryRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider);
    // Must follow the analyticsInteractorProvider assignment, which it reads; the other arguments
    // are obtained fresh from their create methods.
    this.searchViewModelProvider = SearchViewModel_Factory.create(GetRestaurantsPage_Factory.create(), GetDishesPage_Factory.create(), GetRecentSearches_Factory.create(), AddRecentSearch_Factory.create(), analyticsInteractorProvider, SearchTabTrackingEnumMapper_Factory.create());
  }

  @Override
  public void inject(SearchFragment fragment) {
    // Injects the same searchViewModelProvider field every call, so all injected fragments share
    // one provider object.
    injectSearchFragment(fragment);
  }

  @Override
  public SetLanguage getSetLanguage() {
    // Each call builds a new SetLanguage; nothing is cached, so two calls return distinct objects,
    // as with SetOrderMode and SetCountry below.
    return new SetLanguage();
  }

  @Override
  public SetOrderMode getSetOrderMode() {
    return new SetOrderMode();
  }

  @Override
  public SetCountry getSetCountry() {
    return new SetCountry();
  }

  @Override
  public Provider<SearchViewModel> getSearchViewModelProvider() {
    return searchViewModelProvider;
  }

  @CanIgnoreReturnValue
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectSearchViewModelProvider(instance, searchViewModelProvider);
    // A new TabStateUiMapper for each injected fragment, not one shared instance.
    SearchFragment_MembersInjector.injectTabStateUiMapper(instance, new TabStateUiMapper());
    return instance;
  }

  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(SearchDataDependencies searchDataDependencies) {
      // Throws NullPointerException on a null argument, so a bad call fails at creation rather
      // than later inside a provider's get.
      Preconditions.checkNotNull(searchDataDependencies);
      return new DaggerSearchComponent(searchDataDependencies);
    }
  }

  private static class ProvideAnalyticsRepository implements Provider<AnalyticsRepository> {
    private final SearchDataDependencies searchDataDependencies;

    ProvideAnalyticsRepository(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public AnalyticsRepository get() {
      // Calls the dependency method on every get rather than once; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideAnalyticsRepository());
    }
  }

  private static class ProvideCountryRepository implements Provider<CountryRepository> {
    private final SearchDataDependencies searchDataDependencies;

    ProvideCountryRepository(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public CountryRepository get() {
      // Same forwarding as above: queried anew on each get, with null rejected.
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideCountryRepository());
    }
  }

  private static class ProvideOrderModeAndOrderFlowRepository implements Provider<OrderModeAndOrderFlowRepository> {
    private final SearchDataDependencies searchDataDependencies;

    ProvideOrderModeAndOrderFlowRepository(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public OrderModeAndOrderFlowRepository get() {
      // Same forwarding: each get asks the dependencies again and rejects a null result with
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideOrderModeAndOrderFlowRepository());
    }
  }
}
