/*
 * Dagger factory for CustomerSupportUiMapper, which takes no arguments. create returns one shared
 * factory held in InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package com.telvinor.support.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerSupportUiMapper_Factory implements Factory<CustomerSupportUiMapper> {
  @Override
  public CustomerSupportUiMapper get() {
    return newInstance();
  }

  public static CustomerSupportUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerSupportUiMapper newInstance() {
    return new CustomerSupportUiMapper();
  }

  private static final class InstanceHolder {
    private static final CustomerSupportUiMapper_Factory INSTANCE = new CustomerSupportUiMapper_Factory();
  }
}
