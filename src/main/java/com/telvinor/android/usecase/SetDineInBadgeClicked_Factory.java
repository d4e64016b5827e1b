/*
 * Creates SetDineInBadgeClicked instances. get() takes a UserFlagRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.dinein.repository.UserFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDineInBadgeClicked_Factory implements Factory<SetDineInBadgeClicked> {
  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  public SetDineInBadgeClicked_Factory(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
  }

  @Override
  public SetDineInBadgeClicked get() {
    // A new SetDineInBadgeClicked is returned on every call. The same provider type also feeds
    // ShouldShowDineInBadge_Factory, so both use cases can see the same flag storage if the
    // provider returns one repository.
    return newInstance(userFlagRepositoryProvider.get());
  }

  public static SetDineInBadgeClicked_Factory create(
      Provider<UserFlagRepository> userFlagRepositoryProvider) {
    return new SetDineInBadgeClicked_Factory(userFlagRepositoryProvider);
  }

  public static SetDineInBadgeClicked newInstance(UserFlagRepository userFlagRepository) {
    return new SetDineInBadgeClicked(userFlagRepository);
  }
}
