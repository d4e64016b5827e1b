/*
 * Supplies ResendVerificationEmailMapper instances for dependency injection. create returns the
 * one shared factory held by InstanceHolder. Each get builds a new mapper, because the mapper's
 * constructor takes no dependencies.
 */
package com.telvinor.android.repositories.verifyaccount.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResendVerificationEmailMapper_Factory implements Factory<ResendVerificationEmailMapper> {
  @Override
  public ResendVerificationEmailMapper get() {
    return newInstance();
  }

  public static ResendVerificationEmailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendVerificationEmailMapper newInstance() {
    return new ResendVerificationEmailMapper();
  }

  private static final class InstanceHolder {
    private static final ResendVerificationEmailMapper_Factory INSTANCE = new ResendVerificationEmailMapper_Factory();
  }
}
