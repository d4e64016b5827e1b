/*
 * Creates ShouldShowDineInBadge instances. get() takes a UserFlagRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.dinein.repository.UserFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowDineInBadge_Factory implements Factory<ShouldShowDineInBadge> {
  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  public ShouldShowDineInBadge_Factory(Provider<UserFlagRepository> userFlagRepositoryProvider) {
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
  }

  @Override
  public ShouldShowDineInBadge get() {
    // Returns a new ShouldShowDineInBadge on each call. Whether it reads the same flag storage
    // that SetDineInBadgeClicked writes depends on the provider returning one shared repository.
    return newInstance(userFlagRepositoryProvider.get());
  }

  public static ShouldShowDineInBadge_Factory create(
      Provider<UserFlagRepository> userFlagRepositoryProvider) {
    return new ShouldShowDineInBadge_Factory(userFlagRepositoryProvider);
  }

  public static ShouldShowDineInBadge newInstance(UserFlagRepository userFlagRepository) {
    return new ShouldShowDineInBadge(userFlagRepository);
  }
}
