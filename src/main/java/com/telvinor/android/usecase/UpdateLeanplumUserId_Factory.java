/*
 * Creates UpdateLeanplumUserId instances. get() obtains an InboxRepository from the stored
 * provider and passes it through newInstance to the UpdateLeanplumUserId constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLeanplumUserId_Factory implements Factory<UpdateLeanplumUserId> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public UpdateLeanplumUserId_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public UpdateLeanplumUserId get() {
    // Each call returns a new use case object. Whether it shares its repository with the other
    // inbox use cases depends on the provider.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static UpdateLeanplumUserId_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new UpdateLeanplumUserId_Factory(inboxRepositoryProvider);
  }

  public static UpdateLeanplumUserId newInstance(InboxRepository inboxRepository) {
    return new UpdateLeanplumUserId(inboxRepository);
  }
}
