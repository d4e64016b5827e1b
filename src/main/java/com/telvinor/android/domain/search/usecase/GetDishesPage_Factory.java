/*
 * Creates GetDishesPage objects, which need no dependencies. create() hands out one shared factory
 * held in a lazily loaded holder class, while get() and newInstance() build a new GetDishesPage on
 * every call.
 */
package com.telvinor.android.domain.search.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDishesPage_Factory implements Factory<GetDishesPage> {
  @Override
  public GetDishesPage get() {
    return newInstance();
  }

  public static GetDishesPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDishesPage newInstance() {
    return new GetDishesPage();
  }

  private static final class InstanceHolder {
    private static final GetDishesPage_Factory INSTANCE = new GetDishesPage_Factory();
  }
}
