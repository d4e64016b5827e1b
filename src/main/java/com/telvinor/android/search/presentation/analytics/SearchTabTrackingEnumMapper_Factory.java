/*
 * Supplies SearchTabTrackingEnumMapper instances for injection. create hands out one shared
 * factory kept in a holder class that loads on first use. get and newInstance build a new mapper
 * on every call.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTabTrackingEnumMapper_Factory implements Factory<SearchTabTrackingEnumMapper> {
  @Override
  public SearchTabTrackingEnumMapper get() {
    return newInstance();
  }

  public static SearchTabTrackingEnumMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTabTrackingEnumMapper newInstance() {
    return new SearchTabTrackingEnumMapper();
  }

  private static final class InstanceHolder {
    private static final SearchTabTrackingEnumMapper_Factory INSTANCE = new SearchTabTrackingEnumMapper_Factory();
  }
}
