/*
 * Supplies the LockableIdlingResource that an AppTestingModule instance creates, putting a null
 * check around each module call so the injection graph never receives null.
 */
package com.telvinor.android.di.modules.testing;

import com.telvinor.android.common.testing.LockableIdlingResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppTestingModule_ProvideRestaurantListResourceFactory implements Factory<LockableIdlingResource> {
  private final AppTestingModule module;

  public AppTestingModule_ProvideRestaurantListResourceFactory(AppTestingModule module) {
    this.module = module;
  }

  @Override
  public LockableIdlingResource get() {
    return provideRestaurantListResource(module);
  }

  public static AppTestingModule_ProvideRestaurantListResourceFactory create(AppTestingModule module) {
    return new AppTestingModule_ProvideRestaurantListResourceFactory(module);
  }

  public static LockableIdlingResource provideRestaurantListResource(AppTestingModule instance) {
    // Each call asks the module again, and checkNotNullFromProvides throws NullPointerException if
    // the module method returns null, so a missing resource fails when it is injected and not
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantListResource());
  }
}
