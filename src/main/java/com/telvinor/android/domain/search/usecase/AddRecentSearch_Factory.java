/*
 * Dagger factory for AddRecentSearch. create() returns the one factory built when InstanceHolder
 * loads; each get() makes a new use case, yet all of them write to the same recent-search list.
 */
package com.telvinor.android.domain.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddRecentSearch_Factory implements Factory<AddRecentSearch> {
  @Override
  public AddRecentSearch get() {
    return newInstance();
  }

  public static AddRecentSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddRecentSearch newInstance() {
    return new AddRecentSearch();
  }

  private static final class InstanceHolder {
    private static final AddRecentSearch_Factory INSTANCE = new AddRecentSearch_Factory();
  }
}
