/*
 * Dagger factory for GetRecentSearches, which takes no dependencies. create() returns the single
 * factory that InstanceHolder builds on first use; each get() makes a new use case, though all of
 * them read the same shared list.
 */
package com.telvinor.android.domain.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecentSearches_Factory implements Factory<GetRecentSearches> {
  @Override
  public GetRecentSearches get() {
    return newInstance();
  }

  public static GetRecentSearches_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRecentSearches newInstance() {
    return new GetRecentSearches();
  }

  private static final class InstanceHolder {
    private static final GetRecentSearches_Factory INSTANCE = new GetRecentSearches_Factory();
  }
}
