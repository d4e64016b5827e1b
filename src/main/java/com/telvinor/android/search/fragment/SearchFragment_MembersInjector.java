/*
 * Fills SearchFragment's injected fields from two providers. injectMembers stores the
 * SearchViewModel provider itself, so the fragment can ask it for a view model later. The mapper
 * provider is asked once per injection, and the instance it returns is stored. The static inject
 * methods write one field each and can be called on their own.
 */
package com.telvinor.android.search.fragment;

import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<TabStateUiMapper> tabStateUiMapperProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModel> searchViewModelProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
    this.tabStateUiMapperProvider = tabStateUiMapperProvider;
  }

  // This does the same as the constructor and is kept for callers that want a factory method.
  public static MembersInjector<SearchFragment> create(
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<TabStateUiMapper> tabStateUiMapperProvider) {
    return new SearchFragment_MembersInjector(searchViewModelProvider, tabStateUiMapperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchViewModelProvider(instance, searchViewModelProvider);
    // get() runs here, at injection time, so the fragment keeps the one mapper it received.
    injectTabStateUiMapper(instance, tabStateUiMapperProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.search.fragment.SearchFragment.searchViewModelProvider")
  public static void injectSearchViewModelProvider(SearchFragment instance,
      Provider<SearchViewModel> searchViewModelProvider) {
    // The fields are assigned directly, so they must be visible to this package and not private.
    instance.searchViewModelProvider = searchViewModelProvider;
  }

  @InjectedFieldSignature("com.telvinor.android.search.fragment.SearchFragment.tabStateUiMapper")
  public static void injectTabStateUiMapper(SearchFragment instance,
      TabStateUiMapper tabStateUiMapper) {
    instance.tabStateUiMapper = tabStateUiMapper;
  }
}
