/*
 * Dagger factory for PersonalDetailsMapper. With no dependencies to inject, create() returns one
 * shared factory from InstanceHolder and every get() constructs a new mapper.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper;

import dagger.internal.Factory;

public final class PersonalDetailsMapper_Factory implements Factory<PersonalDetailsMapper> {
  @Override
  public PersonalDetailsMapper get() {
    return newInstance();
  }

  public static PersonalDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDetailsMapper newInstance() {
    return new PersonalDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final PersonalDetailsMapper_Factory INSTANCE = new PersonalDetailsMapper_Factory();
  }
}
