/*
 * Supplies PersonalDetailsLocalDataSource instances: get() and newInstance() build a new one on
 * each call, and create() returns one shared factory.
 */
package com.telvinor.android.repositories.checkout.personaldetails.datasource;

import dagger.internal.Factory;

public final class PersonalDetailsLocalDataSource_Factory implements Factory<PersonalDetailsLocalDataSource> {
  @Override
  public PersonalDetailsLocalDataSource get() {
    // Instances keep no state of their own, and all of them read and write Prefs.User.
    return newInstance();
  }

  public static PersonalDetailsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDetailsLocalDataSource newInstance() {
    return new PersonalDetailsLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final PersonalDetailsLocalDataSource_Factory INSTANCE = new PersonalDetailsLocalDataSource_Factory();
  }
}
