/*
 * Creates StoreTakeawayMessage instances. get() obtains an InboxRepository from the stored
 * provider and passes it through newInstance to the StoreTakeawayMessage constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreTakeawayMessage_Factory implements Factory<StoreTakeawayMessage> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public StoreTakeawayMessage_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public StoreTakeawayMessage get() {
    // A new StoreTakeawayMessage is built on every call. The same repository type is also used by
    // ReloadInbox_Factory and UpdateLeanplumUserId_Factory.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static StoreTakeawayMessage_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new StoreTakeawayMessage_Factory(inboxRepositoryProvider);
  }

  public static StoreTakeawayMessage newInstance(InboxRepository inboxRepository) {
    return new StoreTakeawayMessage(inboxRepository);
  }
}
