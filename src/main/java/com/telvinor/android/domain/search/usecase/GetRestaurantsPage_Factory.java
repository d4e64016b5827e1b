/*
 * Provides GetRestaurantsPage, which takes no constructor arguments. create() always returns the
 * same factory, which is loaded only when InstanceHolder is first touched, and each get() call
 * builds a separate GetRestaurantsPage through newInstance().
 */
package com.telvinor.android.domain.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRestaurantsPage_Factory implements Factory<GetRestaurantsPage> {
  @Override
  public GetRestaurantsPage get() {
    return newInstance();
  }

  public static GetRestaurantsPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRestaurantsPage newInstance() {
    return new GetRestaurantsPage();
  }

  private static final class InstanceHolder {
    private static final GetRestaurantsPage_Factory INSTANCE = new GetRestaurantsPage_Factory();
  }
}
