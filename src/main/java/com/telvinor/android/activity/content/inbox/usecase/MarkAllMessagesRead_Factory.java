/*
 * Dagger factory for MarkAllMessagesRead. get() builds a new use case from whatever repository the
 * held Provider supplies at that moment, create() wraps a provider, and newInstance() builds from
 * a repository already available.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkAllMessagesRead_Factory implements Factory<MarkAllMessagesRead> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MarkAllMessagesRead_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MarkAllMessagesRead get() {
    // No instance is cached here; each call constructs another use case.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MarkAllMessagesRead_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new MarkAllMessagesRead_Factory(inboxRepositoryProvider);
  }

  public static MarkAllMessagesRead newInstance(InboxRepository inboxRepository) {
    return new MarkAllMessagesRead(inboxRepository);
  }
}
