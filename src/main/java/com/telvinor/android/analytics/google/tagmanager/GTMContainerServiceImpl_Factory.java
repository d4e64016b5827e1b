/*
 * Builds GTMContainerServiceImpl objects for Dagger. Each get() pulls a TagManager and a
 * GTMContainer from the two stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.telvinor.android.analytics.google.tagmanager;

import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GTMContainerServiceImpl_Factory implements Factory<GTMContainerServiceImpl> {
  private final Provider<TagManager> managerProvider;

  private final Provider<GTMContainer> containerProvider;

  public GTMContainerServiceImpl_Factory(Provider<TagManager> managerProvider,
      Provider<GTMContainer> containerProvider) {
    this.managerProvider = managerProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public GTMContainerServiceImpl get() {
    // Providers are read in constructor-argument order, and a new service is built on every call.
    // Whether the two arguments are shared between services depends on the providers' own scope.
    return newInstance(managerProvider.get(), containerProvider.get());
  }

  public static GTMContainerServiceImpl_Factory create(Provider<TagManager> managerProvider,
      Provider<GTMContainer> containerProvider) {
    return new GTMContainerServiceImpl_Factory(managerProvider, containerProvider);
  }

  public static GTMContainerServiceImpl newInstance(TagManager manager, GTMContainer container) {
    return new GTMContainerServiceImpl(manager, container);
  }
}
